package app.watchprogress

import app.cache.dao.CacheWriteCallable
import app.client.runInTxAndReturnRows

/**
 * Each entry is (streamId, title, thumbnailUrl). serverUrl is stored as seriesId and xtreamId as
 * credentialId. Every entry gets its own transaction, so if a later entry fails, earlier ones stay
 * written.
 */
internal suspend fun WatchProgressRepository.syncSeriesProgress(
    entries: List<Triple<String, String, String>>,
    serverUrl: String,
    xtreamId: String
) {
    val dao = watchProgressDao
    for ((streamId, title, thumbnailUrl) in entries) {
        val episodeInfo = lookupEpisodeInfo(streamId, serverUrl, xtreamId)
        val upsertedRows = dao.core.runInTxAndReturnRows(
            block = SeriesRowUpsert(
                store = dao,
                title = title,
                thumbnailUrl = thumbnailUrl,
                seriesId = serverUrl,
                seasonNum = episodeInfo.seasonNum,
                episodeNum = episodeInfo.episodeNum,
                tmdbId = episodeInfo.tmdbId,
                credentialId = xtreamId,
                streamId = streamId
            )
        )
        // No existing row was updated, so store the episode as a new completed entry
        if (upsertedRows == 0) {
            val now = System.currentTimeMillis()
            // The inserted row records completion only, with position and duration zero.
            val entity = WatchProgress(
                credentialId = xtreamId,
                streamId = streamId,
                streamType = "series",
                positionMs = 0L,
                durationMs = 0L,
                isCompleted = true,
                title = title,
                thumbnailUrl = thumbnailUrl,
                tmdbId = episodeInfo.tmdbId,
                seriesId = serverUrl,
                seasonNum = episodeInfo.seasonNum,
                episodeNum = episodeInfo.episodeNum,
                updatedAt = now
            )
            // This insert runs in a separate transaction from the upsert above, so the two steps
            // are not atomic together.
            dao.core.runInTxAndReturnRows(CacheWriteCallable(25, dao, entity))
        }
    }
}
