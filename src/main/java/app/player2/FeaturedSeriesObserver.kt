/*
 * Observes series for a genre and count and passes each distinct emission to the second playback
 * state updater. Unlike the movie observer, it only logs failures and never shows them.
 */
package app.player2

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged

class FeaturedSeriesObserver(private val viewModel: PlayerViewModel, private val genre: String, private val count: Int) {
    suspend fun observe() {
        try {
            viewModel.contentRepository.observeSeries(genre, count).distinctUntilChanged().collect(PlaybackStateUpdater2(viewModel, 2))
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation end collection normally.
            throw e
        } catch (e: Exception) {
            Log.e("PlayerViewModel", "observeFeaturedSeries error", e)
        }
    }
}
