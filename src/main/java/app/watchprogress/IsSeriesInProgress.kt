package app.watchprogress

/**
 * Saves the series progress unless a touched series entry already exists.
 * Returns whether it was saved.
 */
class IsSeriesInProgress(
    private val repository: WatchProgressRepository,
    private val credentialId: String,
    private val streamId: String,
    private val seriesId: String,
    private val episodeId: String,
    private val streamType: String,
    private val savedPositionMs: Int?
) {

    suspend operator fun invoke(): Boolean {
        // Looks up by streamId with type "series", whatever streamType was passed in.
        val existing = repository.watchProgressDao.getWatchProgress(credentialId, streamId, "series")
        // Only a touched entry blocks the save. A missing or untouched entry still leads to a save
        // and true.
        return if (existing != null && !repository.isUntouched(existing)) false
        else {
            repository.syncWatchProgress(
                streamId, seriesId, episodeId, streamType, credentialId, savedPositionMs
            )
            true
        }
    }
}
