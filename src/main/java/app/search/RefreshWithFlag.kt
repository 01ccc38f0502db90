package app.search

class RefreshWithFlag(
    private val repo: SearchViewModel,
    private val query: String,
    private val closeKeyboard: Boolean
) {

    suspend fun run() {
        // Unlike DelayedRefresh, this search is recorded in the history (clearHistory true).
        repo.runSearch(query, clearHistory = true, forceRemote = closeKeyboard)
    }
}
