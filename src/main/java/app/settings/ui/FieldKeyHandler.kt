package app.settings.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Key handler of the provider form's text fields (FieldsSection, kind 3): while [enabled], it opens
 * the software keyboard on D-pad center or Enter. Any other key goes on to the field. (The fields'
 * up/down focus moves are KeyEventDispatcher kind 1, IptvSettingsKt.withPointerHandling.)
 */
class FieldKeyHandler(
    private val kind: Int,
    private val keyboard: SoftwareKeyboardController?,
    private val enabled: Boolean,
) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent): Boolean {
        if (!enabled || event.type != KeyEventType.KeyDown) return false
        return when (event.key) {
            Key.DirectionCenter, Key.Enter -> {
                keyboard?.show()
                keyboard != null
            }
            else -> false
        }
    }
}
