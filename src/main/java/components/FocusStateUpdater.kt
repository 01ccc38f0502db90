package components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * R8 lambda group (kind 1): key handler of the settings content column. D-pad Left that the
 * content did not use sends focus back to the sidebar row [selectedRow] holds.
 */
class FocusStateUpdater(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val selectedRow: MutableState<FocusRequester?>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || event.key != Key.DirectionLeft) return false
        val row = selectedRow.value ?: return false
        return row.requestFocus()
    }
}
