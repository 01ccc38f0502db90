package app.settings.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * R8 lambda group of the provider form's key handlers (IptvSettingsKt.withPointerHandling,
 * FieldsSection). While [enabled], kind 1 moves the focus from a text field to [previous] on D-pad
 * up and to [next] on D-pad down (a text field keeps those keys otherwise); kind 3 opens the
 * software keyboard on D-pad center or Enter. A key a kind does not handle goes on to the field.
 */
class FieldKeyHandler private constructor(
    private val kind: Int,
    private val previous: FocusRequester?,
    private val next: FocusRequester?,
    private val keyboard: SoftwareKeyboardController?,
    private val enabled: Boolean,
) : (KeyEvent) -> Boolean {

    constructor(kind: Int, previous: FocusRequester?, next: FocusRequester?, enabled: Boolean) :
        this(kind, previous, next, null, enabled)

    constructor(kind: Int, keyboard: SoftwareKeyboardController?, enabled: Boolean) :
        this(kind, null, null, keyboard, enabled)

    override fun invoke(event: KeyEvent): Boolean {
        if (!enabled || event.type != KeyEventType.KeyDown) return false
        return when (kind) {
            1 -> when (event.key) {
                Key.DirectionUp -> previous?.requestFocus() ?: false
                Key.DirectionDown -> next?.requestFocus() ?: false
                else -> false
            }
            else -> when (event.key) {
                Key.DirectionCenter, Key.Enter -> {
                    keyboard?.show()
                    keyboard != null
                }
                else -> false
            }
        }
    }
}
