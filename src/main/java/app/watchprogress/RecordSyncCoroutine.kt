/*
 * Merges remote watch progress into the local store and returns the rows it wrote. Pending deletes
 * first filter out remote rows. The remaining rows are compared with local rows fetched per
 * credential and type, and each winner is written in its own transaction. A cache count step then
 * runs, completed series episodes sweep earlier episodes, and every credential seen gets
 * onCredentialSynced.
 */
@file:Suppress("UNCHECKED_CAST")

package app.watchprogress

import app.cache.dao.CacheCountCallable

internal suspend fun WatchProgressRepository.recordSync(xtreamId: List<WatchProgress>, syncedAt: Long): List<WatchProgress> {
    val pendingDeletes = pendingWatchDeleteDao.findPendingWatchDeletes() as List<PendingDeleteKey>
    val fullDeleteKeys = pendingDeletes
        .filter { it.streamType.isNotBlank() }
        .map { Triple(it.credentialId, it.streamId, it.streamType) }
        .toHashSet()
    // Markers with a blank stream type match on credential and stream id alone, so they block a
    // remote row of any type.
    val legacyDeleteKeys = pendingDeletes
        .filter { it.streamType.isBlank() }
        .map { it.credentialId to it.streamId }
        .toHashSet()
    val needsInsert = xtreamId.filter { remote ->
        Triple(remote.credentialId, remote.streamId, remote.streamType) !in fullDeleteKeys &&
            (remote.credentialId to remote.streamId) !in legacyDeleteKeys
    }
    // Returning early skips the cache count step and the credential callbacks.
    if (needsInsert.isEmpty()) return emptyList()
    // Ids are queried in chunks of 900 per credential and type, so 2000 ids take three queries of
    // 900, 900 and 200.
    val locals = needsInsert.groupBy { it.credentialId to it.streamType }
        .flatMap { (pair, group) ->
            group.map { it.streamId }.chunked(900)
                .flatMap { chunked -> watchProgressDao.getProgressForStreams(pair.first, pair.second, chunked) as List<WatchProgress> }
        }
    val localMap = locals.associateBy { Triple(it.credentialId, it.streamId, it.streamType) }
    val toWrite = needsInsert.filter { remote ->
        val local = localMap[Triple(remote.credentialId, remote.streamId, remote.streamType)]
        // A remote row newer than the sync time never overwrites a local row with unsynced changes
        val effectiveSyncedAt = if (remote.updatedAt > syncedAt && local != null &&
            (local.syncedAt == null || local.syncedAt < local.updatedAt)
        ) return@filter false else minOf(remote.updatedAt, syncedAt)
        // For example, remote 500, syncedAt 400 and an already synced local row at 350 give 400 >
        // 350, so the remote row is written.
        local == null || effectiveSyncedAt > local.updatedAt
    }
    toWrite.forEach { item ->
        val clampedSyncedAt = minOf(item.updatedAt, syncedAt)
        watchProgressDao.database.runInTransaction(
            WatchProgressWriter(
                watchProgressDao,
                item.credentialId,
                item.streamId,
                item.streamType,
                item.positionMs,
                item.durationMs,
                item.isCompleted,
                item.title,
                item.thumbnailUrl?.takeIf { url -> url.startsWith("https://") || url.startsWith("http://") },
                item.backdropPath,
                item.tmdbId,
                item.seriesId,
                item.seasonNum,
                item.episodeNum,
                item.nextEpisodeStreamId == null,
                item.nextEpisodeStreamId,
                clampedSyncedAt,
                clampedSyncedAt
            )
        )
    }
    watchProgressDao.database.runInTransaction(CacheCountCallable(2, watchProgressDao))
    val completedSeries = toWrite.filter { it.isCompleted && it.streamType == "series" }
    for (item in completedSeries) {
        val seriesId = item.seriesId ?: continue
        val seasonNum = item.seasonNum ?: continue
        val episodeNum = item.episodeNum ?: continue
        sweepEarlierEpisodes(seriesId, item.credentialId, seasonNum, episodeNum)
    }
    // Runs for each credential left after the delete filter, even if none of its rows were
    // written.
    for (credentialId in needsInsert.map { it.credentialId }.distinct()) {
        onCredentialSynced(credentialId)
    }
    return toWrite
}
