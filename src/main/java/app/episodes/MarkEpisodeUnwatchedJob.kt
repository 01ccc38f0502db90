/*
 * Calls removeSeriesCache with episodeId, type "series" and the current credential, then schedules
 * a watch-progress sync. The class is itself a suspend (CoroutineScope) -> Unit, so it can be
 * passed directly as a launch block. That form ignores the scope and delegates to the no-argument
 * invoke.
 */
package app.episodes

import app.log.AppLog
import app.sync6.SyncScheduler
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class MarkEpisodeUnwatchedJob(
    private val viewModel: SeriesDetailViewModel,
    private val episodeId: String,
) : suspend (CoroutineScope) -> Unit {
    /** The block EpisodeClickHandler launches in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.watchProgressRepository.removeSeriesCache(
                seriesId = episodeId,
                type = "series",
                credentialId = viewModel.getCurrentCredentialId(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error("markEpisodeAsUnwatched failed: ", e.message, "SeriesDetailViewModel")
            // Returning here skips the sync when the cache removal failed; a failed sync below is
            // only logged.
            return
        }
        try {
            SyncScheduler(viewModel.getAppContext()).scheduleWatchProgressSync(viewModel.getAppContext())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error("markEpisodeAsUnwatched failed: ", e.message, "SeriesDetailViewModel")
        }
    }
}
