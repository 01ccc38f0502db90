package app.navigation.entry

import androidx.room.CoroutinesRoom
import app.cache.dao.CacheWriteCallable
import app.cache.dao.CategoryPreferenceDao
import app.cache.dao.LocalStreamPreference
import app.cache.dao.StreamPreferenceDao
import app.cache.dao.deleteByCredentialAndType
import app.cache.dao.upsertAll

/**
 * The write of a preference-sync step, run inside a transaction (R8 lambda group): kind 1
 * replaces the local category preferences of [credentialId] and category [type] with [rows]
 * (a [CategoryPreferenceDao]); kind 2 replaces its local stream preferences of stream [type]
 * (a [StreamPreferenceDao]).
 */
class PlayerSuspendLambda(
    private val dao: Any,
    private val credentialId: String,
    private val type: String,
    private val rows: List<*>,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> {
                val categoryDao = dao as CategoryPreferenceDao
                categoryDao.deleteByCredentialAndType(credentialId, type)
                CoroutinesRoom.execute(categoryDao.database, true, CacheWriteCallable(4, categoryDao, rows))
            }
            else -> {
                val streamDao = dao as StreamPreferenceDao
                // The stream-prefs delete statement takes the credential and the stream type.
                val statement = streamDao.updateAdapter.acquire()
                try {
                    statement.bindString(1, credentialId)
                    statement.bindString(2, type)
                    statement.executeUpdateDelete()
                } finally {
                    streamDao.updateAdapter.release(statement)
                }
                @Suppress("UNCHECKED_CAST")
                streamDao.upsertAll(rows as List<LocalStreamPreference>)
            }
        }
    }
}
