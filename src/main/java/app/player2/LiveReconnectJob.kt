/*
 * Waits a fixed delay, then points the live player at a retry URL and prepares it again. If that
 * throws, the stream is failed with a generic playback error string. The job ends quietly, doing
 * nothing, when the player holder is empty, playback is no longer live, or the handle was released
 * during the wait.
 */
package app.player2

import android.util.Log
import app.ffmpeg.render.FfmpegVideoRenderer
import app.network2.NetworkUrls
import com.dradevex.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Delayed live-stream reconnect: after [delayMs], re-prepares the current
 * player with [retryUrl] and surfaces a terminal error if that fails.
 */
internal class LiveReconnectJob(
    private val delayMs: Long,
    private val viewModel: PlayerViewModel,
    private val liveErrorRecoverySeq: Int,
    private val retryUrl: String,
) {
    suspend operator fun invoke() {
            delay(delayMs)
            // These checks run after the delay, so they see the state as it is now. If the player
            // was emptied, playback left live, or the handle was released in the meantime, the job
            // stops.
            val liveHandle = viewModel._playerHolder.value ?: return
            if (!viewModel.isLiveStream.get()) return
            if (!liveHandle.isReleased) {
                NetworkUrls.redactSecrets(retryUrl)
                try {
                    liveHandle.setMediaItem(viewModel.buildMediaItem(retryUrl))
                    liveHandle.prepare()
                    // A software-fallback mark is recorded only when this reconnect happens during
                    // a stream switch and software decoding is forced. The mark is keyed to the
                    // currently selected stream id.
                    if (viewModel.isSwitchingStream.get() && FfmpegVideoRenderer.forceSoftwareDecode) {
                        viewModel.markSoftwareFallback(viewModel.uiState.value.selectedStreamId)
                    }
                } catch (cancellation: CancellationException) {
                    // Cancellation is rethrown before the generic handler. Otherwise cancelling
                    // the job would be reported as a failed reconnect.
                    throw cancellation
                } catch (fallbackException: Exception) {
                    Log.e("PlayerViewModel", "❌ Live reconnect failed — surfacing terminal error (${fallbackException.javaClass.simpleName})")
                    viewModel.failStream(
                        message = viewModel.app.getString(R.string.error_playback_error),
                        reason = "reconnect_prepare_failed",
                        decoderFailure = false
                    )
                }
            }
        }
}
