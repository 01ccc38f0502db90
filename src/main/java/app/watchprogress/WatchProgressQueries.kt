package app.watchprogress

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

// Queries of the watch_progress DAO that the repository and its actions call. Writes run the
// DAO's statements (RecordingSqlStatements kinds 12 to 29), through the DAO's own callables where
// it has one (BulkDeleteCall, EpisodeExistsQuery, StreamProgressQuery), and its insert adapter;
// reads go through CursorQueryCallable, whose kind picks the row shape (4 one row, 5 a list, 6 a
// list kept open for a flow, 10 texts).

@Suppress("UNCHECKED_CAST")
private suspend fun <T> WatchProgressDao.read(query: RoomSQLiteQuery, kind: Int): T =
    CoroutinesRoom.execute(database, false, CancellationSignal(), CursorQueryCallable(this, query, kind)) as T

/** Runs one statement in a transaction with the values bound in order; gives the changed rows. */
private suspend fun WatchProgressDao.write(statement: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit): Int =
    CoroutinesRoom.execute(database, true, Callable {
        val compiled = statement.acquire()
        bind(compiled)
        try {
            database.beginTransaction()
            try {
                val changed = compiled.executeUpdateDelete()
                database.setTransactionSuccessful()
                changed
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(compiled)
        }
    })

suspend fun WatchProgressDao.getWatchProgress(credentialId: String, streamId: String, streamType: String): WatchProgress? =
    getProgress(credentialId, streamId, streamType) as WatchProgress?

/**
 * Deletes one stream's row when it is synced and not newer than [updatedAt] (statement 20), so a
 * local change made since is kept; gives the rows deleted.
 */
suspend fun WatchProgressDao.deleteByContentAndOlderThan(credentialId: String, streamId: String, streamType: String, updatedAt: Long): Int =
    write(statement20) {
        it.bindString(1, credentialId)
        it.bindString(2, streamId)
        it.bindString(3, streamType)
        it.bindLong(4, updatedAt)
    }

/** Writes the whole row, replacing the one stored under its key. */
suspend fun WatchProgressDao.insertOrUpdate(progress: WatchProgress) {
    CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            upserter.insert(progress)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    })
}

/**
 * Writes one row through the DAO's 38-value insert (WatchProgressWriter): a null thumbnail,
 * backdrop, TMDB id, series id, season or episode keeps the stored value, and [hasNextEpisode]
 * clears the stored up-next episode.
 */
suspend fun WatchProgressDao.insertOrUpdate(
    id: String,
    contentId: String,
    contentType: String,
    position: Long,
    duration: Long,
    isCompleted: Boolean,
    title: String?,
    posterUrl: String?,
    backdropUrl: String?,
    tmdbId: Int?,
    seriesId: String?,
    seasonNumber: Int?,
    episodeNumber: Int?,
    hasNextEpisode: Boolean,
    nextEpisodeTitle: String?,
    syncedAt: Long?,
    updatedAt: Long,
) {
    CoroutinesRoom.execute(database, true, WatchProgressWriter(
        this, id, contentId, contentType, position, duration, isCompleted, title, posterUrl, backdropUrl,
        tmdbId, seriesId, seasonNumber, episodeNumber, hasNextEpisode, nextEpisodeTitle, syncedAt, updatedAt,
    ))
}

@Suppress("UNCHECKED_CAST")
fun WatchProgressDao.observeBySeriesId(credentialId: String, seriesId: String): Flow<List<WatchProgress>> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM watch_progress WHERE credentialId = ? AND streamType = 'series' AND seriesId = ?", 2)
    query.bindString(1, credentialId)
    query.bindString(2, seriesId)
    return CoroutinesRoom.createFlow(database, false, arrayOf("watch_progress"), CursorQueryCallable(this, query, 6)) as Flow<List<WatchProgress>>
}

suspend fun WatchProgressDao.deleteOrphanedMovies(credentialId: String): Int = write(statement12) {
    it.bindString(1, credentialId)
    it.bindString(2, credentialId)
}

suspend fun WatchProgressDao.deleteOrphanedVodBefore(credentialId: String, cutoff: Long): Int = write(statement14) {
    it.bindString(1, credentialId)
    it.bindString(2, credentialId)
    it.bindLong(3, cutoff)
}

