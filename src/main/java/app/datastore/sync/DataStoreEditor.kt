/*
 * Feeds a CacheRepository's data into a FlowCollector. It reads the start state in the store
 * scope's context, then forwards later cache states, unwrapped with valueOrThrow, until the first
 * FinalState, which is not emitted. The start state was already sent, so it is skipped by
 * identity, but only while it stays at the head of the flow.
 */
package app.datastore.sync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

private class DataStoreEditor(
    private val editorStore: CacheRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val startState: StoreState =
            withContext(editorStore.scope.coroutineContext) { editorStore.readState() }
        // An uninitialized state is an error, a failed read rethrows its exception, and a final
        // state returns with nothing emitted.
        when (startState) {
            is DataState -> collector.emit(startState.value)
            is UninitializedState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is ReadFailedState -> throw startState.exception
            is FinalState -> return
        }
        // Emits the current value first, then follows later updates
        collector.emitAll(
            editorStore.cache.flow
                .takeWhile { it !is FinalState }
                .dropWhile { it === startState }
                .map { it.valueOrThrow() }
        )
    }
}
