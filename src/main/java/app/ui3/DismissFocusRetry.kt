package app.ui3

import android.util.Log
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

internal suspend fun dismissFocusRetry(focusOwner: FocusRequester) {
    val maxRetries = 3
    repeat(maxRetries) {
        // Wait one frame, then try to take focus; stop once it succeeds.
        withFrameNanos { }
        if (focusOwner.requestFocus(FocusDirection.Enter)) return
    }
    // Reached only when all three attempts return false.
    Log.w("ConfirmationDialog", "Dismiss action did not acquire focus after $maxRetries frames")
}
