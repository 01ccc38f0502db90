/*
 * Runs the series progress sync action inside a repository transaction, then schedules a
 * background watch-progress sync; any failure other than cancellation is only logged.
 */
package app.episodes

import android.util.Log
import app.watchprogress.SyncSeriesProgressAction
import app.sync6.SyncScheduler
import java.util.concurrent.CancellationException

suspend fun clearAllProgress(seriesViewModel: SeriesDetailViewModel) {
        try {
            // The series id is passed as a string and again as an Int, which is null when the id
            // is not numeric.
            seriesViewModel.watchProgressRepository.runInTransaction { SyncSeriesProgressAction(seriesViewModel.watchProgressRepository, seriesViewModel.getCurrentCredentialId(), seriesViewModel.seriesId.toString(), seriesViewModel.seriesId.toString().toIntOrNull())() }
            SyncScheduler(seriesViewModel.getAppContext()).scheduleWatchProgressSync(seriesViewModel.getAppContext())
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine is not swallowed as an ordinary
            // failure.
            throw e
        } catch (e: Exception) {
            Log.w("SeriesDetailViewModel", "clearAllProgress failed: ${e.message}")
        }
}
