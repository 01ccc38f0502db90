package app.cache.search

/** The search screen's history of queries. */
interface ContentRepository {
    /** Puts a query at the head of the history. */
    suspend fun recordSearch(query: String)

    /** Forgets every stored query. */
    suspend fun clearSearchHistory()
}
