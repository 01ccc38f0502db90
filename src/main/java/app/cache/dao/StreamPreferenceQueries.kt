package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/** The preference row of one stream, or null when the user never changed it. */
suspend fun StreamPreferenceDao.getPreference(credentialId: String, streamId: Int, streamType: String): LocalStreamPreference? {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM local_stream_preferences WHERE credentialId = ? AND streamId = ? AND streamType = ? LIMIT 1",
        3,
    )
    query.bindString(1, credentialId)
    query.bindLong(2, streamId.toLong())
    query.bindString(3, streamType)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), StreamPreferenceQuery(this, query, 1)) as LocalStreamPreference?
}

/** Inserts the rows, or updates those whose key is already stored, in one transaction. */
@Suppress("UNCHECKED_CAST")
suspend fun StreamPreferenceDao.upsertAll(preferences: List<LocalStreamPreference>) {
    CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            (sharedStatements as EntityUpsertionAdapter<LocalStreamPreference>).upsert(preferences)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    })
}
