/*
 * Flips the movie's watched state. A completed VOD progress entry is removed; otherwise progress
 * is saved inside a transaction. In both cases a watch-progress sync is then scheduled.
 */
package app.browse

import app.sync6.SyncScheduler
import app.logging.Log2
import kotlinx.coroutines.CoroutineScope

class ToggleWatchedCoroutine(val viewModel: MovieDetailViewModel, val contentId: String, val title: String, val posterUrl: String) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope (ActionRunner variant 10). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val appContext = viewModel.appContext
        try {
            // Only a known true completion counts here; a null progress or a false flag takes the
            // save branch.
            if (viewModel.uiState.value.vodProgress?.isCompleted == true) {
                viewModel.watchRepo.removeSeriesCache(contentId, "vod", viewModel.region)
            } else {
                viewModel.watchRepo.runInTransaction {
                    viewModel.watchRepo.saveVodWatchProgress(viewModel.region, contentId, title, posterUrl)
                }
            }
            // Skipped when a repository call throws, because the exception jumps straight to the
            // catch blocks.
            SyncScheduler(appContext).scheduleWatchProgressSync(appContext)
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            Log2.log("toggleWatched failed: ", e.message, "MovieDetailViewModel")
        }
    }
}
