/*
 * Fetches category preferences for the tv, movies and series types concurrently and returns a map
 * from each type to its result.
 */
package app.sync4

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun allCategoriesFetch(repository: PreferenceSyncRepository, userId: String): Map<String, Any?> = coroutineScope {
    val types = listOf("tv", "movies", "series")
    val deferred = ArrayList<Deferred<Pair<String, Any?>>>(types.size)
    for (type in types) {
        deferred.add(async { categoryFetchPair(repository, userId, type) })
    }
    // One failed fetch cancels the others and rethrows.
    val results = deferred.awaitAll()
    results.toMap()
}
