/*
 * Runs the series and details syncs for one category concurrently, then combines both outcomes
 * into one HeartbeatResult.
 */
package app.sync4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.checkSync(repository: PreferenceSyncRepository, category: String): HeartbeatResult {
    val seriesResult: Deferred<Any?> = async { syncSeries(repository, category) }
    val detailsResult: Deferred<Any> = async { syncDetails(repository, category) }
    val seriesResponse: Boolean = seriesResult.await() as Boolean
    // Details must resolve to a two-element Pair of Booleans, or the casts fail.
    val (detailsSuccess, detailsSafe) = detailsResult.await() as Pair<*, *>
    detailsSuccess as Boolean
    detailsSafe as Boolean
    // Success if either sync succeeded. The safe flag comes only from details: series false with
    // details (true, false) gives (true, false).
    return HeartbeatResult(seriesResponse || detailsSuccess, detailsSafe)
}
