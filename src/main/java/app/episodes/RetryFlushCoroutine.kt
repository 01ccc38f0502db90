package app.episodes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

suspend fun retryFlush(retryTriggerValue: Boolean, focusRequester: FocusRequester, focusManager: FocusManager, playerFailedState: MutableState<Boolean>) {
    if (!playerFailedState.value) return
    if (!retryTriggerValue) return
    // Retry the focus request over two frames before moving focus in as a fallback.
    withFrameNanos { }
    if (focusRequester.requestFocus()) return
    withFrameNanos { }
    // Focus moves with Enter only after both requests fail. Nothing runs unless the player failed
    // and retry is triggered.
    if (!focusRequester.requestFocus()) {
        focusManager.moveFocus(FocusDirection.Enter)
    }
}
