package app.navigation

import androidx.compose.runtime.withFrameNanos

/**
 * Calls target.requestFocus() one frame later; cancellation before that frame skips the call.
 */
class SessionCleanup(
    private val target: androidx.compose.ui.focus.FocusRequester,
) {
    suspend fun cleanup() {
        // Wait for the next frame before acting on the target.
        withFrameNanos { }
        target.requestFocus()
    }
}
