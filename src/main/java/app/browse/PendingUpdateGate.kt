package app.browse

import androidx.compose.runtime.MutableState
import app.ui.util.DateUtils
import kotlinx.coroutines.delay

class PendingUpdateGate(
    private val onFinished: () -> Unit,
    private val enabledFlow: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (!enabledFlow.value) return

        // A pending skip request consumes this run instead of firing the callback.
        if (DateUtils.skipNextRefresh) {
            DateUtils.skipNextRefresh = false
            return
        }

        // Waits half a second before notifying; if the caller is cancelled during the wait, the
        // callback never runs.
        delay(500L)
        onFinished()
    }
}
