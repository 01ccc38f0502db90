/*
 * Calls onDismiss after four seconds, but only when a timeout applies and nothing holds the
 * overlay open.
 */
package app.ui3

import app.player2.OverlayType
import kotlinx.coroutines.delay

internal suspend fun autoDismissTimer(hasTimeout: Boolean, isFocused: Boolean, isPressed: Boolean, isLocked: Boolean, mode: OverlayType, onDismiss: () -> Unit) {
    if (hasTimeout && !isFocused && !isPressed && !isLocked && mode == OverlayType.NONE) {
        delay(4_000)
        onDismiss()
    }
}
