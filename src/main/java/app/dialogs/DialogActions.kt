package app.dialogs

import androidx.compose.runtime.MutableState
import app.ui3.DialogResult
import kotlinx.coroutines.CoroutineScope

/** Dialog helpers of the recording dialogs (RecordingDialogAction's default kind). */
object DialogActions {
    /** Closes a dialog: clears its [target] and [input] states and records how it closed. */
    @JvmStatic
    fun onDialogClosed(
        @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
        target: MutableState<Any?>,
        input: MutableState<Any?>,
        result: MutableState<Any?>,
        closedAs: DialogResult,
    ) {
        target.value = null
        input.value = null
        result.value = closedAs
    }
}
