package app.search

import c0.MutableState

private suspend fun selectionSync(
  resultIds: List<String>,
  items: List<PlayerRegistry>,
  resultCache: ItemIdGenerator,
  cache: MutableMap<String, PlayerRegistry?>,
  repository: List<TabButtonEntry>,
  selectedId: MutableState<String?>,
  selection: MutableState<SearchUiState>,
  status: MutableState<CategoryRecord>
) {
  val current = selectedId.value ?: return
  // Only a selection absent from resultIds is cleared and replaced.
  if (!resultIds.contains(current)) {
    selectedId.value = null
    if (selection.value.results.isEmpty()) {
      return
    }
    val location = resultIds.firstOrNull()
    // Empty resultIds: fall back to repository content for the current status.
    if (location == null) {
      getContent(repository, status.value).a()
      return
    }
    scrollToResult(location, items, resultCache, cache)
  }
}
