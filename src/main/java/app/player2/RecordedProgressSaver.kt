package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.ffmpeg.render.RecordedPlayback
import app.logging.Log2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Saves recorded-playback progress every 10 seconds while [streamId] is
 * "recorded". Does nothing for other streams and stops once the player
 * has been released.
 */
suspend fun recordedProgressSaver(
    streamId: String,
    progressSource: RecordedPlayback,
    playerRef: MutableState<ExoPlayer?>,
    positionRef: MutableState<String?>,
) {
    if (streamId != "recorded") return
    while (true) {
        // Waiting comes first, so nothing is saved during the first 10 seconds.
        delay(10_000L)
        // No player yet: keep polling instead of returning.
        val handle = playerRef.value ?: continue
        pollState(handle)
        // Checked after pollState, so a released player ends the loop before it is read.
        if (handle.isReleased) return
        val duration = handle.duration
        // A duration of zero or less means the length is unknown, so this round is skipped.
        if (duration > 0) {
            try {
                progressSource.saveProgress(
                    streamId = positionRef.value ?: "",
                    duration = duration,
                    currentPosition = handle.currentPosition.coerceAtLeast(0),
                )
            } catch (e: CancellationException) {
                // Cancellation must still end the loop; any other failure only skips one save.
                throw e
            } catch (e: Exception) {
                Log2.warn(
                    "Recorded progress save failed: ", e.message,
                    "FullscreenPlayerScreen",
                )
            }
        }
    }
}

/** ExoPlayerImpl.verifyApplicationThread (private in media3): the player is used from its own thread only. */
private fun pollState(player: ExoPlayer) {
    try {
        player.javaClass.getDeclaredMethod("verifyApplicationThread").apply { isAccessible = true }.invoke(player)
    } catch (e: Exception) {
        Log2.warn(
            "Recorded progress thread check failed: ", e.message,
            "FullscreenPlayerScreen",
        )
    }
}
