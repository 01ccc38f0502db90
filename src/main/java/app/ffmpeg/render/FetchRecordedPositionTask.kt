/*
 * Resolves a tmdbId through manager.supabaseApi. The "vod" type looks up VOD details keyed by the
 * numeric episodeNumber, the "series" type looks up the series by progress.seriesIdStr, and any
 * other type gives null.
 */
package app.ffmpeg.render

/**
 * Looks up the tmdbId of the given VOD stream or series.
 * Returns null when it cannot be resolved.
 */
class FetchRecordedPositionTask(
    private val type: String,
    private val manager: WatchProgressManager,
    private val progress: StreamMeta,
    private val episodeNumber: String
) {
    suspend fun run(): Int? {
        // A null credentialId becomes empty, which makes the vod branch skip its lookup and return
        // null; the series branch still passes the empty value to getSeries.
        val credId = progress.credentialId ?: ""
        return when (type) {
            "vod" -> {
                val streamIdInt = episodeNumber.toIntOrNull() ?: 0
                val detail = when {
                    credId.isBlank() -> null
                    else -> manager.supabaseApi.getVodDetails(streamIdInt, credId)
                }
                detail?.tmdbId
            }
            "series" -> {
                // A missing or non-numeric series id returns null without any lookup.
                val seriesIdInt = progress.seriesIdStr?.toIntOrNull() ?: return null
                val seriesInfo = manager.supabaseApi.getSeries(seriesIdInt, credId)
                seriesInfo?.tmdbId
            }
            else -> null
        }
    }
}
