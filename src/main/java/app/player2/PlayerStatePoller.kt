package app.player2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Continuously updates player state (isPlaying, position, duration) at ~500ms intervals.
 * Does nothing when the provided flag is false at start.
 */
internal suspend fun pollPlayerState(
    enabled: MutableState<Boolean>,
    playerRef: MutableState<ExoPlayer?>,
    playingState: MutableState<Boolean>,
    positionState: MutableLongState,
    durationState: MutableLongState
) {
    // The flag is checked only once; changing it later does not stop the loop.
    if (!enabled.value) return
    // Runs until the calling coroutine is cancelled.
    while (true) {
        // A null player skips this update, but polling continues.
        playerRef.value?.let { player ->
            playingState.value = player.isPlaying
            positionState.longValue = player.currentPosition
            // An unknown duration, which is negative, is published as 0.
            durationState.longValue = if (player.duration > 0) player.duration else 0L
        }
        delay(500)
    }
}
