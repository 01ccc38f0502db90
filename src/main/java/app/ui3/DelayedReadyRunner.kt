/*
 * Waits 600 ms, then runs onReady only if the shared state has no restore requested yet, and sets
 * that flag first so later runs sharing the same state skip it.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedReadyRunner(
    private val state: FocusRestoreState,
    private val onReady: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(600L)
        if (!this.state.restoreRequested) {
            this.state.restoreRequested = true
            this.onReady()
        }
    }
}
