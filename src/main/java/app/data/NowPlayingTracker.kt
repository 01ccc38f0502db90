package app.data

import androidx.media3.exoplayer.ExoPlayer
import app.player2.PlayerPlaybackState
import app.player2.PlayerUiState
import app.prefs.PlayerPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the now-playing part of the player's state ([PlayerPlaybackState]) in step with the view
 * model's ui state; the view model wires the flows in and runs [observe] as [job].
 */
class NowPlayingTracker {
    lateinit var playerFlow: StateFlow<ExoPlayer?>
    lateinit var uiStateFlow: StateFlow<PlayerUiState>
    lateinit var mutableState: MutableStateFlow<PlayerPlaybackState>
    lateinit var state: StateFlow<PlayerPlaybackState>
    lateinit var preferences: StateFlow<PlayerPreferences>
    var job: Job? = null

    suspend fun observe() {
        uiStateFlow.collect { ui ->
            mutableState.value = PlayerPlaybackState(
                ui.selectedStreamId, ui.isStreamActive, ui.errorMessage, ui.isRecovering, ui.playbackState,
                ui.showResolutionErrorDialog, ui.availableSubtitles, ui.selectedSubtitleTrack, ui.availableAudioTracks,
                ui.selectedAudioTrack, ui.availableVideoTracks, ui.currentResolutionLabel, ui.currentCues,
                ui.showShutter, ui.videoWidth, ui.videoHeight, ui.showSubtitlePicker, ui.subtitleFocusedIndex,
                ui.showAudioPicker, ui.audioFocusedIndex, ui.showQualityPicker, ui.qualityFocusedIndex
            )
        }
    }
}
