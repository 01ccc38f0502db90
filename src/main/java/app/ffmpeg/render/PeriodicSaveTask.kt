/*
 * Saves the current playback position through the manager's watch repository. Only when a row was
 * actually written does it push the saved position back to the manager and sync the series record.
 * It first reads the existing row to learn whether the content was already completed, so the sync
 * flag is true only for a completion that this save newly produced. For series, the title is the
 * formatted episode title; otherwise it is the VOD name, falling back to streamId.
 */
package app.ffmpeg.render

import android.util.Log
import app.db.cursor.AppHelpers
import app.watchprogress.getWatchProgress
import kotlinx.coroutines.CancellationException

/** Handles periodic persistence of watch progress. */
class PeriodicSaveTask(
    private val manager: WatchProgressManager,
    private val recordingKey: String,
    private val seriesKey: String,
    private val progress: StreamMeta,
    private val positionMs: Long,
    private val durationMs: Long,
    private val streamId: String,
    private val episodeNumber: Int?
) {
    suspend fun run() {
        try {
            // Check existing completion status to avoid re-marking
            val watchRepo = manager.watchRepository
            val repoKey = progress.credentialId ?: ""
            // This read must happen before the save so that wasCompleted reflects the state prior
            // to this write.
            val existing = watchRepo.watchProgressDao.getWatchProgress(repoKey, recordingKey, seriesKey)
            var wasCompleted = existing?.isCompleted == true

            // Any seriesKey other than "series" is treated as vod.
            val typeName = if (seriesKey == "series") "series" else "vod"
            val vodName = if (typeName == "series") {
                AppHelpers.formatEpisodeTitle(
                    progress.seriesName, progress.seasonNum, progress.episodeNum, streamId
                )
            } else {
                progress.vodName?.takeIf { it.isNotBlank() } ?: streamId
            }
            // A save while playing: the row's series, artwork and ids come from the stream's metadata.
            val result = watchRepo.savePeriodicProgress(
                streamId = recordingKey,
                streamType = seriesKey,
                meta = progress,
                positionMs = positionMs,
                durationMs = durationMs,
                title = vodName,
                episodeNumber = episodeNumber,
            )
            if (!result.wrote) return
            manager.updatePosition(recordingKey, result.savedPositionMs)
            // Update series record only if this content wasn't already completed
            manager.syncSeriesRecord(result.completed && !wasCompleted, seriesKey, progress)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other
            // failure is only logged.
            throw e
        } catch (e: Exception) {
            Log.e("WatchProgressManager", "Periodic save failed: ${e.message}")
        }
    }
}
