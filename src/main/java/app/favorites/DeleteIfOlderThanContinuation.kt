package app.favorites

import app.cache.dao.CacheQueryCallable
import androidx.room.CoroutinesRoom
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/**
 * Deletes the cached favorite row for [credentialId], [contentType] and [owner]
 * unless it was updated after [value]. Returns whether the delete ran.
 */
class DeleteIfOlderThanContinuation(private val store: FavoritesRepository, private val credentialId: String, private val contentType: String, private val owner: String, private val value: Long) {

    suspend operator fun invoke(): Boolean {
        val dao = store.dao
        // A missing row counts as not deleted.
        val e = dao.getFavorite(owner, credentialId, contentType) ?: return false
        // Only a strictly newer row survives. If updatedAt equals value, for example 100 and
        // 100, the row is deleted.
        if (e.updatedAt > value) return false
        CoroutinesRoom.execute(dao.first as PlaylistCacheDatabase_Impl, true, CacheQueryCallable(dao, owner, credentialId, contentType, 1))
        return true
    }
}
