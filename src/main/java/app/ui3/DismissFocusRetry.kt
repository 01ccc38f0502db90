package app.ui3

import android.util.Log
import androidx.compose.runtime.withFrameNanos
import v0.x_2

internal suspend fun dismissFocusRetry(focusOwner: x_2) {
    val maxRetries = 3
    repeat(maxRetries) {
        // Wait one frame, then try to take focus; stop once it succeeds.
        withFrameNanos { }
        if (focusOwner.a()) return
    }
    // Reached only when all three attempts return false.
    Log.w("ConfirmationDialog", "Dismiss action did not acquire focus after $maxRetries frames")
}
