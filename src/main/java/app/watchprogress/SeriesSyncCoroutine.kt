/*
 * Records series episodes reported by a server as watched. For each stream id it looks up episode
 * info and upserts the matching row in a transaction. When that reports zero changed rows, a new
 * completed series row stamped with the current time is written through a second transaction.
 * Entries are committed one by one, so a failure leaves earlier entries stored.
 */
package app.watchprogress

import app.cache.dao.CacheWriteCallable

internal suspend fun WatchProgressRepository.syncSeriesProgress(
    entries: List<Triple<String, String, String>>,
    serverUrl: String,
    xtreamId: String
) {
    val dao = watchProgressDao
    for ((streamId, title, thumbnailUrl) in entries) {
        val episodeInfo = lookupEpisodeInfo(streamId, serverUrl, xtreamId)
        val upsertedRows = dao.database.runInTransaction(
            SeriesRowUpsert(
                dao,
                xtreamId,
                serverUrl,
                streamId,
                episodeInfo.seasonNum,
                episodeInfo.episodeNum,
                episodeInfo.tmdbId,
                title,
                thumbnailUrl
            )
        )
        // No existing row was updated, so store the episode as a new completed entry
        if (upsertedRows == 0) {
            // Read per entry, so rows inserted in one call may carry different times.
            val now = System.currentTimeMillis()
            val entity = WatchProgress(
                xtreamId,
                streamId,
                "series",
                0L,
                0L,
                true,
                title,
                thumbnailUrl,
                null,
                episodeInfo.tmdbId,
                serverUrl,
                episodeInfo.seasonNum,
                episodeInfo.episodeNum,
                null,
                null,
                now
            )
            dao.database.runInTransaction(CacheWriteCallable(25, dao, entity))
        }
    }
}
