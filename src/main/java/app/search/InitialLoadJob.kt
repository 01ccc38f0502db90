package app.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.flow.update

/**
 * When a search asked to focus its first result, scrolls to the first key of [stateA] or,
 * if there is none, focuses the tab of the current filter; then clears the request.
 */
internal suspend fun initialLoadJob(
    stateA: List<String>,
    resultKeys: List<SearchResultGroup>,
    listState: LazyListState,
    libraryItems: MutableState<SearchUiState>,
    fetcher: Map<String, FocusRequester>,
    stream: List<FocusRequester>,
    viewModel: SearchViewModel,
    stateC: MutableState<SearchFilter>
) {
    // Runs only when the last search asked for focus and returned results.
    if (!libraryItems.value.shouldFocusFirstResult || libraryItems.value.results.isEmpty()) {
        return
    }
    val selectedCategory = stateA.firstOrNull()
    if (selectedCategory != null) {
        scrollToAndFocus(selectedCategory, resultKeys, listState, fetcher)
    } else {
        // No key is available, so focus goes to the tab of the current filter instead.
        tabFocusFor(stream, stateC.value).requestFocus()
    }
    // Clearing the flag stops a repeat on the next call. The next successful search sets it again.
    viewModel._uiState.update {
        it.copy(shouldFocusFirstResult = false)
    }
}
