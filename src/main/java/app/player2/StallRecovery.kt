/*
 * Restarts a stalled stream after a delay. It stops the current player, builds a fresh media item
 * for the stream key and prepares it again. The request id is compared with the view model's
 * playback generation, so a recovery scheduled for an older playback does nothing. Live streams
 * restart at the default position, while on-demand streams restart at the position read before
 * stop(). A missing or released player, or any exception, ends in failStream with the
 * error_player_init_failed string.
 */
package app.player2

import android.os.SystemClock
import android.util.Log
import androidx.media3.common.C
import app.player.CatalogHelpers
import com.dradevex.R
import kotlinx.coroutines.delay
import androidx.media3.exoplayer.ExoPlayer
import java.util.Objects
import java.util.concurrent.CancellationException

internal class StallRecovery(
    private val delayMillis: Long,
    private val requestId: Int,
    private val viewModel: PlayerViewModel,
    private val attempt: Int,
    private val streamType: StallKind,
    private val streamKey: String,
) {
    suspend operator fun invoke() {
        try {
            delay(delayMillis)

            // Synchronously validate state before any prepare() call.
            if (requestId != viewModel.playbackGeneration.get() || !viewModel.uiState.value.isStreamActive) {
                return
            }
            val player = viewModel._playerHolder.value as ExoPlayer?
            // A released player is treated as missing
            val safePlayer = if (player != null && player.let { it.isReleased }) {
                null
            } else {
                player
            }
            if (safePlayer == null) {
                val generalCatch = viewModel.app
                    .getString(R.string.error_player_init_failed)
                // With no usable player there is nothing to restart, so the stream is failed with
                // the stall_recovery_exhausted reason.
                viewModel.failStream(generalCatch, "stall_recovery_exhausted", false)
                return
            }
            // Read before stop() so the on-demand restart can resume from it; negative values are
            // clamped to 0.
            val preservedPosition = safePlayer.currentPosition
                .coerceAtLeast(0L)
            // The resulting string is not used
            Objects.toString(streamType)

            safePlayer.stop()
            val recoveryPosition = when (streamType) {
                // C.TIME_UNSET makes setMediaItem start at the item's default position instead of
                // a fixed offset.
                StallKind.LIVE -> C.TIME_UNSET
                StallKind.VOD -> preservedPosition.coerceAtLeast(0L)
            }
            // The result is not used
            SystemClock.elapsedRealtime()
            viewModel.resetBandwidthSampler()
            CatalogHelpers.logStreamRecovery(
                streamId = viewModel.uiState.value.selectedStreamId,
                kind = streamType.name,
                playbackPositionMs = preservedPosition,
                liveStartMs = recoveryPosition
            )
            val recoveryItem = viewModel.buildMediaItem(streamKey)

            // The media item is set, then prepared, then playWhenReady is set, so playback resumes
            // as soon as the new source is ready.
            safePlayer.setMediaItem(recoveryItem, recoveryPosition)
            safePlayer.prepare()
            safePlayer.playWhenReady = true

            // Retry state is cleared only after the new source has been prepared.
            viewModel.liveTvController.resetRetryState()
            viewModel.startRecovery()

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception type is logged, then the stream is failed the same way as for a
            // missing player.
            Log.e("PlayerViewModel", "❌ Stall recovery prepare failed (${e.javaClass.simpleName})")
            val prepareEx = viewModel.app
                .getString(R.string.error_player_init_failed)
            viewModel.failStream(prepareEx, "stall_recovery_exhausted", false)
        }
    }
}
