package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Flow body that collects the cache's downstream events through a filtering flow, starting the index at Int.MIN_VALUE. */
class ChannelCollector2(
    val source: PageEventCache,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val index = Ref.IntRef()
        // Int.MIN_VALUE is the start value of the index that ChannelCollector2Item shares through
        // this Ref.
        index.element = Int.MIN_VALUE
        FilteredFlow(source.downstream, DownstreamPredicate(2, null)).collect(
            ChannelCollector2Item(index, collector)
        )
    }
}
