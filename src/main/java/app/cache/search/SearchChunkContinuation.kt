package app.cache.search

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withPermit

/**
 * Run the search for one content type while holding a permit of the shared parallelism
 * semaphore.
 */
internal suspend fun EpgSearchRepository.searchChunk(
    term: String,
    queryTokens: ArrayList<String>,
    userId: String,
    contentType: String,
    limitOverride: Long,
): List<SearchResultItem> {
    // At most as many chunks run at once as the semaphore has permits. The permit is released even
    // when the search throws.
    return EpgSearchRepository.searchPermits.withPermit {
        coroutineScope {
            searchChunkQuery(contentType, userId, limitOverride, queryTokens, term)
        }
    }
}
