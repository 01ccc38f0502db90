package app.settings.ui

import androidx.compose.runtime.MutableState
import app.ui.compose.StreamUiMessage
import kotlinx.coroutines.delay

/** Clears the message after six seconds unless it has been replaced meanwhile. */
suspend fun sessionExpiry(
    message: StreamUiMessage?,
    state: MutableState<StreamUiMessage?>,
) {
    // A null message returns at once, with no delay.
    val target = message?.text ?: return
    delay(6000)
    // Matching by text means a newer message with identical text is cleared too.
    if (state.value?.text == target) state.value = null
}
