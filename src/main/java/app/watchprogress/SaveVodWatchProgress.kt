package app.watchprogress

/**
 * Saves a VOD watch progress entry with zero position and duration.
 */
class SaveVodWatchProgress(
    private val repository: WatchProgressRepository,
    private val credentialId: String?,
    private val streamId: String,
    private val saveRequestUrl: String,
    private val catchupRequestUrl: String?,
) {

    suspend operator fun invoke() {
        // Stream type is always "vod" and the row is completed. Only the title and the poster are
        // stored, with no backdrop, TMDB id or series fields. updatedAt takes wall-clock milliseconds.
        repository.watchProgressDao.insertOrUpdate(
            WatchProgress(
                credentialId ?: "",
                streamId,
                "vod",
                0L,
                0L,
                true,
                saveRequestUrl,
                catchupRequestUrl,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                System.currentTimeMillis(),
            ),
        )
    }
}
