/*
 * Runs two Room operations on a CategoryPreferenceDao from coroutines. The read binds the
 * credential and hands the query to CategoryPreferenceQueryCallable with kind 0, then casts the
 * result to the preference list. The delete binds credential and then type into the DAO's
 * updateAdapter statement and commits inside its own transaction. Both go through
 * CoroutinesRoom.execute, the read with false and the delete with true.
 */
package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/* Suspend queries of local_category_preferences on CategoryPreferenceDao for the Kotlin repositories. */

/** Every preference of [credentialId]. */
@Suppress("UNCHECKED_CAST")
suspend fun CategoryPreferenceDao.getByCredential(credentialId: String): List<LocalCategoryPreference> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM local_category_preferences WHERE credentialId = ?", 1)
    query.bindString(1, credentialId)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), CategoryPreferenceQueryCallable(this, query, 0)) as List<LocalCategoryPreference>
}

/** Deletes the preferences of one credential and category type (updateAdapter's statement). */
suspend fun CategoryPreferenceDao.deleteByCredentialAndType(credentialId: String, categoryType: String) {
    CoroutinesRoom.execute(database, true, Callable {
        val statement = updateAdapter.acquire()
        statement.bindString(1, credentialId)
        statement.bindString(2, categoryType)
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            // The release sits in the outer finally, so the statement goes back even when the
            // delete or the commit throws.
            updateAdapter.release(statement)
        }
    })
}
