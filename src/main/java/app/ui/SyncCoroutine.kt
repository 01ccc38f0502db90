/*
 * Clears the local watch state and then the stored flags, in that order; the scope and
 * continuation are unused.
 */
package app.ui

import com.dradevex.DradeVexApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(private val app: DradeVexApp, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.imageLoader.clearLocalWatchState()
        app.imageLoader.clearStoredFlagsWithRetry()
    }
}
