package app.cache.search

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of [upstream] mapped by branch [kind] (an inlined Flow.map that R8 merged into one
 * class): 4 maps a WorkInfo to its state (null while there is no WorkInfo).
 */
class FlowBuilder(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    4 -> (value as WorkInfo?)?.state
                    else -> throw IllegalArgumentException("FlowBuilder kind $kind")
                },
            )
        }
    }
}
