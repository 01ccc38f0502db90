package app.recordings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a recording is deleted: once the list has drawn a frame without it, [onRestore] gets the
 * focus target kept in [focusState] and the pending restore in [restoreState] is cleared.
 */
class DeleteFocusRestore(
    private val onRestore: (Any?) -> Unit,
    private val focusState: MutableState<Any?>,
    private val restoreState: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withFrameNanos { }
        onRestore(focusState.value)
        restoreState.value = null
    }
}
