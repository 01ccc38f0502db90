/*
 * Starts one SyncFavoriteItem coroutine per trending item in the given scope, all sharing one
 * worker, favorites map and mutex, and waits for every one.
 */
package app.sync6

import app.trending.TrendingItem
import com.dradevex.DradeVexApp
import com.dradevex.sync.TrendingSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex

class SyncFavoriteItems(
    private val items: List<TrendingItem>,
    private val worker: TrendingSyncWorker,
    private val favorites: LinkedHashMap<Int, String>,
    private val mutex: Mutex,
    private val app: DradeVexApp,
) {
    /**
     * awaitAll keeps the order of items, but rethrows if any item's cache write throws.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        items
            .map { item ->
                scope.async { SyncFavoriteItem(worker, item, favorites, mutex, app)() }
            }
            .awaitAll()
}
