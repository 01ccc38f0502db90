/*
 * A Flow whose collection is chosen by kind: it forwards an upstream flow through a wrapping
 * collector, combines an array of flows, emits list or array elements one by one, emits the
 * payload itself, or runs a flow builder or scoped block. The payload's type must match kind, or
 * collecting fails with ClassCastException.
 */
package app.favorites2

import app.prefs.CatalogFlow2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

internal class FlowCollectAdapter(
    private val kind: Int,
    private val payload: Any
) : Flow<Any?> {

    /**
     * Builder lambdas get kind 8, so collect wraps them with flow().
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(8, block)

    @Suppress("UNCHECKED_CAST")

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (payload as Flow<Any?>).collect(CatalogFlow2(collector, 26 /* $r8$classId */))
            // Emits an array of each flow's latest value, but only after every flow has emitted
            // once.
            1 -> combine(*(payload as Array<Flow<Any?>>)) { it }.collect(collector)
            2 -> (payload as Flow<Any?>).collect(StateCollectorAdapter(collector, 7 /* $r8$classId */))
            3 -> (payload as Flow<Any?>).collect(StateCollectorAdapter(collector, 9 /* $r8$classId */))
            4 -> (payload as Flow<Any?>).collect(StateCollectorAdapter(collector, 10 /* $r8$classId */))
            5 -> (payload as List<*>).forEach { collector.emit(it) }
            6 -> (payload as Array<*>).forEach { collector.emit(it) }
            7 -> collector.emit(payload)
            8 -> flow(payload as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            else -> coroutineScope {
                (payload as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit).invoke(this, collector)
            }
        }
    }
}
