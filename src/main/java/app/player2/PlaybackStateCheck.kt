/*
 * Waits 1200 ms, then stops playback and calls onIdle only if the flag is on and the player has no
 * active or selected stream and no error.
 */
package app.player2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun playbackStateCheck(
    viewModel: PlayerViewModel,
    onIdle: () -> Unit,
    playerRef: MutableState<PlayerUiState>,
) {
    delay(1200)
    if (PlaybackFlags.enabled
        && !playerRef.value.isStreamActive
        && playerRef.value.selectedStreamId == null
        && playerRef.value.playbackState != PlaybackState.ERROR
        && playerRef.value.errorMessage == null
    ) {
        viewModel.stopPlayback()
        onIdle()
    }
}
