/*
 * Clears local watch state and then stored flags through the app's imageLoader, in that order. The
 * scope argument is unused.
 */
package app.ui

import com.dradevex.DradeVexApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncProfile(
    private val app: DradeVexApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.imageLoader.clearLocalWatchState()
        app.imageLoader.clearStoredFlagsWithRetry()
    }
}
