/*
 * Starts the request sync and the batch sync on the same lists concurrently. It returns only after
 * both have finished.
 */
package app.sync4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.syncAll(repository: PreferenceSyncRepository, lists: ArrayList<Any?>) {
    val syncJob: Deferred<*> = async { syncRequestJob(repository, lists) }
    val batchJob: Deferred<Unit> = async { syncRequestBatchJob(repository, lists) }
    // The batch job keeps running while this await blocks.
    syncJob.await()
    batchJob.await()
}
