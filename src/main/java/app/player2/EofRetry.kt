package app.player2

import app.cleanup.PlaybackRecoveryManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the retry after a dropped connection (EOF): re-applies [url] to the current player
 * unless a newer attempt than [attempt] has started meanwhile.
 */
class EofRetry(
    private val manager: PlaybackRecoveryManager,
    private val attempt: Int,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.runPlayerRestartTask(attempt, url)
    }
}
