/*
 * Shows a category's options dialog with a hide button and one button per sort mode. The choice
 * buttons only report through their callbacks and never call onDismiss, so closing the dialog
 * after a choice is up to the caller.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import app.R
import app.player2.SortMode
import app.theme.LocalDimens
import dialogs.CategoryInfo

/**
 * The options of one category: hide it, or pick how its content is shown (the sort modes, the
 * current one marked). Focus goes back to [returnFocus] when the dialog closes.
 */
@Composable
fun CategoryOptionsDialog(
    category: CategoryInfo,
    onDismiss: () -> Unit,
    onHiddenChange: (Boolean) -> Unit,
    onOptionSelected: (String, String) -> Unit,
    currentStyle: String,
    title: String?,
    returnFocus: FocusRequester?,
) {
    // Remembered so the same requester survives recomposition; it is attached to the hide button
    // below.
    val firstFocus = remember { FocusRequester() }
    // Keyed on Unit, so focus moves to the hide button only once, when the dialog first enters
    // composition.
    LaunchedEffect(Unit) { firstFocus.requestFocus() }
    DisposableEffect(Unit) {
        // Runs when the dialog leaves composition; a null returnFocus leaves focus where it is.
        onDispose { returnFocus?.requestFocus() }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title ?: category.categoryName) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing)) {
                // Always passes true: this dialog can hide a category but never shows one again.
                TextButton(onClick = { onHiddenChange(true) }, modifier = Modifier.focusRequester(firstFocus)) {
                    Text(stringResource(R.string.tab_hide))
                }
                // Every mode reports under the fixed key "style" with its own value as the option.
                SortMode.entries.forEach { mode ->
                    TextButton(onClick = { onOptionSelected("style", mode.value) }) {
                        // Only the mode whose value equals currentStyle gets the check mark
                        // prefix.
                        Text(if (mode.value == currentStyle) "\u2713 ${mode.value}" else mode.value)
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        },
    )
}
