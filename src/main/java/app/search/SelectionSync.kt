package app.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

private suspend fun selectionSync(
  resultIds: List<String>,
  items: List<SearchResultGroup>,
  resultCache: LazyListState,
  cache: MutableMap<String, FocusRequester>,
  repository: List<FocusRequester>,
  selectedId: MutableState<String?>,
  selection: MutableState<SearchUiState>,
  status: MutableState<SearchFilter>
) {
  // With no current selection there is nothing to reconcile, so the function returns early.
  val current = selectedId.value ?: return
  // The selection is stale only when its id no longer appears in the current results; the
  // selection is then cleared before focus moves.
  if (!resultIds.contains(current)) {
    selectedId.value = null
    if (selection.value.results.isEmpty()) {
      return
    }
    val location = resultIds.firstOrNull()
    // With no result ids, focus falls back to the tab for the active filter; otherwise the first
    // result is scrolled to and focused.
    if (location == null) {
      tabFocusFor(repository, status.value).requestFocus()
      return
    }
    scrollToAndFocus(location, items, resultCache, cache)
  }
}
