package app.watchprogress

import app.core.XtreamApiService

/**
 * Filters the provided list of unfinished entries. Entries whose key is in
 * the repository's key set or that have a pending series delete are dropped;
 * the others are kept when the repository's per-entry check accepts them.
 */
class FilterUnfinishedWatchProgress(
    private val repository: WatchProgressRepository,
    private val inputList: List<CountCheckBlock>,
    private val inputMap: Map<String, Any?>,
) {

    suspend operator fun invoke(): List<CountCheckBlock> {
        val seriesFavoriteKeys = repository.groupSeriesForSync(inputList)
        // Pending deletes are loaded once before filtering, not per entry.
        val pendingDeletes = XtreamApiService(repository.pendingWatchDeleteDao.findPendingWatchDeletes())

        return inputList.filter { watchEntry ->
            val series = watchEntry.series
            // The credentialId:seriesId format must match the keys returned by groupSeriesForSync,
            // or membership never hits.
            val key = "${watchEntry.credentialId}:${series.seriesId}"
            if (key in seriesFavoriteKeys ||
                pendingDeletes.containsStream(watchEntry.credentialId, series.seriesId, "series")
            ) {
                false
            } else {
                // Runs only for entries not dropped above. Its result decides whether the entry is
                // kept.
                repository.syncEpisodeSave(watchEntry, inputMap)
            }
        }
    }
}
