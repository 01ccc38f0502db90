package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import java.util.concurrent.Callable

/**
 * Room DAO of the vod_streams table. Its statements are built once here on the one database; the
 * number each is built with selects its SQL in StreamSource. Reads run through StreamQueryTask,
 * whose kind picks the row shape (0 one CachedVodStream, 1 CachedVodStream rows, 7 stream ids,
 * 8 a count).
 */
@Suppress("UNCHECKED_CAST")
class VodStreamDao(@JvmField val database: PlaylistCacheDatabase_Impl) {
    @JvmField val insertAdapter = EntityUpserter(database, 12)
    @JvmField val preferenceStatement = StreamSource(database, 12)
    @JvmField val byCategoryStatement = StreamSource(database, 13)
    @JvmField val clearStatement = StreamSource(database, 14)
    @JvmField val singleKeyStatement = StreamSource(database, 15)
    @JvmField val tripleKeyStatement = StreamSource(database, 16)
    @JvmField val quadKeyStatement = StreamSource(database, 17)
    @JvmField val statements = StreamSource(database, 18)

    private suspend fun <T> read(query: RoomSQLiteQuery, kind: Int): T =
        CoroutinesRoom.execute(database, false, CancellationSignal(), StreamQueryTask(this, query, kind)) as T

    suspend fun countByCredential(credentialId: String): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vod_streams WHERE credentialId = ?", 1)
        query.bindString(1, credentialId)
        return read(query, 8)
    }

    suspend fun deleteByCredential(credentialId: String) {
        CoroutinesRoom.execute(database, true, ProviderQueryTask(this, credentialId, 0))
    }

    /** Ids of the movies the provider filed under the category. */
    suspend fun getStreamIdsByCategory(categoryId: String, credentialId: String): List<Int> {
        val query = RoomSQLiteQuery.acquire("SELECT streamId FROM vod_streams WHERE categoryId = ? AND credentialId = ?", 2)
        query.bindString(1, categoryId)
        query.bindString(2, credentialId)
        return read(query, 7)
    }

    /** The ones of these stream ids that are cached for the credential. */
    suspend fun findCachedIds(credentialId: String, streamIds: List<Int>): List<Int> {
        val query = inListQuery("SELECT streamId FROM vod_streams WHERE credentialId = ? AND streamId IN (", streamIds, ")", 1)
        query.bindString(1, credentialId)
        query.bindAll(2, streamIds)
        return read(query, 7)
    }

    /** Hides the visible movies of the credential whose category is hidden. */
    suspend fun hideStreamsOfHiddenCategories(credentialId: String) {
        CoroutinesRoom.execute(database, true, ProviderQueryTask(this, credentialId, 1))
    }

    /** Shows the hidden movies whose category is visible, except those hidden on their own. */
    suspend fun showStreamsOfVisibleCategories(credentialId: String) {
        CoroutinesRoom.execute(database, true, ProviderQueryTask(this, credentialId, 2))
    }

    /** The movies follow their categories again: those of hidden ones hidden, then those of visible ones shown. */
    suspend fun refreshPreferenceFlags(credentialId: String) {
        hideStreamsOfHiddenCategories(credentialId)
        showStreamsOfVisibleCategories(credentialId)
    }

    /** Writes each movie preference (name, icon, cover, visibility, order, category) onto its stream, in one transaction. */
    suspend fun insertPreferences(preferences: List<LocalStreamPreference>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                for (pref in preferences) {
                    StreamPreferenceUpdateCallable(
                        this, pref.isVisible, pref.syncName, pref.customName, pref.customIcon, pref.coverUrl,
                        pref.sortOrder, pref.userCategoryId, pref.credentialId, pref.streamId, 1,
                    ).call()
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** The credential's movie favorites take the name and custom icon or cover their streams now show. */
    suspend fun syncFavorites(credentialId: String) {
        database.executeWith(
            "UPDATE favorites SET title = (SELECT COALESCE(s.customName, s.name) FROM vod_streams s WHERE s.credentialId = favorites.credentialId AND s.streamId = favorites.contentId), " +
                "thumbnailUrl = COALESCE((SELECT COALESCE(s.customIconUrl, s.coverUrl) FROM vod_streams s WHERE s.credentialId = favorites.credentialId AND s.streamId = favorites.contentId), thumbnailUrl) " +
                "WHERE credentialId = ? AND contentType = ? " +
                "AND EXISTS (SELECT 1 FROM vod_streams s WHERE s.credentialId = favorites.credentialId AND s.streamId = favorites.contentId)",
            credentialId, "movie",
        )
    }

    /** Every stream of one credential. */
    suspend fun loadByCredential(credentialId: String): List<CachedVodStream> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM vod_streams WHERE credentialId = ?", 1)
        query.bindString(1, credentialId)
        return read(query, 1)
    }

    /** The stream under this provider; without a provider, the stream under any provider. */
    suspend fun getByStreamId(streamId: Int, credentialId: String? = null): CachedVodStream? {
        val query: RoomSQLiteQuery
        if (credentialId.isNullOrBlank()) {
            query = RoomSQLiteQuery.acquire("SELECT * FROM vod_streams WHERE streamId = ? LIMIT 1", 1)
            query.bindLong(1, streamId.toLong())
        } else {
            query = RoomSQLiteQuery.acquire("SELECT * FROM vod_streams WHERE credentialId = ? AND streamId = ? LIMIT 1", 2)
            query.bindString(1, credentialId)
            query.bindLong(2, streamId.toLong())
        }
        return read(query, 0)
    }

    suspend fun findByStreamId(streamId: Int, credentialId: String?): CachedVodStream? = getByStreamId(streamId, credentialId)

    suspend fun findByIds(streamIds: List<Int>): List<CachedVodStream> {
        val query = inListQuery("SELECT * FROM vod_streams WHERE streamId IN (", streamIds, ")", 0)
        query.bindAll(1, streamIds)
        return read(query, 1)
    }

    suspend fun findStreamsForCredential(credentialId: String, streamIds: List<Int>): List<CachedVodStream> {
        val query = inListQuery("SELECT * FROM vod_streams WHERE credentialId = ? AND streamId IN (", streamIds, ")", 1)
        query.bindString(1, credentialId)
        query.bindAll(2, streamIds)
        return read(query, 1)
    }

    /** Ids of the visible streams filed under these categories, by their own or the user's category. */
    suspend fun findStreamIdMap(credentialId: String, categoryIds: List<String>): List<Int> {
        val query = inListQuery(
            "SELECT streamId FROM vod_streams WHERE credentialId = ? AND isVisible = 1 AND COALESCE(userCategoryId, categoryId) IN (",
            categoryIds, ")", 1,
        )
        query.bindString(1, credentialId)
        query.bindAll(2, categoryIds)
        return read(query, 7)
    }

    suspend fun insertStreams(streams: List<CachedVodStream>) {
        CoroutinesRoom.execute(database, true, CacheWriteCallable(19, this, ArrayList(streams)))
    }

    /** Writes the provider's fields of streams that exist; the user's fields stay as stored. */
    suspend fun updateStreams(streams: List<CachedVodStream>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                for (stream in streams) {
                    StreamPreferenceInsertCallable(
                        this, stream.name, stream.streamType, stream.categoryId, stream.containerExtension, stream.streamIconPath,
                        stream.rating, stream.rating5Based, stream.added, stream.lastUpdated, stream.credentialId, stream.streamId,
                    ).call()
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Deletes the streams by id, chunkSize ids per statement. */
    suspend fun deleteStreamsByIdsChunked(streamIds: List<Int>, chunkSize: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                for (chunk in streamIds.chunked(chunkSize)) {
                    val sql = StringBuilder("DELETE FROM vod_streams WHERE streamId IN (")
                    appendPlaceholders(sql, chunk.size)
                    sql.append(")")
                    database.compileStatement(sql.toString()).use { statement ->
                        chunk.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
                        statement.executeUpdateDelete()
                    }
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Deletes streams of one credential by id, 900 ids per statement, in one transaction. */
    suspend fun deleteByIds(credentialId: String, streamIds: List<Int>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                for (chunk in streamIds.chunked(900)) {
                    val sql = StringBuilder("DELETE FROM vod_streams WHERE credentialId = ? AND streamId IN (")
                    androidx.room.util.appendPlaceholders(sql, chunk.size)
                    sql.append(")")
                    database.compileStatement(sql.toString()).use { statement ->
                        statement.bindString(1, credentialId)
                        chunk.forEachIndexed { index, id -> statement.bindLong(index + 2, id.toLong()) }
                        statement.executeUpdateDelete()
                    }
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Every stream of one credential filed under these categories, visible or not. */
    suspend fun getAllStreamsForCategories(credentialId: String, categoryIds: List<String>): List<CachedVodStream> {
        val query = inListQuery("SELECT * FROM vod_streams WHERE credentialId = ? AND categoryId IN (", categoryIds, ")", 1)
        query.bindString(1, credentialId)
        query.bindAll(2, categoryIds)
        return read(query, 1)
    }

    /** The stream under every provider that holds it. */
    suspend fun getAllByStreamId(streamId: Int): List<CachedVodStream> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM vod_streams WHERE streamId = ?", 1)
        query.bindLong(1, streamId.toLong())
        return read(query, 1)
    }
}
