/*
 * Fetches stream preferences for the live, movie and series types concurrently. The results come
 * back in that fixed order.
 */
package app.sync4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.syncAllCategories(repository: PreferenceSyncRepository, category: String): List<*> {
    val types = listOf("live", "movie", "series")
    val jobs = types.map { type ->
        async { syncCategory(repository, type, category) }
    }
    return jobs.awaitAll()
}
