/*
 * Reads and deletes cached VOD details in vod_details for a DataHolder. One-shot reads bind their
 * arguments into a pooled RoomSQLiteQuery and pass it, with a loader kind, to the private read
 * helper, which runs it as a non-write Room execution and casts the result. Observers wrap the
 * same loader in a Room flow over vod_details instead. Deletes run as write executions on the same
 * database.
 */
package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import kotlinx.coroutines.flow.Flow

// Queries of the VOD details DAO (DataHolder built on the database, kind 0). The holder keeps the
// database in primary, the insert adapter in secondary and the by-credential delete in tertiary;
// VodDetailLoader maps the rows (0 and 3 one row, 1 and 4 one row re-read for a flow, 2 a list).

@Suppress("UNCHECKED_CAST")
private suspend fun <T> DataHolder.read(query: RoomSQLiteQuery, kind: Int): T =
    CoroutinesRoom.execute(primary as PlaylistCacheDatabase_Impl, false, CancellationSignal(), VodDetailLoader(this, query, kind)) as T

/**
 * Passes both arguments on to loadDetails and casts the result, so a null result comes back as
 * null.
 */
suspend fun DataHolder.getDetails(vodId: Int, credentialId: String): CachedVodDetail? = loadDetails(vodId, credentialId) as CachedVodDetail?

suspend fun DataHolder.getVodByIdAnyCredential(vodId: Int): CachedVodDetail? {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM vod_details WHERE vodId = ? LIMIT 1", 1)
    query.bindLong(1, vodId.toLong())
    // There is no credential filter and no ORDER BY, so when several credentials hold this vodId
    // the query does not fix which row LIMIT 1 returns.
    return read(query, 3)
}

suspend fun DataHolder.getVodByIds(credentialId: String, vodIds: List<Int>): List<CachedVodDetail> {
    // The final 1 reserves the credentialId slot, so ids [7, 9] build "... vodId IN (?,?)" with
    // three arguments.
    val query = inListQuery("SELECT * FROM vod_details WHERE credentialId = ? AND vodId IN (", vodIds, ")", 1)
    query.bindString(1, credentialId)
    query.bindAll(2, vodIds)
    return read(query, 2)
}

@Suppress("UNCHECKED_CAST")
fun DataHolder.observeDetails(credentialId: String, vodId: Int): Flow<CachedVodDetail?> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM vod_details WHERE credentialId = ? AND vodId = ? LIMIT 1", 2)
    query.bindString(1, credentialId)
    query.bindLong(2, vodId.toLong())
    // Room re-runs the query on any change to vod_details, not only changes to this row.
    return CoroutinesRoom.createFlow(primary as PlaylistCacheDatabase_Impl, false, arrayOf("vod_details"), VodDetailLoader(this, query, 1)) as Flow<CachedVodDetail?>
}

@Suppress("UNCHECKED_CAST")
fun DataHolder.observeVodByIdAnyCredential(vodId: Int): Flow<CachedVodDetail?> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM vod_details WHERE vodId = ? LIMIT 1", 1)
    query.bindLong(1, vodId.toLong())
    return CoroutinesRoom.createFlow(primary as PlaylistCacheDatabase_Impl, false, arrayOf("vod_details"), VodDetailLoader(this, query, 4)) as Flow<CachedVodDetail?>
}

suspend fun DataHolder.deleteByCredential(credentialId: String) {
    (primary as PlaylistCacheDatabase_Impl).writeWith(tertiary as StreamSource, credentialId)
}

/** Deletes the details of these VOD ids of one credential. */
suspend fun DataHolder.deleteByKeys(credentialId: String, vodIds: List<Int>) {
    // Returning early on an empty list avoids compiling an IN clause with no placeholders.
    if (vodIds.isEmpty()) return
    val database = primary as PlaylistCacheDatabase_Impl
    CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
        val sql = StringBuilder("DELETE FROM vod_details WHERE credentialId = ? AND vodId IN (")
        androidx.room.util.appendPlaceholders(sql, vodIds.size)
        sql.append(")")
        val statement = database.compileStatement(sql.toString())
        statement.bindString(1, credentialId)
        // Slot 1 holds the credentialId, so ids [4, 8] bind to slots 2 and 3.
        vodIds.forEachIndexed { index, id -> statement.bindLong(index + 2, id.toLong()) }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    })
}
