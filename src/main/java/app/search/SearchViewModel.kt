package app.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.datastore.preferences.core.edit
import app.cache.search.ContentRepository
import app.cache.search.ContentRepositoryImpl
import app.cache.search.EpgItem
import app.cache.search.Episode
import app.cache.search.LiveChannel
import app.cache.search.Movie
import app.cache.search.SaveValueAction
import app.cache.search.ScoredItem
import app.cache.search.Series
import app.core.SessionHub
import app.sync.TaskCollector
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
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import navigation.RouteArgs

/**
 * Shares one SearchUiState between typing, submitted searches and suggestions. Each search checks
 * the query before writing, so a slower older search never overwrites a newer query.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    internal val app = application as DradeVexApp
    private val searchRepository = app.searchRepository
    internal val filterSource = app.contentRepository.value as ContentRepository
    val _uiState = MutableStateFlow(
        SearchUiState("", emptyList(), false, false, false, emptyList(), emptyMap(), emptyMap(), false, null)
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

    /**
     * The results in their labelled groups, as TaskCollector kind 14 builds them; regrouped only
     * when the results list changes.
     */
    val groupedResults = resultsFlow
        .map { it.results }
        .distinctUntilChanged()
        .transform<List<ScoredItem>, List<SearchResultGroup>> { results -> TaskCollector(14, this, this@SearchViewModel).emit(results) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    init {
        viewModelScope.launch {
            LoadDataCollector(this@SearchViewModel).collectData()
        }
        // Loads the category names and providers, then releases every search waiting in
        // runSearch. Until then the provider map is still empty.
        viewModelScope.launch(Dispatchers.IO) { RunSafelyCollector(this@SearchViewModel).run() }
    }

    private var suggestionJob: Job? = null
    private var pendingSearchJob: Job? = null

    internal suspend fun runSearch(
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
            // The name hits become their kinds, scored as the per-kind searches score them.
            val searchResults: List<ScoredItem> = searchRepository.search(query, items).flatMap { found ->
                found.channels.map { LiveChannel(searchRepository.matchScore(query, it.name, null), it.id, it.name, it.thumbnailUrl, it.credentialId) } +
                    found.movies.map { Movie(searchRepository.matchScore(query, it.name, null), it.id, it.name, it.thumbnailUrl, it.credentialId) } +
                    found.series.map { Series(searchRepository.matchScore(query, it.name, null), it.id, it.name, it.thumbnailUrl, it.credentialId) } +
                    found.programs + found.episodes
            }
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

    /** Clears the request to focus the first result once the screen has acted on it. */
    fun onResultsFocused() {
        _uiState.update { it.copy(shouldFocusFirstResult = false) }
    }

    /** Drops [term] from the stored search history. */
    fun removeRecent(term: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The stored history is one string, a query a line; the others keep their order.
            (filterSource as ContentRepositoryImpl).dataSource.edit { prefs ->
                val stored = prefs[SaveValueAction.HISTORY_KEY]?.split('\n')?.filter { it.isNotEmpty() }.orEmpty()
                prefs[SaveValueAction.HISTORY_KEY] = stored.filter { it != term }.joinToString("\n")
            }
        }
    }

    /**
     * Opens a selected result: a non-blank query is saved to the history first, the result's key
     * is kept as the search screen's focus, then channels and programmes play through
     * [playChannel] (stream id, name, credential id, EPG channel id) and movies, series and
     * episodes open their detail route.
     */
    fun openResult(
        result: ScoredItem,
        focusStore: SessionHub,
        playChannel: (String, String, String, String?) -> Unit,
        navController: NavController
    ) {
        val query = _uiState.value.query
        // Saving the query runs in the view model's scope and does not block this click.
        if (query.isNotBlank()) {
            viewModelScope.launch { SaveValue(this@SearchViewModel, query).run() }
        }
        focusStore.putItem("Search", resultKey(result))
        when (result) {
            is LiveChannel -> playChannel(result.streamId.toString(), result.name, result.credentialId, "")
            is Movie -> navController.navigate("movieDetail/" + result.streamId + "?credentialId=" + RouteArgs.encode(result.credentialId))
            is Series -> navController.navigate("seriesDetail/" + result.seriesId + "?credentialId=" + RouteArgs.encode(result.credentialId))
            // An episode opens its series.
            is Episode -> navController.navigate("seriesDetail/" + result.seriesId + "?credentialId=" + RouteArgs.encode(result.credentialId))
            // A missing channel name becomes the empty string, the same value live channels pass.
            is EpgItem -> playChannel(result.streamId, result.channelName ?: "", result.credentialId, result.channelId)
        }
    }
}
