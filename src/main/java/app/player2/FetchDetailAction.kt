package app.player2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the detail of movie [vodId] from the provider of [credentialId] into the cached VOD
 * details (the observed detail flow then emits it) through the first commit's [retryShowError]
 * (three tries, then the "not ready" notice), which frees [key] in the view model's pending
 * detail requests when done, so a later observation may fetch again.
 */
class FetchDetailAction(
    private val vodId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: PlayerViewModel,
    private val credentialId: String,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = retryShowError(viewModel, vodId, credentialId, key)
}
