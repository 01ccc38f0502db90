package app.player2

import app.watchprogress.getWatchProgress
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.media3.exoplayer.ExoPlayer
import app.watchprogress.WatchProgressRepository
import app.ffmpeg.render.RecordedPlayback
import app.ffmpeg.render.WatchSessionState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Resolves the playback position of the opened stream, records it in the watch session
 * and publishes it to [durationState].
 */
internal suspend fun resolveDuration(
    streamType: String,
    repository: RecordedPlayback,
    streamId: String,
    isLiveStream: Boolean,
    savedPosition: Long,
    api: WatchProgressRepository,
    playlistKey: String,
    viewModel: PlayerViewModel,
    durationState: MutableState<Long>,
    playerState: MutableState<ExoPlayer?>
) {
    // Recorded playback: begin playback session on the recorded stream and fetch progress
    if (streamType == "recorded") {
        // The session is begun before the stored position is read.
        repository.beginPlayback(streamId)
        val progress = repository.restorePosition(streamId)
        // A zero or negative stored position leaves durationState unchanged.
        if (progress != null && progress > 0) {
            durationState.value = progress
        }
        // Recorded streams never create a watch session entry.
        return
    }

    // Stream types other than vod or series do nothing further.
    if (streamType !in arrayOf("vod", "series")) return

    // Live streams wait for the player and take its position; otherwise use the saved position or the stored progress
    val existingProgress = if (!isLiveStream && savedPosition <= 0) api.watchProgressDao.getWatchProgress(playlistKey, streamId, streamType) else null
    var duration = when {
        isLiveStream -> {
            // Suspends until a player exists and reports a positive duration, then takes its
            // current position.
            val player = snapshotFlow { playerState.value }.filterNotNull().first { it.duration > 0 }
            player.currentPosition.coerceAtLeast(0L)
        }
        savedPosition > 0 -> savedPosition  // Already known
        // A completed entry resumes from 0, and so does an entry with a non-positive value.
        existingProgress != null && !existingProgress.isCompleted -> existingProgress.positionMs.takeIf { it > 0 } ?: 0L
        else -> 0L
    }

    // Start watch session with the resolved position, keeping the start time of an unfinished session
    if (streamType == "vod" || streamType == "series") {
        val watchProgressManager = viewModel.watchProgressManager
        val now = System.currentTimeMillis()
        // The manager's lock guards the read and replace of the session entry together.
        synchronized(watchProgressManager.lock) {
            val existing = watchProgressManager.progressByStream[streamId]
            // A missing or ended session starts at now, while an unfinished one keeps its original
            // start time.
            val startedAt = existing?.takeIf { !it.ended }?.startedAtMs ?: now
            watchProgressManager.progressByStream[streamId] = WatchSessionState(
                duration.coerceAtLeast(0L),
                startedAt,
                false,
                false
            )
        }
    }

    // Publish the resolved position (not for live streams)
    if (!isLiveStream && duration > 0) {
        // Live positions are never published, even when positive.
        durationState.value = duration
    }
}
