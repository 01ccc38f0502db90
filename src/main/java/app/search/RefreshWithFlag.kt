package app.search

class RefreshWithFlag(
    private val repo: SearchViewModel,
    private val query: String,
    private val closeKeyboard: Boolean
) {

    suspend fun run() {
        // Unlike DelayedRefresh, this search runs with isTyping set to true.
        repo.runSearch(query, isTyping = true, closeKeyboard = closeKeyboard)
    }
}
