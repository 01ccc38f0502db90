/*
 * Suspends until the owner's lifecycle is destroyed. It cancels the title-loading block whenever
 * the lifecycle falls below RESUMED and starts it fresh on each return to RESUMED.
 */
package app.favorites2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [LoadFavoritesTitleSuspend] each time the lifecycle reaches RESUMED.
 */

internal suspend fun collectLifecycle(
    lifecycleOwner: LifecycleOwner,
    app: DradeVexApp,
    playbackSessionState: MutableState<Any?>
) {
    @Suppress("UNCHECKED_CAST")
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, LoadFavoritesTitleSuspend(app, playbackSessionState, null) as suspend CoroutineScope.() -> Unit)
}
