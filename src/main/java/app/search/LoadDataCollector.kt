/*
 * Mirrors the stored search history into the view model's UI state. Each emission is split into
 * non-empty lines, and a missing key gives an empty list. distinctUntilChanged skips updates when
 * the list is unchanged.
 */
package app.search

import app.cache.search.ContentRepositoryImpl
import app.cache.search.SaveValueAction
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class LoadDataCollector(
    private val repo: SearchViewModel
) {

    suspend fun collectData() {

        // The cast throws ClassCastException if filterSource is any other implementation.
        val source = (repo.filterSource as ContentRepositoryImpl).dataSource

        // The stored history is one string, a query a line, newest first.
        source.data
            .map { prefs -> prefs[SaveValueAction.HISTORY_KEY]?.split('\n')?.filter { it.isNotEmpty() }.orEmpty() }
            .distinctUntilChanged()
            .collect { history ->
                repo._uiState.update { it.copy(searchHistory = history) }
            }
    }
}
