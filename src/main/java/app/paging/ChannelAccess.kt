package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * The scope a paging flow body runs in (androidx.paging SimpleProducerScope): the coroutine scope
 * of the collection and the [channel] its values are sent to.
 */
class ChannelAccess(
    scope: CoroutineScope,
    val channel: SendChannel<Any?>,
) : CoroutineScope by scope, SendChannel<Any?> by channel