suspend fun WatchProgressDao.deleteOrphanedSeriesBefore(credentialId: String, cutoff: Long): Int = write(statement15) {
    it.bindString(1, credentialId)
    it.bindString(2, credentialId)
    it.bindLong(3, cutoff)
}

/** Sets the stream's thumbnail to [url] where the row has none yet (statement16). */
suspend fun WatchProgressDao.updateArtworkBySeriesId(url: String, credentialId: String, streamId: String, streamType: String) {
    CoroutinesRoom.execute(database, true, BulkDeleteCall(this, url, credentialId, streamId, streamType, 0))
}

/** Sets the stream's backdrop to [url] where the row has none yet (statement17). */
suspend fun WatchProgressDao.updateArtworkByContentId(url: String, credentialId: String, streamId: String, streamType: String) {
    CoroutinesRoom.execute(database, true, BulkDeleteCall(this, url, credentialId, streamId, streamType, 1))
}

suspend fun WatchProgressDao.deleteByStream(credentialId: String, streamId: String, streamType: String): Int = write(statement19) {
    it.bindString(1, credentialId)
    it.bindString(2, streamId)
    it.bindString(3, streamType)
}

/** The series' rows, under its id or under one of its episodes' ids. */
suspend fun WatchProgressDao.deleteBySeriesId(credentialId: String, seriesId: String, episodeSeriesId: Int?): Int = write(statement22) {
    it.bindString(1, credentialId)
    it.bindString(2, seriesId)
    it.bindString(3, credentialId)
    if (episodeSeriesId == null) it.bindNull(4) else it.bindLong(4, episodeSeriesId.toLong())
}

/** The stream ids deleteBySeriesId removes, read first so their deletes can be queued. */
suspend fun WatchProgressDao.getStreamIdsBySeriesId(credentialId: String, seriesId: String, episodeSeriesId: Int?): List<String> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT streamId FROM watch_progress WHERE credentialId = ? AND streamType = 'series' AND (seriesId = ? OR streamId IN (SELECT e.episodeId FROM series_episodes e WHERE e.credentialId = ? AND e.seriesId = ?))", 4)
    query.bindString(1, credentialId)
    query.bindString(2, seriesId)
    query.bindString(3, credentialId)
    if (episodeSeriesId == null) query.bindNull(4) else query.bindLong(4, episodeSeriesId.toLong())
    return read(query, 10)
}

suspend fun WatchProgressDao.resetCompletedSeriesPositions(): Int = write(statement25) {}

/** Completes the unfinished episodes of the series before season [seasonNumber], episode [episodeNumber]. */
suspend fun WatchProgressDao.completeEarlierEpisodes(credentialId: String, seriesId: String, seasonNumber: Int, episodeNumber: Int): Int =
    CoroutinesRoom.execute(database, true, EpisodeExistsQuery(this, credentialId, seriesId, seasonNumber, episodeNumber)) as Int

/**
 * Completes the unfinished rows of the episodes that the cached episode list of series [seriesId]
 * places before season [seasonNumber], episode [episodeNumber], and gives them the series, season and
 * episode of that list (statement27).
 */
suspend fun WatchProgressDao.completeEarlierCatalogEpisodes(credentialId: String, seriesId: String, seasonNumber: Int, episodeNumber: Int): Int =
    seriesId.toIntOrNull()?.let { episodeSeriesId ->
        CoroutinesRoom.execute(database, true, StreamProgressQuery(this, episodeSeriesId, credentialId, seriesId, seasonNumber, episodeNumber)) as Int
    } ?: 0

/** Gives the row [title] where its title is empty, and marks it for the next push (statement18). */
suspend fun WatchProgressDao.fillEmptyTitle(title: String, credentialId: String, streamId: String, streamType: String) {
    CoroutinesRoom.execute(database, true, BulkDeleteCall(this, title, credentialId, streamId, streamType, 2))
}

/** Deletes every row of series [seriesId] (statement21). */
suspend fun WatchProgressDao.deleteAllOfSeries(credentialId: String, seriesId: String): Int =
    write(statement21) {
        it.bindString(1, credentialId)
        it.bindString(2, seriesId)
    }

/** Stream ids of the [limit] most recently updated unfinished rows of the stream type. */
suspend fun WatchProgressDao.getNextInProgressPage(credentialId: String, streamType: String, limit: Int): List<String> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT streamId FROM watch_progress WHERE credentialId = ? AND streamType = ? AND isCompleted = 0 ORDER BY updatedAt DESC LIMIT ?", 3)
    query.bindString(1, credentialId)
    query.bindString(2, streamType)
    query.bindLong(3, limit.toLong())
    return read(query, 10)
}

