package app.player2

import app.cleanup.PlaybackRecoveryManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block of the next .ts fallback: the player is set up again with the next HTTP config. */
class TsFallbackRetry(
    private val manager: PlaybackRecoveryManager,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HttpFallbackRebuild(manager, url)()
    }
}
