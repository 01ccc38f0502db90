package app.player2

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Software stream timeout barrier.
 * Waits 12 s for the first video frame. If no stall is flagged, the token still matches and the
 * shutter still hides the picture, logs the timeout and hands over to [handleCodecFailure]. The
 * expectedToken makes stale coroutines from superseded tunes do nothing.
 */
internal suspend fun PlayerViewModel.firstFrameTimeout(expectedToken: Int, streamId: String?) {
    delay(12_000L)
    // All three are checked after the delay; a stall, a newer tune or a finished load leaves the
    // timeout with nothing to do.
    if (!isStalled.get() &&
        expectedToken == playbackGeneration.get() &&
        uiState.value.showShutter
    ) {
        // Only short all-digit ids are logged
        val sid = streamId?.trim()?.takeIf { id -> id.length in 1..12 && id.all { it.isDigit() } } ?: "-"
        Log.i("PlayerViewModel", "P676 software_first_frame_timeout streamId=$sid")
        // The failure handler gets the raw id, not the masked one.
        handleDecoderFailure(streamId)
    }
}
