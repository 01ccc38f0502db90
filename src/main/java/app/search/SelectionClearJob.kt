package app.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * When the recent search in [filterState] is no longer listed, moves focus to the row now at
 * its old position (clamped to the list), or to [gridState] if there is none, then clears
 * [filterState].
 */
internal suspend fun selectionClearJob(
    gridState: FocusRequester,
    textState: MutableState<SearchUiState>,
    filterState: MutableState<PendingHistoryAnchor?>,
    stateB: Map<String, FocusRequester>
) {
    val inst = filterState.value ?: return
    // The search is still listed, so focus stays and the pending request is kept.
    if (textState.value.searchHistory.contains(inst.removedTerm)) {
        return
    }
    // The index is clamped to the new list: index 5 with 3 searches gives 2. An empty list gives 0,
    // which finds nothing, so focus falls back to the grid.
    val counter = inst.removedIndex.coerceIn(0, maxOf(0, textState.value.searchHistory.lastIndex))
    val action = textState.value.searchHistory.getOrNull(counter)
    val stage = if (action != null) stateB[action] else null
    if (stage != null) {
        requestFocusWithRetry(stage, gridState)
    } else {
        requestFocusWithRetry(gridState, null)
    }
    filterState.value = null
}
