package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of kotlinx's withIndex (R8 copy used by [LaunchLambda]): hands each value on to
 * [downstream] together with its position, counted in [index].
 */
class FlowCollectorAdapter(
    private val downstream: FlowCollector<Any?>,
    private val index: Ref.IntRef,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val position = index.element++
        if (position < 0) throw ArithmeticException("Index overflow has happened")
        downstream.emit(IndexedValue(position, value))
    }
}
