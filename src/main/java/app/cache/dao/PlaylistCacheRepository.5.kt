package app.cache.dao

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.favorites.SeriesRepository
import com.dradevex.data.cache.PlaylistCacheDatabase
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistCacheRepository : PlaylistRepository {

    lateinit var categoryDao: CacheStore
    lateinit var liveStreamDao: ChannelDao
    lateinit var vodStreamDao: VodStreamDao
    lateinit var seriesDao: SeriesRepository
    lateinit var episodeDao: DataHolder
    var database: PlaylistCacheDatabase? = null
    /** Application context used to decrypt encrypted (E:) stream passwords from the cache. */
    var context: Context? = null

    /**
     * Last decrypted value for a credential, together with the stored (encrypted) string it was
     * decrypted from, so the cached value is only reused while the stored string is unchanged.
     */
    private data class CachedPassword(val stored: String, val plaintext: String)
    /**
     * These lateinit maps must be assigned before any method reads them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var decryptedPasswordCache: ConcurrentHashMap<String, CachedPassword>
    private lateinit var preparedStreamCache: ConcurrentHashMap<String, Any>
    private lateinit var decodedNames: ConcurrentHashMap<String, Any>

    suspend fun purgeEpg(credentialId: String, ids: ArrayList<Int>, existingIds: Set<Int>) {
        removeStaleIds(credentialId, ids, existingIds)
        val current = loadLiveStreamIdsByCategories(credentialId, ids)
        val removed = current.filterNot { it in existingIds }
        /**
         * Nothing is inserted when every current ID is still in existingIds.
         */
        if (removed.isEmpty()) return
        insertStreamsChunked(credentialId, removed)
    }

    /**
     * Deletes the episodes, seasons and series whose IDs are not in [existingIds] for the given
     * categories.
     */
    suspend fun refreshSeriesIds(
        credentialId: String,
        categoryIds: ArrayList<Int>,
        existingIds: Set<Int>
    ) {
        val currentIds = seriesDao.getSeriesIdsByCategories(credentialId, categoryIds)
        val removed = currentIds.filterNot { it in existingIds }
        if (removed.isEmpty()) return

        // Episodes, then seasons, then series are deleted. An empty removal list returns before
        // any delete.
        seriesDao.deleteEpisodesBatch(credentialId, removed)
        seriesDao.deleteSeasonsBatch(credentialId, removed)
        seriesDao.deleteSeriesBatch(credentialId, removed)
    }

    /** Counts categories for a credential and content type (tv/movies/series). */
    override suspend fun indexTrackData(
        contentType: String,
        credentialId: String
    ): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM categories WHERE contentType = ? AND credentialId = ?", 2)
        query.bindString(1, contentType)
        query.bindString(2, credentialId)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(categoryDao.db, false, signal, Callable {
            val cursor = DBUtil.query(categoryDao.db, query, false, null)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                // The cursor and the pooled query are both released even if reading throws.
                cursor.close()
                query.release()
            }
        })
    }

    /** Removes stream IDs that aren't in [keep] from a set of categories. */
    suspend fun deleteStaleStreams(
        credentialId: String,
        categoryIds: ArrayList<Int>,
        keep: Set<Int>
    ) {
        val currentVod = loadVodStreamIdsByCategories(credentialId, categoryIds)
        val removed = currentVod.filterNot { it in keep }
        if (removed.isEmpty()) return

        insertEpisodesChunked(credentialId, removed)

        // Delete the stale IDs in batches of 900.
        for (batch in removed.chunked(900)) {
            episodeDao.deleteByKeys(credentialId, batch)
        }
    }

    /** Counts live streams by category IDs. */
    suspend fun countLiveStreams(
        credentialId: String,
        categoryIds: List<String>
    ): Int {
        // Chunks of 900 IDs plus the credential argument give at most 901 bound variables per
        // query. An empty list runs no query and sums to 0.
        return categoryIds.chunked(900).sumOf { idChunk ->
            val sql = "SELECT COUNT(*) FROM live_streams WHERE credentialId = ? AND categoryId IN (" + idChunk.joinToString(",") { "?" } + ")"
            val query = RoomSQLiteQuery.acquire(sql, 1 + idChunk.size)
            query.bindString(1, credentialId)
            // Index 1 holds credentialId, so category IDs bind from 2. For example, 2 IDs give "IN
            // (?,?)" with 3 arguments.
            idChunk.forEachIndexed { index, id -> query.bindString(index + 2, id) }
            val signal = CancellationSignal()
            CoroutinesRoom.execute(liveStreamDao.db, false, signal, Callable {
                val cursor = DBUtil.query(liveStreamDao.db, query, false, null)
                try {
                    if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                    query.release()
                }
            })
        }
    }

    suspend fun clearCategories() = categoryDao.deleteAll()

    /** Counts VOD streams by category IDs. */
    suspend fun countVodStreams(
        credentialId: String,
        categoryIds: List<String>
    ): Int {
        // Same chunking and binding as countLiveStreams: at most 901 arguments per query, and 0
        // for an empty list.
        return categoryIds.chunked(900).sumOf { idChunk ->
            val sql = "SELECT COUNT(*) FROM vod_streams WHERE credentialId = ? AND categoryId IN (" + idChunk.joinToString(",") { "?" } + ")"
            val query = RoomSQLiteQuery.acquire(sql, 1 + idChunk.size)
            query.bindString(1, credentialId)
            idChunk.forEachIndexed { index, id -> query.bindString(index + 2, id) }
            val signal = CancellationSignal()
            CoroutinesRoom.execute(vodStreamDao.db, false, signal, Callable {
                val cursor = DBUtil.query(vodStreamDao.db, query, false, null)
                try {
                    if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                    query.release()
                }
            })
        }
    }

    /**
     * Saves (or updates) a LocalStreamPreference row: one read of the existing row, then one upsert.
     */
    suspend fun saveLocalStreamPreference(
        streamId: Int,
        credentialId: String,
        streamType: String,
        isVisible: Boolean
    ) {
        // With no database set, the preference is silently not saved.
        val dao = database?.localStreamPreferenceDao() ?: return
        val now = Long.MAX_VALUE

        val existing = dao.getPreference(credentialId, streamId, streamType)
        val entity = if (existing != null) {
            // Copying the existing row keeps every field except isVisible and updatedAt.
            existing.copy(isVisible = isVisible, updatedAt = now)
        } else {
            LocalStreamPreference(
                credentialId,
                streamId,
                streamType,
                null,
                null,
                isVisible,
                true,
                null,
                null,
                null,
                null,
                now
            )
        }

        dao.upsertAll(listOf(entity))
    }

    suspend fun resolveStreamUrl(credentialId: String, url: String): String {
        val cached = decryptedPasswordCache[credentialId]
        // A cached plaintext is reused only while the stored string still equals url and the
        // plaintext is non-empty, so a changed stored value is always resolved again.
        if (cached != null && cached.stored == url && cached.plaintext.isNotEmpty()) return cached.plaintext
        // If the password was stored encrypted (E: prefix followed by a Base64 payload longer than
        // 12 bytes), decrypt it off the main thread. Anything else is returned unchanged.
        val ctx = context
        // Malformed Base64 after the E: prefix gives a null payload, so the url comes back
        // unchanged instead of throwing.
        val payload = if (ctx != null && url.startsWith("E:")) {
            try {
                Base64.decode(url.removePrefix("E:"), Base64.NO_WRAP)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val resolved = when {
            // Without a context the raw string is returned and, if non-empty, cached against
            // itself.
            ctx == null -> url
            // Only payloads longer than 12 bytes are decrypted. For example, "E:" followed by 8
            // Base64 characters decodes to 6 bytes and is returned as is.
            payload != null && payload.size > 12 -> withContext(Dispatchers.IO) {
                app.crypto.CredentialCrypto.decryptStored(ctx, url)
            }
            else -> url
        }
        // An empty result evicts any earlier entry instead of caching it, so the next call tries
        // to resolve again.
        if (resolved.isEmpty()) {
            decryptedPasswordCache.remove(credentialId)
            return resolved
        }
        decryptedPasswordCache[credentialId] = CachedPassword(url, resolved)
        return resolved
    }

    suspend fun prepareStreamUrl(credentialId: String) {
        // A blank credential returns before any lock or sync is taken.
        if (credentialId.isBlank()) return
        if (credentialId.isBlank()) {
            0
        } else {
            // Sync runs under the per-credential lock and finishes before the caches for that
            // credential are evicted.
            withCredentialLock(credentialId) { syncCredential(credentialId, true) }
        }
        evictFromCaches(credentialId)
        c9.n_2.g1(credentialId)
    }

    companion object {
        @JvmField
        val CATEGORY_CONTENT_TYPES = listOf("tv", "movies", "series")

        @JvmField
        val STREAM_TYPES = listOf("live", "movie", "series")
    }

}
