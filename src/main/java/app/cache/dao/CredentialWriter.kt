package app.cache.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Room DAO of the sync_metadata table (key, value, lastUpdated). Its statement is built once on
 * the one database; the number it is built with selects its SQL in StreamSource.
 */
class CredentialWriter(@JvmField val database: RoomDatabase) {
    @JvmField val clearStatement = StreamSource(database, 6)

    /** Deletes every sync_metadata entry. */
    suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = clearStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                clearStatement.release(statement)
            }
        })
    }
}