/** The same page within one series. */
suspend fun WatchProgressDao.getNextInProgressPageBySeries(credentialId: String, seriesId: String, limit: Int): List<String> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT streamId FROM watch_progress WHERE credentialId = ? AND streamType = 'series' AND seriesId = ? AND isCompleted = 0 ORDER BY updatedAt DESC LIMIT ?", 3)
    query.bindString(1, credentialId)
    query.bindString(2, seriesId)
    query.bindLong(3, limit.toLong())
    return read(query, 10)
}

/** The [limit] least recently updated unfinished rows of the stream type outside [pageIds]. */
suspend fun WatchProgressDao.getUncheckedInProgressPage(credentialId: String, streamType: String, pageIds: List<String>, limit: Int): List<WatchProgress> {
    val sql = StringBuilder("SELECT * FROM watch_progress WHERE credentialId = ? AND streamType = ? AND isCompleted = 0 AND streamId NOT IN (")
    appendPlaceholders(sql, pageIds.size)
    sql.append(") ORDER BY updatedAt ASC LIMIT ?")
    val query = RoomSQLiteQuery.acquire(sql.toString(), pageIds.size + 3)
    query.bindString(1, credentialId)
    query.bindString(2, streamType)
    pageIds.forEachIndexed { i, id -> query.bindString(3 + i, id) }
    query.bindLong(3 + pageIds.size, limit.toLong())
    return read(query, 5)
}

/** The same within one series. */
suspend fun WatchProgressDao.getUncheckedInProgressPageBySeries(credentialId: String, seriesId: String, pageIds: List<String>, limit: Int): List<WatchProgress> {
    val sql = StringBuilder("SELECT * FROM watch_progress WHERE credentialId = ? AND streamType = 'series' AND seriesId = ? AND isCompleted = 0 AND streamId NOT IN (")
    appendPlaceholders(sql, pageIds.size)
    sql.append(") ORDER BY updatedAt ASC LIMIT ?")
    val query = RoomSQLiteQuery.acquire(sql.toString(), pageIds.size + 3)
    query.bindString(1, credentialId)
    query.bindString(2, seriesId)
    pageIds.forEachIndexed { i, id -> query.bindString(3 + i, id) }
    query.bindLong(3 + pageIds.size, limit.toLong())
    return read(query, 5)
}

/** The completed episode of the series furthest on (highest season, then episode), if any. */
suspend fun WatchProgressDao.getFurthestCompletedEpisode(credentialId: String, seriesId: String): WatchProgress? {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM watch_progress WHERE credentialId = ? AND streamType = 'series' AND seriesId = ? AND isCompleted = 1 AND seasonNum IS NOT NULL AND episodeNum IS NOT NULL ORDER BY seasonNum DESC, episodeNum DESC LIMIT 1", 2)
    query.bindString(1, credentialId)
    query.bindString(2, seriesId)
    return read(query, 4)
}

/** The [limit] most recently completed episodes updated after [cutoff] that have no up-next episode yet. */
suspend fun WatchProgressDao.getCompletedEpisodesWithoutNext(credentialId: String, cutoff: Long, limit: Int): List<WatchProgress> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM watch_progress WHERE credentialId = ? AND streamType = 'series' AND isCompleted = 1 AND nextEpisodeStreamId IS NULL AND seriesId IS NOT NULL AND seasonNum IS NOT NULL AND episodeNum IS NOT NULL AND updatedAt >= ? ORDER BY updatedAt DESC LIMIT ?", 3)
    query.bindString(1, credentialId)
    query.bindLong(2, cutoff)
    query.bindLong(3, limit.toLong())
    return read(query, 5)
}

/** Records [nextStreamId] as the up-next episode of the completed episode [streamId] (statement 23). */
suspend fun WatchProgressDao.setNextEpisode(credentialId: String, streamId: String, nextStreamId: String): Int = write(statement23) {
    it.bindString(1, nextStreamId)
    it.bindString(2, credentialId)
    it.bindString(3, streamId)
}

/** Gives completed episode rows without a usable series id theirs from the cached episodes (statement 29). */
suspend fun WatchProgressDao.repairCompletedSeriesIds(credentialId: String): Int = write(statement29) {
    it.bindString(1, credentialId)
}
