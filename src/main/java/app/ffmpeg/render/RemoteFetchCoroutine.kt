package app.ffmpeg.render

/**
 * Delegates directly to fetchProgressRecord; a null result passes through unchanged.
 */
internal suspend fun WatchProgressManager.remoteFetchCoroutine(
    requestKey: String,
    requestType: String
): app.watchprogress.model.ProgressRecord? = fetchProgressRecord(requestKey, requestType)
