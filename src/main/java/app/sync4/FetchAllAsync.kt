package app.sync4

import app.cache.dao.CachedProvider
import app.cache.dao.LocalStreamPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

class FetchAllAsync(private val items: List<CachedProvider>, private val flow: Semaphore, private val repository: PlaylistSyncRepository, private val ids: List<LocalStreamPreference>, private val force: Boolean) {
    /**
     * Runs one concurrent SyncWithTimeoutStep per item. Results follow the order of items, and any
     * single failure fails the whole call.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Any?> =
        items.map { scope.async { SyncWithTimeoutStep(flow, it, repository, ids, force)() } }.awaitAll()
}
