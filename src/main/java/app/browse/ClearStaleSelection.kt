/*
 * Waits 2.5 seconds, then clears the progress flag and the selection, but only if progress is
 * still set and the current id still equals this instance's episode id.
 */
package app.browse

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Launched by RestoreMoviesFocusLambda for each focus-restore attempt. */
class ClearStaleSelection(
    private val episodeId: Int,
    private val progressFlow: MutableState<Boolean>,
    private val currentIdFlow: MutableState<Int>,
    private val selectionFlow: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        delay(2500L)

        // If another episode became current during the delay, its state is left untouched.
        if (progressFlow.value && currentIdFlow.value == episodeId) {
            progressFlow.value = false
            selectionFlow.value = null
        }
    }
}
