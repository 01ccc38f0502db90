/*
 * Caches one trending item as a series under the favorites category mapped to its first stream id,
 * holding the shared mutex around the cache write.
 */
package app.sync6

import app.trending.TrendingItem
import com.dradevex.DradeVexApp
import com.dradevex.sync.TrendingSyncWorker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyncFavoriteItem(
    private val worker: TrendingSyncWorker,
    private val item: TrendingItem,
    private val favoritesMap: LinkedHashMap<Int, String>,
    private val mutex: Mutex,
    private val app: DradeVexApp,
) {
    suspend operator fun invoke() {
        // Checked only on entry, so stopping the worker later does not cancel a write already
        // waiting on the mutex.
        if (worker.isStopped) return
        // Items with no first stream id, or one that is not an integer, are skipped.
        val firstId = item.firstStreamId()?.toIntOrNull() ?: return
        val category = favoritesMap[firstId] ?: return

        mutex.withLock {
            app.contentCacheRepository.cacheTrendingSeries(item, category)
        }
    }
}
