package app.watchprogress

/**
 * Once at least 5 unfinished series entries of the seriesId exist, passes
 * the 5 least recently updated entries outside the 5 most recent ones to the
 * repository's check.
 */
class LoadSeriesContinueWatching(
    private val repository: WatchProgressRepository,
    private val credentialId: String,
    private val seriesId: String,
) {

    suspend operator fun invoke() {
        // Most recently updated unfinished streamIds of the series
        val streamIds = repository.watchProgressDao.getNextInProgressPageBySeries(
            credentialId,
            seriesId,
            limit = 5
        )
        // Under 5 means the series has no unfinished entries outside the recent page.
        if (streamIds.size < 5) return

        // Least recently updated unfinished entries of the series not in that page
        val entries = repository.watchProgressDao.getUncheckedInProgressPageBySeries(
            credentialId, seriesId, streamIds,
            5
        )

        // Stream type is fixed to "series". Example: 7 unfinished entries pass the 2 outside the
        // newest 5, and an empty list is passed too.
        repository.refreshSeriesProgress(credentialId, "series", entries)

        if (entries.isNotEmpty()) {
            entries.size
        }
    }
}
