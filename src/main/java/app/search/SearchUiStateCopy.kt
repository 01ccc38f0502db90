package app.search

/**
 * SearchUiState's copy with named arguments, as Kotlin callers write it; a field left out keeps
 * its value.
 */
@Suppress("UNCHECKED_CAST")
fun SearchUiState.copy(
    query: String = this.query,
    results: List<*> = this.results,
    isSearching: Boolean = this.isSearching,
    hasSearched: Boolean = this.hasSearched,
    isCacheEmpty: Boolean = this.isCacheEmpty,
    searchHistory: List<*> = this.searchHistory,
    categories: Map<*, *> = this.categories,
    providers: Map<*, *> = this.providers,
    shouldFocusFirstResult: Boolean = this.shouldFocusFirstResult,
    error: String? = this.error,
): SearchUiState = SearchUiState(
    query, results, isSearching, hasSearched, isCacheEmpty, searchHistory, categories, providers,
    shouldFocusFirstResult, error,
)
