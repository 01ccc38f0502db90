/*
 * Drains batches that syncPlaylist produces into a channel, while the producer runs in its own
 * coroutine launched on the given scope. For each batch, nextSync's CacheWriteStats is added onto
 * the running total in sharedState, and every item's key is recorded in resultSet.
 */
package app.sync4

import app.cache.dao.CacheWriteStats
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Launches the producer into a channel and, for every received batch,
 * merges the write stats of [nextSync] into [sharedState] and records each item's key.
 */
internal class SyncSeriesCollector(
    private val sharedState: Ref.ObjectRef<Any?>,
    private val nextSync: suspend (List<Any?>) -> CacheWriteStats,
    private val providerId: String,
    private val sourceFlow: Ref.BooleanRef,
    private val resultFlow: Ref.BooleanRef,
    private val transform: suspend (Any?, List<Any?>) -> Any?,
    private val items: List<Any?>,
    private val resultSet: LinkedHashSet<Any?>,
    private val keyMapper: (Any?) -> Any?,
) {
    suspend fun collect(scope: CoroutineScope) {
        // A capacity of 2 lets the producer run at most two batches ahead before it suspends.
        val channel = Channel<List<Any?>>(2)
        scope.launch {
            syncPlaylist(providerId, sourceFlow, channel, resultFlow, transform, items)
        }
        val reader = channel.iterator()
        // hasNext suspends until a batch arrives and returns false only once the channel is
        // closed.
        while (reader.hasNext()) {
            val batch = reader.next()
            // sharedState must already hold a CacheWriteStats before collect starts, or this cast
            // fails.
            val stateMapper = sharedState.element as CacheWriteStats
            sharedState.element = stateMapper.plus(nextSync(batch))
            for (item in batch) {
                val key = keyMapper(item)
                // Because resultSet is a LinkedHashSet, a repeated key is stored once, in
                // first-seen order.
                resultSet.add(key)
            }
        }
    }
}
