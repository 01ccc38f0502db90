/*
 * Runs a CategoryVisibilityUpdateCallable over the category preference DAO inside
 * AppHelpers.executeInTransaction, passing the caller's timestamp, and returns whatever that call
 * yields.
 */
package app.sync4

import app.cache.dao.CategoryVisibilityUpdateCallable
import app.client.AppHelpers
import com.dradevex.data.cache.PlaylistCacheDatabase

class CachePlaylistTransaction(private val database: PlaylistCacheDatabase, private val playlistId: String, private val name: String, private val url: String, private val flag: Boolean, private val timestamp: Long) {
    suspend operator fun invoke(): Any? {
        val areCategoryPreferenceDao = database.categoryPreferenceDao()
        // The transaction opens on the database the DAO exposes, not on the constructor's database
        // field.
        return AppHelpers.executeInTransaction(areCategoryPreferenceDao.database, CategoryVisibilityUpdateCallable(areCategoryPreferenceDao, timestamp, playlistId, name, url, flag))
    }
}
