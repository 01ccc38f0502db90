package app.channels

import androidx.compose.runtime.MutableState
import app.player2.PlayerState
import app.player2.PlayerViewModel
import app.player2.copy
import app.ui3.PlayerControl
import kotlinx.coroutines.flow.update

/**
 * No-argument player key actions sharing one class; [kind] selects the body, the others are the
 * captured values.
 */
class ChannelKeyAction(
    private val viewModel: Any?,
    private val state: Any?,
    private val index: Any?,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // OK on the focused control of the control bar runs that control.
            2 -> {
                val playerViewModel = viewModel as PlayerViewModel
                val playerState = state as PlayerState
                when (playerState.selectedButton.value as PlayerControl) {
                    PlayerControl.SETTINGS -> playerViewModel.showStreamSettings()
                    PlayerControl.AUDIO -> playerViewModel.openAudioPicker()
                    PlayerControl.SUBTITLES -> playerViewModel.openSubtitlePicker()
                    PlayerControl.QUALITY -> playerViewModel.openCatchupMenu()
                    PlayerControl.REWIND -> playerState.onSeekBack.invoke()
                    PlayerControl.SEEK_BAR, PlayerControl.PLAY_PAUSE -> playerState.onPlayPause.invoke()
                    PlayerControl.FAST_FORWARD -> playerState.onSeekForward.invoke()
                    PlayerControl.SPEED -> {
                        // The next speed of the list, from the last one back to the first.
                        @Suppress("UNCHECKED_CAST")
                        val speedIndex = index as MutableState<Int>
                        val next = (speedIndex.value + 1) % PlayerViewModel.PLAYBACK_SPEEDS.size
                        speedIndex.value = next
                        playerViewModel.uiState.update { it.copy(playbackSpeed = PlayerViewModel.PLAYBACK_SPEEDS[next]) }
                        playerViewModel.applyPlaybackSpeed()
                    }
                    else -> Unit
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
