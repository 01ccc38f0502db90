package app.cache.search

/** What one search over the local cache found, per kind, and when the search started. */
data class SearchResults(
    val channels: List<SearchResultItem>,
    val movies: List<SearchResultItem>,
    val series: List<SearchResultItem>,
    val programs: List<EpgItem>,
    val episodes: List<Episode>,
    val searchStartTimeMs: Long,
)
