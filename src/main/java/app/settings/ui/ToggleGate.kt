/*
 * Tracks a gate flag across runs. While the gate is set, the state is marked active. On the first
 * run after the gate clears, active is reset, and if a pause was recorded, the pause is cleared
 * and focus returns to the requester.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun toggleGate(
    loader: FocusRequester,
    gate: MutableState<Boolean>,
    active: MutableState<Boolean>,
    paused: MutableState<Boolean>,
) {
    // When both gate and active are false, no branch matches, so later runs after the gate closes
    // change nothing.
    when {
        gate.value -> {
            active.value = true
        }
        active.value -> {
            active.value = false
            if (paused.value) {
                paused.value = false
                // Wait for the next frame before calling the loader
                withFrameNanos { }
                // Focus is requested only once per pause, because paused was already cleared
                // above.
                loader.requestFocus()
            }
        }
    }
}

/** [toggleGate] as the recordings page's LaunchedEffect block over the confirm-dialog flag. */
class ToggleGate(
    private val loader: FocusRequester,
    private val gate: MutableState<Boolean>,
    private val active: MutableState<Boolean>,
    private val paused: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggleGate(loader, gate, active, paused)
}
