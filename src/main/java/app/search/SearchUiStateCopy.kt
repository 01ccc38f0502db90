package app.search

import app.cache.search.ScoredItem

/**
 * SearchUiState's copy with named arguments, as Kotlin callers write it; a field left out keeps
 * its value.
 */
fun SearchUiState.copy(
    query: String = this.query,
    results: List<ScoredItem> = this.results,
    isSearching: Boolean = this.isSearching,
    hasSearched: Boolean = this.hasSearched,
    isCacheEmpty: Boolean = this.isCacheEmpty,
    searchHistory: List<String> = this.searchHistory,
    categories: Map<String, String> = this.categories,
    providers: Map<String, String> = this.providers,
    shouldFocusFirstResult: Boolean = this.shouldFocusFirstResult,
    error: String? = this.error,
): SearchUiState = SearchUiState(
    query, results, isSearching, hasSearched, isCacheEmpty, searchHistory, categories, providers,
    shouldFocusFirstResult, error,
)
