package app.ui3

import app.overlay.OverlayMode
import kotlinx.coroutines.delay

internal suspend fun autoDismissTimer(hasTimeout: Boolean, isFocused: Boolean, isPressed: Boolean, isLocked: Boolean, mode: OverlayMode, onDismiss: () -> Unit) {
    if (hasTimeout && !isFocused && !isPressed && !isLocked && mode == OverlayMode.NONE) {
        // Cancelling this coroutine during the delay skips onDismiss.
        delay(4_000)
        onDismiss()
    }
}
