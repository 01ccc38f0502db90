package app.cache.search

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Run [searchChunk] for every entry of [contentTypes] concurrently and return the combined
 * results sorted by matchScore (highest first).
 */
internal suspend fun EpgSearchRepository.searchAll(
    contentTypes: List<String>,
    term: String,
    queryTokens: ArrayList<String>,
    userId: String,
    limitOverride: Long,
): List<SearchResultItem> {
    return coroutineScope {
        // An empty contentTypes list gives an empty result. Every chunk starts before any is
        // awaited, and one failure cancels the rest. The stable sort keeps ties in content-type
        // order.
        contentTypes
            .map { contentType ->
                async {
                    searchChunk(term, queryTokens, userId, contentType, limitOverride)
                }
            }
            .awaitAll()
            .flatten()
            .sortedByDescending { matchScore(term, it.name, null) }
    }
}
