package app.cache.dao

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/* Suspend queries of local_category_preferences on CategoryPreferenceDao for the Kotlin repositories. */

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
            updateAdapter.release(statement)
        }
    })
}
