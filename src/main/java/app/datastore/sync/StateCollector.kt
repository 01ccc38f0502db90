/*
 * Pumps store.updates into this producer's channel while an EntityUpserter job runs alongside it.
 * The job starts when collection begins and is cancelled when collection completes or fails.
 */
package app.datastore.sync

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

private suspend fun ProducerScope<Any?>.collectState(store: CacheRepository): Unit {
    val driver =
        launch(start = CoroutineStart.LAZY) {
            EntityUpserter(store = store).invoke(this)
        }
    // Forwards every update into this producer's channel
    store.updates
        .onStart { driver.start() }
        .onCompletion { driver.cancel() }
        .collect { send(it) }
}
