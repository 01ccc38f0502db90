package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

// Queries of the providers DAO (AttributeHolder built on the database, kind 0). The holder keeps
// the database in its first slot; PlaylistQueryTask maps the rows (0 one provider, 1 and 4 a
// list, 3 a list re-read for a flow).

/** The database of the providers DAO. */
val AttributeHolder.database: PlaylistCacheDatabase_Impl
    get() = first as PlaylistCacheDatabase_Impl

@Suppress("UNCHECKED_CAST")
private suspend fun <T> AttributeHolder.read(query: RoomSQLiteQuery, kind: Int): T =
    CoroutinesRoom.execute(database, false, CancellationSignal(), PlaylistQueryTask(this, query, kind)) as T

suspend fun AttributeHolder.findByCredentialId(credentialId: String): CachedProvider? {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM providers WHERE credentialId = ? LIMIT 1", 1)
    query.bindString(1, credentialId)
    return read(query, 0)
}

suspend fun AttributeHolder.findByCredentialIds(credentialIds: List<String>): List<CachedProvider> {
    val query = inListQuery("SELECT * FROM providers WHERE credentialId IN (", credentialIds, ") ORDER BY sortOrder ASC, name ASC", 0)
    query.bindAll(1, credentialIds)
    return read(query, 1)
}

/** Every provider, ties in sortOrder ordered by name (the DAO's own query). */
@Suppress("UNCHECKED_CAST")
suspend fun AttributeHolder.selectProviders(): List<CachedProvider> = queryProviders() as List<CachedProvider>

suspend fun AttributeHolder.selectCredentialIds(): List<String> {
    val query = RoomSQLiteQuery.acquire("SELECT credentialId FROM providers ORDER BY sortOrder ASC, name ASC", 0)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
        val cursor = dbQuery(database, query, false, null)
        try {
            val ids = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) ids.add(cursor.getString(0))
            ids
        } finally {
            cursor.close()
            query.release()
        }
    })
}

/** The provider list, re-read whenever the providers table changes. */
@Suppress("UNCHECKED_CAST")
fun AttributeHolder.getAllProviders(): Flow<List<CachedProvider>> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM providers ORDER BY sortOrder ASC, name ASC", 0)
    return CoroutinesRoom.createFlow(database, false, arrayOf("providers"), PlaylistQueryTask(this, query, 3)) as Flow<List<CachedProvider>>
}

/** Removes one provider through the DAO's delete statement, kept in its second slot. */
suspend fun AttributeHolder.deleteByCredentialId(credentialId: String): Int =
    database.writeWith(second as WriteStatement, credentialId)
