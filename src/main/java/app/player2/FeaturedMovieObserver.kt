/*
 * Observes VOD details for a profile and limit and hands each distinct emission to a playback
 * state updater. Cancellation is rethrown, while other failures are logged and shown to the user
 * as a friendly error.
 */
package app.player2

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged

class FeaturedMovieObserver(private val viewModel: PlayerViewModel, private val profileId: String, private val limit: Int, private val movieId: VodDetailUiModel) {
    suspend fun observe() {
        try {
            viewModel.contentRepository.observeVodDetails(profileId, limit).distinctUntilChanged().collect(PlaybackStateUpdater(viewModel, profileId, limit, movieId))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops collection instead of being reported
            // as an error.
            throw e
        } catch (e: Exception) {
            // The log labels the limit value as the vodId.
            Log.e("PlayerViewModel", "observeFeaturedMovie error for vodId=" + limit, e)
            viewModel.showError(PlayerViewModel.friendlyErrorMessage(e.message))
        }
    }
}
