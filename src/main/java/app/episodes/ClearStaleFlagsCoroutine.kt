/*
 * Clears the auto-scroll state once a 2.5 second timer runs out, unless a newer attempt has taken
 * over; the class wraps this function as a coroutine block that ignores its scope and
 * continuation.
 */
package app.episodes

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun clearStaleFlags(generation: Int, autoScrolling: MutableState<Boolean>, timerGeneration: MutableState<Number>, scrollTarget: MutableState<Any?>, stableTarget: MutableState<Boolean>) {
    delay(2500)
    // Example: if this timer was launched with generation 3 and a later attempt set
    // timerGeneration to 4, the check fails and the newer attempt's flags stay as they are.
    if (autoScrolling.value && timerGeneration.value.toInt() == generation) {
        autoScrolling.value = false
        scrollTarget.value = null
        stableTarget.value = false
    }
}

/** Launched by RestoreSeriesFocusLambda for each focus-restore attempt. */
class ClearStaleFlagsCoroutine(
    private val generation: Int,
    private val autoScrolling: MutableState<Boolean>,
    private val timerGeneration: MutableState<Number>,
    private val scrollTarget: MutableState<Any?>,
    private val stableTarget: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        clearStaleFlags(generation, autoScrolling, timerGeneration, scrollTarget, stableTarget)
}
