package app.sync4

import app.cache.dao.CachedProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FetchAllAsync(private val items: List<CachedProvider>, private val flow: Any, private val repository: PlaylistSyncRepository, private val ids: List<Any>, private val force: Boolean) {
    /**
     * Runs one concurrent CredentialStore per item. Results follow the order of items, and any
     * single failure fails the whole call.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Any?> =
        items.map { scope.async { CredentialStore(flow, it, repository, ids, force)(this) } }.awaitAll()
}
