@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.lifecycle.viewModelScope
import app.player2.applyBooleanSetting
import app.player2.applyPlaybackSpeed
import app.player2.applyTrackConfig
import app.player2.copy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Single-argument lambdas sharing one class; [kind] selects the body, [first] and [second] are
 * the captured values.
 */
class ActionDispatcher(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // IndicatorLineNode's draw: the content, then the clipped indicator line in the
            // node's animated color.
            19 -> {
                val scope = value as ContentDrawScope
                scope.drawContent()
                val color = hidden(second as IndicatorLineNode, "colorAnimatable") as Animatable<Color, *>
                scope.drawPath(first as Path, SolidColor(color.value))
                Unit
            }
            // Recomposer: when the runner job completes after the effect job, the recomposer is
            // shut down with the effect job's cause (the runner's own failure added to it).
            24 -> {
                val recomposer = first as Recomposer
                val cause = second as Throwable?
                val runnerJobCause = value as Throwable?
                synchronized(hidden(recomposer, "stateLock")!!) {
                    setHidden(recomposer, "closeCause", cause?.apply {
                        if (runnerJobCause != null && runnerJobCause !is java.util.concurrent.CancellationException) {
                            addSuppressed(runnerJobCause)
                        }
                    })
                    (hidden(recomposer, "_state") as MutableStateFlow<Recomposer.State>).value = Recomposer.State.ShutDown
                }
                Unit
            }
            // The stream settings overlay's key handler: the arrows move between the tabs
            // (left/right) and within a tab's options (up/down), OK applies the focused option of
            // the focused tab, back closes the overlay, and these keys are consumed; any other key
            // is declined and goes on to the player's own checks.
            28 -> {
                val viewModel = first as app.player2.PlayerViewModel
                when (value as Int) {
                    android.view.KeyEvent.KEYCODE_DPAD_LEFT -> { viewModel.moveSettingsTab(-1); true }
                    android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> { viewModel.moveSettingsTab(1); true }
                    android.view.KeyEvent.KEYCODE_DPAD_UP -> { viewModel.moveSettingsItem(-1); true }
                    android.view.KeyEvent.KEYCODE_DPAD_DOWN -> { viewModel.moveSettingsItem(1); true }
                    android.view.KeyEvent.KEYCODE_DPAD_CENTER, android.view.KeyEvent.KEYCODE_ENTER,
                    android.view.KeyEvent.KEYCODE_BUTTON_SELECT -> { applySettingsOption(viewModel); true }
                    android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent.KEYCODE_ESCAPE -> { viewModel.closeGuide(); true }
                    else -> false
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    // The tabs as PlayerViewModel.optionCount counts them: 0 quality (auto, then the video
    // tracks), 1 audio tracks, 2 subtitles (off, then the tracks), 3 the stream type's player
    // settings, each OK stepping its setting to the next value and storing it as the player's
    // settings do (the speed also reaches the running player, as the control bar's speed control
    // does). Tracks are chosen through PlayerActionHandler's track kinds (6 subtitle, 7 audio, 8 video),
    // which take the track (off/auto: null) and mark the choice as manual, as the pickers do.
    private fun applySettingsOption(viewModel: app.player2.PlayerViewModel) {
        val state = viewModel.uiState.value
        val item = state.settingsItemIndex
        when (state.settingsColumnIndex) {
            0 -> app.browse.PlayerActionHandler(viewModel, 8).invoke(
                if (item == 0) null else state.availableVideoTracks.getOrNull(item - 1)
            )
            1 -> app.browse.PlayerActionHandler(viewModel, 7).invoke(state.availableAudioTracks.getOrNull(item))
            2 -> app.browse.PlayerActionHandler(viewModel, 6).invoke(
                if (item == 0) null else state.availableSubtitles.getOrNull(item - 1)
            )
            else -> {
                val options = app.ui3.StreamTypeOptions.entriesFor(app.ui3.StreamTypeOptions.parseStreamType(state.playbackStreamType))
                val scope = viewModel.viewModelScope
                when (options.getOrNull(item) as app.ui3.SettingsItemType?) {
                    app.ui3.SettingsItemType.SPEED -> {
                        val speeds = app.player2.PlayerViewModel.PLAYBACK_SPEEDS
                        val speed = speeds[(speeds.indexOf(state.playbackSpeed) + 1) % speeds.size]
                        viewModel.uiState.update { it.copy(playbackSpeed = speed) }
                        viewModel.applyPlaybackSpeed()
                        scope.launch { viewModel.applyPlaybackSpeed(speed) }
                    }
                    app.ui3.SettingsItemType.ASPECT -> {
                        val modes = app.prefs.ProviderKind.entries
                        scope.launch { viewModel.applyTrackConfig(modes[(state.videoAspectMode.ordinal + 1) % modes.size]) }
                    }
                    app.ui3.SettingsItemType.AUTO_NEXT -> scope.launch { viewModel.applyBooleanSetting(!state.autoPlayNextEpisode) }
                    app.ui3.SettingsItemType.SLEEP_TIMER -> {
                        // The minute choices beside PLAYBACK_SPEEDS (0: off).
                        val choices = app.player2.PlayerViewModel.CATCHUP_OFFSETS
                        val minutes = choices[(choices.indexOf(state.sleepTimerMinutes) + 1) % choices.size]
                        // The preferences' collector takes a stored timer up only while no countdown runs.
                        viewModel.progressJob?.cancel()
                        viewModel.progressJob = null
                        viewModel.seekToTime(minutes, if (minutes == 0) 0L else System.currentTimeMillis() + minutes * 60_000L)
                    }
                    null -> Unit
                }
            }
        }
    }

    private fun hidden(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    private fun setHidden(target: Any, name: String, value: Any?) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
}
