/*
 * Toggles a favorite through the view model's FavoritesStore and logs any failure instead of
 * rethrowing it.
 */
package app.browse

import app.favorites.CategoryEntity
import app.logging.Log2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ToggleFavoriteCoroutine(val viewModel: MovieDetailViewModel, val request: CategoryEntity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            viewModel.favorites.toggleFavorite(request)
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            Log2.log("toggleFavorite failed: ", e.message, "MovieDetailViewModel")
        }
    }
}
