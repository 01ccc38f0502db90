/*
 * Turns each emitted request index into a flow of hints for one load direction and emits all of it
 * downstream. The status check and update happen under the holder's mutex, and the lock is
 * released before any hint flow is chosen. If the status is IDLE, a DataHolderResult is emitted
 * instead of hints.
 */
package app.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Marks the load state for [loadType] under the holder's lock, then emits the matching hint flow. */
class PageLoadLambda(
    val repository: PageLoader,
    val loadType: LoadKind,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(
        collectorArg: FlowCollector<Any?>,
        valueArg: Any?,
    ) {
        // The incoming value must be a Number; any other type fails here with ClassCastException.
        val index = (valueArg as Number).toInt()
        val holder = repository.holder
        val mutex = holder.mutex
        mutex.lock(null)
        var result: Flow<Any?>? = null
        try {
            val dao = holder.state.dao
            if (dao.get(loadType) == LoadStatus.IDLE) {
                result = DataHolderResult(6, emptyArray<LoadHint>())
            } else if (dao.get(loadType) !is LoadStateReady) {
                // A LoadStateReady status is left as it is; any other status that is not IDLE
                // becomes LOADING.
                dao.set(loadType, LoadStatus.LOADING)
            }
        } finally {
            // This runs in finally, so the mutex is released even if the dao throws.
            mutex.unlock(null)
        }
        if (result == null) {
            val hintHolders = repository.cache.hints
            // Ordinal 1 takes the first holder and ordinal 2 the second; any other ordinal throws.
            val hints = when (loadType.ordinal) {
                1 -> (hintHolders.first as Holder).flow
                2 -> (hintHolders.second as Holder).flow
                else -> throw IllegalArgumentException("invalid load type for hints")
            }
            // For example, index 0 gives a drop of 0 and index 3 gives a drop of 1.
            var drop = if (index == 0) 0 else 1
            if (drop < 0) throw IllegalArgumentException("Drop count should be non-negative, but had $drop".toString())
            val dropped = DropOperation(hints, drop, 1)
            result = DropOperation(dropped, index, 0)
        }
        collectorArg.emitAll(result)
    }
}
