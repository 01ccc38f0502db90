package app.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.core.SessionHub
import kotlinx.coroutines.delay

/**
 * Scrolls to the result whose key is held in [textState] once it is among the results.
 * If the current filter does not show it, switches the filter to [SearchFilter.ALL] instead.
 */
internal suspend fun debouncedSearchJob(
    visibleKeys: List<String>,
    resultKeys: List<SearchResultGroup>,
    listState: LazyListState,
    navigator: SessionHub,
    textState: MutableState<String?>,
    stateB: MutableState<SearchUiState>,
    filterState: MutableState<SearchFilter>,
    stateD: MutableState<Map<String, FocusRequester>>
) {
    val value = textState.value ?: return
    // The key is not among the results yet; textState is kept for a later call.
    if (stateB.value.results.none { resultKey(it) == value }) {
        return
    }
    // The filter hides the result. textState is kept so that a call after switching to ALL can
    // scroll to it.
    if (!visibleKeys.contains(value)) {
        filterState.value = SearchFilter.ALL
        return
    }
    // Short pause before scrolling to the result.
    delay(150L)
    val flag = stateD.value
    scrollToAndFocus(value, resultKeys, listState, flag)
    // Cleared only after scrolling, so the scroll happens once.
    textState.value = null
    navigator.putItem("Search", "")
}
