package app.ui3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The launch block RestartJobAction starts on the holder's scope; the continuation is unused. */
class DelayedCallback(
    private val owner: ScopeHolder,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedCallback(owner, key)
}

internal suspend fun delayedCallback(owner: ScopeHolder, key: String) {
    // Cancelling during the 150 ms wait means the listener never runs.
    delay(150)
    owner.listener.invoke(key)
}
