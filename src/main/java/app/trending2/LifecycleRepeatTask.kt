/*
 * Runs a HydrateContinuation block each time the owner reaches RESUMED and cancels it when the
 * lifecycle drops below that state; run suspends until the lifecycle is destroyed.
 */
package app.trending2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.core.SessionHub
import androidx.lifecycle.LifecycleOwner

class LifecycleRepeatTask(
    private val lifecycleOwner: LifecycleOwner,
    private val request: SessionHub,
    private val stateHolder: MutableState<Any?>
) {
    suspend fun run() {
        val state = Lifecycle.State.RESUMED
        // This single instance is reused on every restart.
        val probe = HydrateContinuation(request, stateHolder, null)
        lifecycleOwner.repeatOnLifecycle(state, probe)
    }
}
