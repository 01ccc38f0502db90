/*
 * Draws the stream settings overlay as four side-by-side columns: quality, audio, subtitles and
 * player settings. Each column is built as a title, its option labels and the index of the option
 * in effect, then drawn in one row. The row at settingsItemIndex shows as focused only inside the
 * column at settingsColumnIndex. The composable only reads the state and changes none of it.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import app.player2.AudioTrack
import app.player2.PlayerUiState
import app.player2.SubtitleTrack
import app.player2.VideoQualityTrack
import app.theme.LocalDimens
import app.ui3.SettingsItemType
import app.ui3.StreamTypeOptions
import app.ui.util.OptionRow
import com.dradevex.R

/**
 * The stream settings overlay (activeOverlay STREAM_SETTINGS): the quality, audio, subtitle and
 * player-settings tabs side by side, each a titled list like the track panels. The remote drives
 * it through RemoteKeyHandler (ActionDispatcher kind 28), so the focused tab and option come
 * from [state] (settingsColumnIndex, settingsItemIndex), not from view focus.
 */
@Composable
fun StreamSettingsOverlay(state: PlayerUiState, modifier: Modifier) {
    val dimens = LocalDimens.current
    // Each element is cast to its track type, so the state's lists must hold only these types or
    // composition throws ClassCastException.
    val videoTracks = state.availableVideoTracks.map { it as VideoQualityTrack }
    val audioTracks = state.availableAudioTracks.map { it as AudioTrack }
    val subtitles = state.availableSubtitles.map { it as SubtitleTrack }
    // Which settings rows exist depends on the stream type parsed from playbackStreamType.
    val settings = StreamTypeOptions.entriesFor(StreamTypeOptions.parseStreamType(state.playbackStreamType))
        .map { it as SettingsItemType }
    val on = stringResource(R.string.value_on)
    // Off also heads the subtitle column, so a subtitle's row is its indexOf plus 1; no selected
    // subtitle (indexOf -1) lands on row 0, Off. Quality likewise puts Auto at row 0, so video
    // track index 2 is row 3. Audio has no extra row, and an unmatched track gives -1, so no row
    // is marked.
    val off = stringResource(R.string.value_off)
    // Each tab: its title, its option labels and which option is in effect (-1: none).
    val columns = listOf(
        Triple(
            stringResource(R.string.player_button_quality),
            listOf(stringResource(R.string.player_quality_auto)) + videoTracks.map { it.label },
            if (state.isVideoQualityAuto) 0 else state.selectedVideoTrackIndex + 1,
        ),
        Triple(stringResource(R.string.player_audio_title), audioTracks.map { it.label }, audioTracks.indexOf(state.selectedAudioTrack)),
        Triple(
            stringResource(R.string.player_subtitles_title),
            listOf(off) + subtitles.map { it.label },
            subtitles.indexOf(state.selectedSubtitleTrack) + 1,
        ),
        Triple(
            stringResource(R.string.player_settings_title),
            settings.map {
                // Each settings label is its name followed by the current value from state; the
                // column passes -1 as applied, so none of its rows is marked as in effect.
                when (it) {
                    SettingsItemType.SPEED -> "${stringResource(R.string.label_speed)}: ${state.playbackSpeed}x"
                    SettingsItemType.ASPECT -> "${stringResource(R.string.player_aspect)}: ${state.videoAspectMode.name}"
                    SettingsItemType.AUTO_NEXT ->
                        "${stringResource(R.string.player_auto_play_next)}: ${if (state.autoPlayNextEpisode) on else off}"
                    // A sleep timer of 0 minutes reads Off; any other value shows the bare minute
                    // count, e.g. 30 shows "30".
                    SettingsItemType.SLEEP_TIMER ->
                        "${stringResource(R.string.player_sleep_timer)}: ${if (state.sleepTimerMinutes == 0) off else state.sleepTimerMinutes}"
                }
            },
            -1,
        ),
    )
    Row(
        modifier.background(MaterialTheme.colorScheme.surface, RoundedCornerShape(dimens.cornerRadiusLarge)),
        horizontalArrangement = Arrangement.spacedBy(dimens.paddingSmall),
    ) {
        // The column index is compared with settingsColumnIndex, so only that column gets the
        // primary title colour and a focused row.
        columns.forEachIndexed { column, (title, labels, applied) ->
            val focusedColumn = column == state.settingsColumnIndex
            Column(Modifier.width(dimens.buttonMinWidth * 1.5f).padding(vertical = dimens.panelVerticalPadding)) {
                Text(
                    title,
                    modifier = Modifier.padding(dimens.titleHorizontalPadding, dimens.titleVerticalPadding),
                    color = if (focusedColumn) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                HorizontalDivider()
                Column(Modifier.heightIn(max = dimens.panelListMaxHeight)) {
                    // A row is focused only when its column is focused and its index equals
                    // settingsItemIndex, so settingsItemIndex has no effect in the other columns.
                    // The selected semantics mirror the applied row, merged over the row's
                    // children.
                    labels.forEachIndexed { item, label ->
                        OptionRow(label, item == applied, focusedColumn && item == state.settingsItemIndex, Modifier, Modifier.semantics(mergeDescendants = true) { selected = item == applied })
                    }
                }
            }
        }
    }
}
