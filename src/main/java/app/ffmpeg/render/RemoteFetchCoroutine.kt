/*
 * Forwards the key and type to fetchProgressRecord and returns its nullable result unchanged.
 */
package app.ffmpeg.render

internal suspend fun WatchProgressManager.remoteFetchCoroutine(
    requestKey: String,
    requestType: String
): StreamMeta? = fetchProgressRecord(requestKey, requestType)
