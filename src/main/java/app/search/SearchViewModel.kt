package app.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dradevex.DradeVexApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * Shares one SearchUiState between typing, submitted searches and suggestions. Each search checks
 * the query before writing, so a slower older search never overwrites a newer query.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    internal val app = application as DradeVexApp
    private val searchRepository = app.searchRepository
    internal val filterSource = app.contentRepository.value
    val _uiState = MutableStateFlow(
        SearchUiState("", emptyList<Any?>(), false, false, false, emptyList<Any?>(), emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>(), false, null)
    )
    val resultsFlow = _uiState.asStateFlow()

    // Completed once the initial load is done; searches wait for it.
    internal val initialLoad = Job()

    /**
     * Keys are recomputed only when the results list changes. Eagerly keeps the value current even
     * before anyone collects it.
     */
    val resultKeys = resultsFlow
        .map { it.results }
        .distinctUntilChanged()
        .map { results -> results.map(::resultKey) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    init {
        viewModelScope.launch {
            searchRepository.observeFilters().collect { filters ->
                _uiState.update { it.copy(filters = filters) }
            }
        }
        // Loads the category names and providers, then releases every search waiting in
        // runSearch. Until then the provider map is still empty.
        viewModelScope.launch(Dispatchers.IO) { RunSafelyCollector(this@SearchViewModel).run() }
    }

    private var suggestionJob: Job? = null
    private var pendingSearchJob: Job? = null

    private suspend fun runSearch(
        query: String,
        clearHistory: Boolean,
        forceRemote: Boolean
    ) {
        try {
            // Without this wait a search started early would read an empty provider map and search
            // no providers.
            initialLoad.join()
            val items = _uiState.value.providers.keys.filterIsInstance<String>()
            // loadSuggestions passes true here, so its queries are recorded; submitQuery's are
            // not.
            if (clearHistory) {
                filterSource.recordSearch(query)
            }
            val searchResults = searchRepository.search(query, items)
            // A cancelled search, replaced by a newer one, stops here instead of writing stale
            // results.
            coroutineContext.ensureActive()
            // Nothing found although providers exist: check whether all of them are empty.
            val isCacheEmpty = searchResults.isEmpty() && items.isNotEmpty() &&
                items.all { searchRepository.isProviderEmpty(it) }
            // The query may have changed while searching; results are applied only if it still
            // matches.
            _uiState.update { uiState ->
                if (uiState.query == query) {
                    // Focus moves to the first result only when the third argument is true and
                    // something was found.
                    uiState.copy(
                        results = searchResults,
                        isSearching = false,
                        hasSearched = true,
                        isCacheEmpty = isCacheEmpty,
                        shouldFocusFirstResult = forceRemote && searchResults.isNotEmpty(),
                        error = null
                    )
                } else {
                    uiState
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is never reported to the user as a search error.
            throw e
        } catch (e: Exception) {
            _uiState.update { uiState ->
                if (uiState.query == query) {
                    uiState.copy(
                        results = emptyList(),
                        isSearching = false,
                        hasSearched = true,
                        shouldFocusFirstResult = false,
                        error = "Couldn't search your library. Please try again."
                    )
                } else {
                    uiState
                }
            }
        }
    }

    fun updateQuery(query: String) {
        _uiState.update {
            it.copy(
                query = query,
                results = emptyList(),
                isSearching = false,
                hasSearched = false,
                shouldFocusFirstResult = false,
                error = null
            )
        }
    }

    fun submitQuery(query: String) {
        // A blank query clears the results and stops any running search without starting a new
        // one.
        if (query.isBlank()) {
            updateQuery(query)
            pendingSearchJob?.cancel()
            suggestionJob?.cancel()
            return
        }
        _uiState.update {
            it.copy(
                query = query,
                isSearching = true,
                shouldFocusFirstResult = false
            )
        }
        // Only the latest search may run; both job kinds are cancelled so that no older result
        // races the new one.
        pendingSearchJob?.cancel()
        suggestionJob?.cancel()
        pendingSearchJob = viewModelScope.launch(Dispatchers.IO) {
            runSearch(query, false, false)
        }
    }

    fun loadSuggestions(
        query: String,
        clearHistory: Boolean
    ) {
        // Cancelled before the blank check, so a running search stops in both branches.
        pendingSearchJob?.cancel()
        suggestionJob?.cancel()
        if (query.isBlank()) {
            updateQuery(query)
            return
        }
        _uiState.update {
            it.copy(
                query = query,
                isSearching = true,
                error = null
            )
        }
        suggestionJob = viewModelScope.launch(Dispatchers.IO) {
            runSearch(query, true, clearHistory)
        }
    }
}
