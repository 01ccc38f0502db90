package app.favorites2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The inner collector of FlowCollectAdapter kinds 2 to 4 (kinds 7, 9 and 10 here): passes each
 * upstream value on to [delegate].
 */
internal class StateCollectorAdapter(
    private val delegate: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = delegate.emit(value)
}
