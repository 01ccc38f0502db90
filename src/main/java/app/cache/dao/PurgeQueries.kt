package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import app.cache.recording.DatabaseHolder
import app.watchprogress.CursorQueryCallable
import app.watchprogress.WatchProgressDao
import app.watchprogress.WatchProgressReference
import java.util.concurrent.Callable

/*
 * The reads that decide which cached streams a playlist purge must keep: the streams with watch
 * progress, with a recording, and the series of watched episodes.
 */

/** Stream id, type and series id of every watch-progress row of one credential. */
@Suppress("UNCHECKED_CAST")
suspend fun WatchProgressDao.getRawStreamRefs(credentialId: String): List<WatchProgressReference> {
    val query = RoomSQLiteQuery.acquire("SELECT streamId, streamType, seriesId FROM watch_progress WHERE credentialId = ?", 1)
    query.bindString(1, credentialId)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), CursorQueryCallable(this, query, 19)) as List<WatchProgressReference>
}

/** The ids of the streams one credential has recordings of. */
suspend fun DatabaseHolder.getDistinctRecordedStreamIds(credentialId: String): List<Int> {
    val query = RoomSQLiteQuery.acquire("SELECT DISTINCT streamId FROM recordings WHERE credentialId = ?", 1)
    query.bindString(1, credentialId)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
        val cursor = dbQuery(database, query, false, null)
        try {
            val ids = ArrayList<Int>(cursor.count)
            while (cursor.moveToNext()) ids.add(cursor.getInt(0))
            ids
        } finally {
            cursor.close()
            query.release()
        }
    })
}

/** The series the given episodes of one credential belong to. */
@Suppress("UNCHECKED_CAST")
suspend fun ListCacheDao.getSeriesIdsForEpisodes(credentialId: String, episodeIds: List<String>): List<Int> {
    val query = inListQuery(
        "SELECT DISTINCT seriesId FROM series_episodes WHERE credentialId = ? AND episodeId IN (",
        episodeIds, ")", 1,
    )
    query.bindString(1, credentialId)
    query.bindAll(2, episodeIds)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), MovieQueryCallable(this, query, 3)) as List<Int>
}
