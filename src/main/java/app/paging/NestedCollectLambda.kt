package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Runs the block with a [ChannelAccess] built from the given scope and channel.
 */
class NestedCollectLambda(
    val channel: Channel<Any?>,
    val block: suspend (ChannelAccess) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope and channel reach the block together as one ChannelAccess argument.
        block.invoke(ChannelAccess(scope, channel))
    }
}
