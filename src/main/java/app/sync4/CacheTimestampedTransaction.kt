/*
 * Runs a StreamVisibilityUpdateTask over the stream preference DAO inside
 * AppHelpers.executeInTransaction and returns its result, stamping it with the clock time of the
 * call.
 */
package app.sync4

import app.cache.dao.StreamVisibilityUpdateTask
import app.client.AppHelpers
import com.dradevex.data.cache.PlaylistCacheDatabase

class CacheTimestampedTransaction(private val database: PlaylistCacheDatabase, private val playlistId: String, private val position: Int, private val title: String, private val enabled: Boolean) {
    suspend operator fun invoke(): Any? {
        val streamPreferenceDao = database.streamPreferenceDao()
        // The time is read once, before the transaction opens, so the task receives one fixed
        // value.
        val currentTimeMillis = System.currentTimeMillis()
        return AppHelpers.executeInTransaction(streamPreferenceDao.database, StreamVisibilityUpdateTask(streamPreferenceDao, currentTimeMillis, playlistId, position, title, enabled))
    }
}
