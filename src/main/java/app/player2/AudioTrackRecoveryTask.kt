package app.player2

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import app.playback.PlayerController
import androidx.media3.common.C
import app.cleanup.PlaybackRecoveryManager
import app.network2.NetworkUrls
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * After a short delay, re-applies the current item at the chosen position and
 * prepares the player again, unless the lifecycle version has changed.
 * Failures other than cancellation are only logged.
 */
internal suspend fun PlaybackRecoveryManager.runAudioTrackRecoveryTask(
    expectedVersion: Int?,
    seekOptions: AudioTrackResumeDecision
) {
    try {
        delay(1000)
        // A null expected version skips the lifecycle check, so recovery then always runs after
        // the delay.
        if (expectedVersion == null || (audioRetryCount as AtomicInteger).get() == expectedVersion) {
            (controller as PlayerController).currentPlayer()?.let { player ->
                val position = if (seekOptions.shouldSeekToDefaultPosition) {
                    // TIME_UNSET starts the item at its default position rather than a fixed
                    // offset.
                    C.TIME_UNSET
                } else {
                    seekOptions.resumePositionMs
                }
                (player as Player).currentMediaItem?.let { player.setMediaItem(it, position) }
                (player as ExoPlayer).prepare()
            }
        }
    } catch (ce: CancellationException) {
        // Rethrown so cancellation during the delay ends the task instead of being logged as a
        // failure.
        throw ce
    } catch (e: Exception) {
        Log.w("PlayerErrorRecovery", "Audio-track recovery failed: ${NetworkUrls.redactSecrets(e.message ?: e.javaClass.simpleName)}")
    }
}
