package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects [flow] through an adapter that hands each value on to the cache's collector. */
class LaunchLambda(
    val flow: Flow<Any?>,
    val source: Any,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 hands each value to loadAndApply, so values must be IndexedValue. A fresh IntRef
        // is used for each collection.
        flow.collect(FlowCollectorAdapter(StateCollector(0, source), Ref.IntRef()))
    }
}
