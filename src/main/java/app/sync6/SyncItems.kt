/*
 * Launches one SyncItem per trending item in the given scope, sharing the worker, favorites map
 * and mutex, and suspends until all complete.
 */
package app.sync6

import app.trending.TrendingItem
import com.dradevex.DradeVexApp
import com.dradevex.sync.TrendingSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex

class SyncItems(
    private val items: List<TrendingItem>,
    private val worker: TrendingSyncWorker,
    private val favorites: LinkedHashMap<Int, String>,
    private val mutex: Mutex,
    private val app: DradeVexApp,
) {
    /**
     * SyncItem swallows cache write failures, so one bad item stops neither awaitAll nor the
     * others.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        items
            .map { item ->
                scope.async { SyncItem(worker, item, favorites, mutex, app)() }
            }
            .awaitAll()
}
