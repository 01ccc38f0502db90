/*
 * Wraps one series favourite toggle in a suspend block that the view model can launch; each run
 * calls the favorites sync helper once for the given series.
 */
package app.episodes

import android.util.Log
import app.favorites.CategoryEntity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The series page's favourite toggle as a launch block; a failure is only logged. */
class ToggleSeriesFavoriteCoroutine(
    private val viewModel: SeriesDetailViewModel,
    private val series: CategoryEntity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.favoritesSyncHelper.toggleFavorite(series)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled scope still stops the coroutine instead of logging the
            // cancellation as a failure.
            throw e
        } catch (e: Exception) {
            Log.e("SeriesDetailViewModel", "toggleFavorite failed: ${e.message}")
        }
    }
}
