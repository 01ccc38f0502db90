/*
 * Waits 300 ms, then runs the search for query with clearHistory and forceRemote both false.
 */
package app.search

import kotlinx.coroutines.delay

class DelayedRefresh(
    private val repo: SearchViewModel,
    private val query: String
) {

    suspend fun run() {
        delay(300)
        repo.runSearch(query, clearHistory = false, forceRemote = false)
    }
}
