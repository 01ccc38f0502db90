package app.favorites

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import app.cache.dao.ChannelDao
import app.cache.dao.QueryTask
import app.cache.dao.StreamNumberRow

// The live-streams DAO query the favorites screen numbers its channels with (QueryTask kind 8 reads
// streamId, num and streamNum by position).

/** streamId, num and streamNum of the live streams of [credentialId] among [streamIds]. */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelDao.getStreamNumbers(credentialId: String, streamIds: List<Int>): List<StreamNumberRow> {
    val sql = StringBuilder("SELECT streamId, num, streamNum FROM live_streams WHERE credentialId = ? AND streamId IN (")
    appendPlaceholders(sql, streamIds.size)
    sql.append(")")
    val query = RoomSQLiteQuery.acquire(sql.toString(), streamIds.size + 1)
    query.bindString(1, credentialId)
    var index = 2
    for (streamId in streamIds) {
        query.bindLong(index, streamId.toLong())
        index++
    }
    return CoroutinesRoom.execute(database, false, CancellationSignal(), QueryTask(this, query, 8)) as List<StreamNumberRow>
}
