package app.cleanup

import app.cache.search.ContentRepository

/** Removes the recorded search queries in the local-data wipe. */
class SearchHistoryClearer(private val searchHistory: ContentRepository) {
    suspend fun clear() {
        searchHistory.clearSearchHistory()
    }
}
