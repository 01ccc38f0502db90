@file:JvmName("ComposeUiHelpersKt")
@file:JvmMultifileClass

package app.ui.util

import android.view.KeyEvent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.epg.ChannelProgram
import app.player2.OverlayType
import app.prefs.RemoteButton
import app.sync3.CategoryPref
import app.sync3.StreamPref
import app.ui3.KeyPressType
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Runs the player action a remote key is mapped to. Returns false when the key is left to the
 * default handling: while a picker is open, for a D-pad key while the controls are shown (the
 * D-pad then moves the focus), for seeks where seeking is not allowed, and for "back to live"
 * outside catch-up. Every handled key counts as an interaction.
 */
fun onPlayerAction(
    button: RemoteButton,
    pressType: KeyPressType,
    keyCode: Int,
    controlsVisible: Boolean,
    isLive: Boolean,
    isCatchupMode: Boolean,
    activeOverlay: OverlayType,
    allowSeekInteractions: Boolean,
    isAnyPickerOpen: Boolean,
    showLiveInfo: () -> Unit,
    onCloseOverlay: () -> Unit,
    onPlayPause: () -> Unit,
    onSeekForward: () -> Unit,
    onSeekBack: () -> Unit,
    onOpenGuide: () -> Unit,
    onOpenStreamSettings: () -> Unit,
    onChannelUp: () -> Unit,
    onChannelDown: () -> Unit,
    onReturnToLive: () -> Unit,
    onInteraction: () -> Unit,
    onLastChannel: () -> Unit,
): Boolean {
    if (isAnyPickerOpen) return false
    if (controlsVisible && keyCode in KeyEvent.KEYCODE_DPAD_UP..KeyEvent.KEYCODE_DPAD_CENTER) return false
    when (button) {
        RemoteButton.PLAY_PAUSE -> onPlayPause()
        RemoteButton.SEEK_BACK -> if (allowSeekInteractions) onSeekBack() else return false
        RemoteButton.SEEK_FORWARD -> if (allowSeekInteractions) onSeekForward() else return false
        RemoteButton.CHANNEL_UP -> {
            onChannelUp()
            showLiveInfo()
        }
        RemoteButton.CHANNEL_DOWN -> {
            onChannelDown()
            showLiveInfo()
        }
        RemoteButton.OPEN_GUIDE -> onOpenGuide()
        RemoteButton.STREAM_SETTINGS -> onOpenStreamSettings()
        RemoteButton.BACK_TO_LIVE -> if (isCatchupMode) onReturnToLive() else return false
        // The info key toggles the live-info overlay.
        RemoteButton.SHOW_LIVE_INFO -> if (activeOverlay == OverlayType.LIVE_INFO) onCloseOverlay() else showLiveInfo()
        RemoteButton.LAST_CHANNEL -> onLastChannel()
    }
    onInteraction()
    return true
}

/** The programme's start and end as "HH:mm – HH:mm" in the device's time zone. */
@Composable
fun renderTimeRange(program: ChannelProgram, modifier: Modifier) {
    val formatter = remember { DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()) }
    val zone = ZoneId.systemDefault()
    val text = formatter.format(Instant.ofEpochMilli(program.startTime).atZone(zone)) + " – " +
        formatter.format(Instant.ofEpochMilli(program.endTime).atZone(zone))
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** When a synced stream preference was last changed (its updatedAt), or null when unreadable. */
fun parseStartedAtMillis(pref: StreamPref): Long? = parseTimestampMillis(pref.updatedAt)

/** When a synced category preference was last changed (its updatedAt), or null when unreadable. */
fun parseEndedAtMillis(pref: CategoryPref): Long? = parseTimestampMillis(pref.updatedAt)

private fun parseTimestampMillis(value: String?): Long? {
    if (value.isNullOrBlank()) return null
    return runCatching { OffsetDateTime.parse(value).toInstant().toEpochMilli() }.getOrNull()
}
