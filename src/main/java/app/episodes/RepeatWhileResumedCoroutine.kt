/*
 * Reruns the focus-restore block each time the lifecycle reaches RESUMED, cancels it when the
 * lifecycle drops below RESUMED, and suspends until the lifecycle is destroyed.
 */
package app.episodes

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope

suspend fun repeatWhileResumed(lifecycleOwner: LifecycleOwner, item: DradeVexApp, scope: CoroutineScope, autoScrolling: MutableState<Any?>, timerGeneration: MutableState<Any?>, scrollTarget: MutableState<Any?>, stableTarget: MutableState<Any?>) {
        // Each restart gets the same scope and state holders, so state written during one resumed
        // period is still visible in the next.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            (RestoreSeriesFocusLambda(item, scope, scrollTarget, autoScrolling, timerGeneration, stableTarget, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
}
