/*
 * Caches one trending item as a stream under the favorites category mapped to its first stream id,
 * with writes serialized by the shared mutex.
 */
package app.sync6

import app.trending.TrendingItem
import com.dradevex.DradeVexApp
import com.dradevex.sync.TrendingSyncWorker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyncItem(
    private val worker: TrendingSyncWorker,
    private val item: TrendingItem,
    private val favoritesMap: LinkedHashMap<Int, String>,
    private val mutex: Mutex,
    private val app: DradeVexApp,
) {
    suspend operator fun invoke() {
        if (worker.isStopped) return
        // An item with no first stream id, a non-integer id, or an id missing from the map is
        // skipped.
        val firstId = item.firstStreamId()?.toIntOrNull() ?: return
        val category = favoritesMap[firstId] ?: return

        mutex.withLock {
            // A failed update is swallowed so the other items keep syncing.
            runCatching {
                app.contentCacheRepository.cacheTrendingStream(item, category)
            }
        }
    }
}
