package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a five-flow `combine` (kind 11): hands the latest value of each flow to [transform]
 * and emits what it returns.
 */
class TaskHandleImpl(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val transform: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(transform(values[0], values[1], values[2], values[3], values[4]))
    }
}
