@file:JvmName("MediaUtilKt")

package app.subtitles.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.player2.AudioTrack
import app.player2.SubtitleTrack
import app.theme.Background
import app.theme.LocalDimens
import app.ui3.ScheduleContent

/**
 * The player's audio-track picker: the panel ScheduleContent draws (title and the tracks, the one
 * at [selectedIndex] marked as [selectedTrack]), scrolled to the selected track; picking a track
 * calls [onAudioTrackSelected]. Laid out as AppHelpers.VideoQualityDialog lays out the quality
 * picker. ScreenLambda2 kind 0 restarts it.
 */
@Composable
fun AudioTrackList(
    audioTracks: List<AudioTrack>,
    selectedTrack: AudioTrack?,
    selectedIndex: Int,
    onAudioTrackSelected: (AudioTrack) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    TrackPanel(selectedIndex) { listState ->
        ScheduleContent(listState, audioTracks, selectedTrack, selectedIndex, onAudioTrackSelected)
    }
}

/**
 * The player's subtitle-track picker, laid out as [AudioTrackList] (ScheduleContent's subtitle
 * panel); picking a track calls [onSubtitleTrackSelected]. ScreenLambda2's last kind restarts it.
 */
@Composable
fun SubtitleTrackList(
    subtitleTracks: List<SubtitleTrack>,
    selectedTrack: SubtitleTrack?,
    selectedIndex: Int,
    onSubtitleTrackSelected: (SubtitleTrack) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    TrackPanel(selectedIndex) { listState ->
        ScheduleContent(listState, selectedTrack, selectedIndex, onSubtitleTrackSelected, subtitleTracks)
    }
}

// The picker's frame: a list state scrolled to the selected row (none selected, index -1: it stays
// where it is) and the panel body drawn on a dialog-sized surface over the background.
@Composable
private fun TrackPanel(selectedIndex: Int, body: (LazyListState) -> ScheduleContent) {
    val listState = rememberLazyListState()
    LaunchedEffect(selectedIndex) {
        if (selectedIndex >= 0) listState.scrollToItem(selectedIndex)
    }
    val dimens = LocalDimens.current
    Box(
        modifier = Modifier.fillMaxWidth().background(Background, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier = Modifier.size(dimens.dialogWidth, dimens.dialogHeight),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = dimens.dialogElevation,
        ) {
            body(listState).invoke(currentComposer, 0)
        }
    }
}
