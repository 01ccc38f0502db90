package app.navigation

import androidx.compose.runtime.withFrameNanos

/**
 * Calls target.a() one frame later; cancellation before that frame skips the call.
 */
class SessionCleanup(
    private val target: v0.x_2,
) {
    suspend fun cleanup() {
        // Wait for the next frame before acting on the target.
        withFrameNanos { }
        target.a()
    }
}
