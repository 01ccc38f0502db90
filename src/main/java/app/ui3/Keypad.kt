/*
 * Draws an on-screen keypad of 30 keys, the 26 letters followed by four fixed entries, laid out in
 * rows of seven. keypad creates one FocusRequester per key and launches an effect that tries to
 * focus the first key, then marks the pad ready. Until then every keyButton ignores clicks. Each
 * keyButton tracks its own focus to switch colours and fires onClick on key-up of the centre or
 * Enter key. The click passes the item and the caller's callbacks to handleKeyAction.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.theme.AppTextStyles.keyLabel as KeyLabelTextStyle
import app.theme.LocalDimens as LocalColorScheme
import app.ui.focus.focusHighlight as focusBorder

/**
 * Order matters: keypad looks up focus requesters by position in this list, and its size sets how
 * many requesters exist.
 */
val keys = buildList {
    for (i in 0 until 26) add(SettingsValueItem("ABCDEFGHIJKLMNOPQRSTUVWXYZ"[i].toString()))
    add(ResourceLabel.DEFAULT)
    add(DefaultLabelStyle.DEFAULT)
    add(SettingsTitleItem.INSTANCE)
    add(SettingsSummaryItem.INSTANCE)
}

@Composable
fun keyButton(text: String, contentDescription: String, focus: FocusRequester, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // pressed follows focus, not a physical press. It drives the background, the text colour and
    // the focus border.
    var pressed by remember { mutableStateOf(false) }
    val colors = LocalColorScheme.current
    val shape = RoundedCornerShape(colors.cornerRadius)
    val backgroundColor = if (pressed) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
    Box(
        modifier = modifier
            .height(colors.keySize)
            .clip(shape)
            .background(backgroundColor, shape)
            .focusBorder(pressed, shape)
            .focusRequester(focus)
            .onFocusChanged { pressed = it.isFocused }
            .onKeyEvent { event ->
                // Keys only react once the keypad is ready
                if (enabled && event.type == KeyEventType.KeyUp && (event.key == Key.DirectionCenter || event.key == Key.Enter)) {
                    onClick()
                    true
                } else {
                    // Returning false leaves other keys, such as D-pad moves, and all key-down
                    // events to the rest of the modifier chain.
                    false
                }
            }
            .focusable()
            .semantics { this.contentDescription = contentDescription }
            .padding(horizontal = colors.horizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        val textColor = if (pressed) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurfaceVariant
        Text(text = text, color = textColor, maxLines = 1, style = KeyLabelTextStyle)
    }
}

@Composable
fun keypad(onAppendText: (String) -> Unit, onBackspace: () -> Unit, onClear: () -> Unit, onClose: () -> Unit, modifier: Modifier) {
    // Remembered once, so the requesters keep their identity across recompositions and the
    // LaunchedEffect keyed on them starts only once.
    val focusStates = remember { List(keys.size) { FocusRequester() } }
    val ready = remember { mutableStateOf(false) }
    LaunchedEffect(focusStates) {
        anyEnabled(focusStates)
        // ready turns true whether or not focusing succeeded, because the result of anyEnabled is
        // ignored.
        ready.value = true
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalColorScheme.current.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // chunked(7) splits the 30 keys into rows of 7, 7, 7, 7 and 2.
        for ((rowIndex, row) in keys.chunked(7).withIndex()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(LocalColorScheme.current.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                for ((col, item) in row.withIndex()) {
                    // Example: row 2, column 3 gives 2 * 7 + 3 = 17, the same position in keys, so
                    // each button gets its own requester.
                    val idx = rowIndex * 7 + col
                    // Keys with no label show the string of their icon resource instead.
                    val itemText = item.label ?: stringResource(item.iconRes)
                    // When a description exists, it is passed as a format argument to the title
                    // resource.
                    val contentDesc = item.description?.let { stringResource(item.titleRes, it) } ?: stringResource(item.titleRes)
                    val focus = focusStates[idx]
                    keyButton(
                        text = itemText,
                        contentDescription = contentDesc,
                        focus = focus,
                        enabled = ready.value,
                        onClick = { handleKeyAction(item, onAppendText, onBackspace, onClear, onClose) },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

// Tries to focus the first key for up to 8 frames
suspend fun anyEnabled(list: List<FocusRequester>): Boolean {
    // An empty list returns false at once.
    val first = list.firstOrNull() ?: return false
    repeat(8) {
        if (first.requestFocus(FocusDirection.Enter)) return true
        // Each failed attempt waits for the next frame before retrying. After 8 failures the
        // function returns false.
        withFrameNanos { }
    }
    return false
}
