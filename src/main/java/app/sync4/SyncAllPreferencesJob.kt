/*
 * Syncs every provider concurrently and returns results in the providers' order.
 */
package app.sync4

import app.cache.dao.CachedProvider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun syncAllPreferencesJob(repository: PreferenceSyncRepository, items: List<CachedProvider>): List<Any?> = coroutineScope {
    val list = ArrayList<Deferred<Any?>>(items.size)
    for (item in items) {
        list.add(async { syncPreferenceJob(repository, item) })
    }
    // Each job catches its own exceptions, so one failing provider does not cancel the rest.
    list.awaitAll()
}
