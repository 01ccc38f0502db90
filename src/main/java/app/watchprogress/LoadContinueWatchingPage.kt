package app.watchprogress

/**
 * Once at least 20 unfinished entries of the stream type exist, passes the
 * 20 least recently updated entries outside the 20 most recent ones to the
 * repository's check.
 */
class LoadContinueWatchingPage(
    private val repository: WatchProgressRepository,
    private val credentialId: String,
    private val streamType: String,
) {

    suspend operator fun invoke() {
        // Most recently updated unfinished streamIds
        val streamIds = repository.watchProgressDao.getNextInProgressPage(
            credentialId,
            streamType,
            limit = 20
        )
        // Under 20 means no unfinished entries lie outside the recent page.
        if (streamIds.size < 20) return

        // Least recently updated unfinished entries not in that page
        val entries = repository.watchProgressDao.getUncheckedInProgressPage(
            credentialId, streamType, streamIds,
            20
        )

        // Example: 25 unfinished entries give a page of 20 and pass the other 5. This runs even
        // when none remain.
        repository.refreshSeriesProgress(credentialId, streamType, entries)

        if (entries.isNotEmpty()) {
            entries.size
        }
    }
}
