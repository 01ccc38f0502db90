package app.watchprogress

/**
 * Saves a VOD watch progress entry with zero position and duration.
 */
class SaveVodWatchProgress(
    private val repository: WatchProgressRepository,
    private val credentialId: String?,
    private val streamId: String,
    private val saveRequestUrl: String,
    private val catchupRequestUrl: String,
) {

    suspend operator fun invoke() {
        // Stream type is always "vod". Only the two passed URLs are stored, with no request URL,
        // catch-up days, program or stream item. updatedAt takes wall-clock milliseconds.
        repository.watchProgressDao.insertOrUpdate(
            entry = WatchProgress(
                credentialId = credentialId ?: "",
                streamId = streamId,
                streamType = "vod",
                positionMs = 0L,
                durationMs = 0L,
                isUntouched = true,
                saveRequestUrl = saveRequestUrl,
                catchupRequestUrl = catchupRequestUrl,
                requestUrl = null,
                catchupDaysTs = null,
                currentProgram = null,
                streamItem = null,
                updatedAt = System.currentTimeMillis(),
            ),
        )
    }
}
