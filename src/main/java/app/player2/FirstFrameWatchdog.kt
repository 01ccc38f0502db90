package app.player2

import androidx.media3.exoplayer.ExoPlayer
import android.os.SystemClock
import android.util.Log
import androidx.media3.common.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Fires 8 s after a tune. If the tune is still current and loading, and the player is ready (or
 * buffering with data ahead), set to play, at least 8 s into the tune and has either buffered
 * ahead or moved past the last known position, the current media item is re-prepared on the
 * software decoder route from the current position.
 */
internal suspend fun PlayerViewModel.firstFrameWatchdog(expectedToken: Int) {
    delay(8_000L)
    // A newer tune or a finished load makes this watchdog do nothing.
    if (expectedToken != playbackGeneration.get()) return
    if (!uiState.value.showShutter) return
    _playerHolder.value?.takeIf { !(it as ExoPlayer).isReleased }?.let { player ->
        val p = player as ExoPlayer
        val elapsed = SystemClock.elapsedRealtime() - tuneStartElapsedMs
        // Clamped at zero so a negative difference never counts as data ahead.
        val segments = (p.bufferedPosition - p.currentPosition).coerceAtLeast(0L)
        val madePro = p.currentPosition > stallDetector.minValue
        val state = p.playbackState
        // An active seek, or a recovery already flagged in softwareFallbackTried, blocks a second
        // re-prepare.
        val shouldRecover = !isSeeking.get() && !softwareFallbackTried.get() &&
            (state == Player.STATE_READY || (state == Player.STATE_BUFFERING && segments > 0)) &&
            p.playWhenReady &&
            elapsed >= 8_000L &&
            (segments > 0 || madePro)
        UiHelpers.checkKnownValue(
            p.playbackState, p.playWhenReady, isSeeking.get(),
            softwareFallbackTried.get(), segments, madePro, elapsed
        )
        if (!shouldRecover) return
        _playerHolder.value?.takeIf { !(it as ExoPlayer).isReleased }?.let { pw ->
            val basePlayer = pw as Player
            val mediaItem = basePlayer.currentMediaItem ?: return@let
            val rawStreamId = uiState.value.selectedStreamId
            val mime = trackSelectionController.currentVideoFormat?.sampleMimeType
            // Only short all-digit ids are logged
            val sid = rawStreamId?.trim()?.takeIf { id -> id.length in 1..12 && id.all { it.isDigit() } }
            Log.i(
                "PlayerViewModel",
                "P753 first-frame watchdog streamId=${sid ?: "-"} mime=${mime ?: "-"}"
            )
            // Enabled before the attempt and switched back off when no software route exists, so
            // later tunes are not left with it on.
            ExoPlayerBuilder.platformDecodersSuppressed = true
            if (!ExoPlayerBuilder.trySoftwareFallback(mime)) {
                Log.w(
                    "PlayerViewModel",
                    "P753 first-frame watchdog software_route_unavailable mime=${mime ?: "-"}"
                )
                ExoPlayerBuilder.platformDecodersSuppressed = false
                return@let
            }
            // Set before re-preparing so any later check sees a recovery under way.
            softwareFallbackTried.set(true)
            val impl = pw as ExoPlayer
            // A negative position is clamped to zero before it is used as the start point.
            val rp = impl.currentPosition.coerceAtLeast(0L)
            try {
                basePlayer.setMediaItem(mediaItem, rp)
                impl.prepare()
                impl.playWhenReady = true
                uiState.update { it.copy(errorMessage = null, isTerminalError = false, showShutter = true) }
                onSoftwareFallbackStarted()
            } catch (e: Exception) {
                // Cancellation is rethrown; any other failure is only logged.
                if (e is CancellationException) throw e
                Log.w(
                    "PlayerViewModel",
                    "P753 first-frame watchdog re-prepare failed: ${e.javaClass.simpleName}"
                )
            }
        }
    }
}
