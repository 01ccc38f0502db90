/*
 * Keeps the source items that pass the count-check block and wraps each one in a callback flow
 * driven by a constraint-tracking block. It merges those flows through an adapter and passes only
 * changed values on to a task collector that writes to the sink.
 */
package app.filter

import app.core.CountCheckBlock
import app.favorites2.FlowCollectAdapter
import app.source.FilterSource
import app.sync.TaskCollector
import app.work.constraints.ConstraintTrackingBlock
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class MatchingItemsCollector(
    private val source: FilterSource,
    private val filter: CountCheckBlock,
    private val sink: LiveStreamEntity
) {
    suspend fun collect() {
        val items = source.items.filter { it.isConstrained(filter) }
        val flows = items.map { item -> callbackFlow(ConstraintTrackingBlock(item)) }.toList().toTypedArray()
        // distinctUntilChanged drops consecutive equal values, so the collector sees only changes.
        val newFlow = FlowCollectAdapter(1, flows).distinctUntilChanged()

        // Suspends until the combined flow completes or the calling coroutine is cancelled.
        newFlow.collect(TaskCollector(12, sink, filter))
    }
}
