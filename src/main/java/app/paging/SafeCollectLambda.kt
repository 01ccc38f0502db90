package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

/**
 * Runs the block inside a coroutine scope, then closes the channel;
 * a failure closes the channel with that cause.
 */
class SafeCollectLambda(
    val channel: Channel<Any?>,
    val flow: suspend (ChannelAccess) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // coroutineScope returns only after every child of the block finishes, so the normal
            // close runs last.
            coroutineScope(NestedCollectLambda(channel, flow))
            channel.close(null)
        } catch (e: Throwable) {
            // Catching Throwable also catches cancellation, so the channel is closed with that
            // cause too.
            channel.close(e)
        }
    }
}
