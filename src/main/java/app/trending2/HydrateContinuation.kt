package app.trending2

import androidx.compose.runtime.MutableState
import app.core.SessionHub
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The trending screen's block for each RESUMED (LifecycleRepeatTask): copies the saved "Trending"
 * item id (the last focused one) from the session into [stateHolder], where TrendingSyncTask picks
 * it up to restore focus. A missing or empty id leaves the state as it is.
 */
class HydrateContinuation(
    private val session: SessionHub,
    private val stateHolder: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saved = session.getStringItem("Trending")
        if (!saved.isNullOrEmpty()) {
            stateHolder.value = saved
        }
    }
}
