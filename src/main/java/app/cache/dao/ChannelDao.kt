/*
 * Reads and writes the cached live streams of each credential, and makes one update of the
 * favorites table. Reads bind credentialId first and any list values after it, then run through
 * CoroutinesRoom.execute with a CancellationSignal. Writes either hand a callable to
 * CoroutinesRoom.execute with true or open a transaction themselves, so an exception inside a loop
 * rolls back every row of that call. A stream row holds provider columns and user columns
 * (customName, customIconUrl, isVisible, sortOrder, userCategoryId), and COALESCE(userCategoryId,
 * categoryId) is the category the user sees. setEpgOverride is the one blocking method; all the
 * others suspend.
 */
package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import java.util.concurrent.Callable

/**
 * Room DAO of the live_streams table. Its statements are built once here on the one database; the
 * number each is built with selects its SQL in WriteStatement. Reads run through QueryTask, whose
 * kind picks the row shape (0 CachedLiveStream rows, 5 stream ids, 6 a count, 11 texts).
 */
@Suppress("UNCHECKED_CAST")
class ChannelDao(@JvmField val database: PlaylistCacheDatabase_Impl) {
    @JvmField val entityAdapter = EntityUpserter(database, 1)
    @JvmField val streamUpdateStatement = WriteStatement(database, 7)
    @JvmField val customNameStatement = WriteStatement(database, 8)
    @JvmField val byCategoryStatement = WriteStatement(database, 9)
    @JvmField val clearStatement = WriteStatement(database, 10)
    @JvmField val byCredentialStatement = WriteStatement(database, 11)
    @JvmField val byCredentialThreeArgStatement = WriteStatement(database, 12)
    @JvmField val byCredentialFourArgStatement = WriteStatement(database, 13)
    /**
     * Used only by updateStreams, which binds positions 1 to 12: the provider fields first, then
     * credentialId and streamId as the row key.
     */
    @JvmField val metadataStatement = WriteStatement(database, 14)

    /**
     * Every read funnels through here. The cast is unchecked, so kind and T must agree or the cast
     * fails in the caller. Passing false keeps the query outside a transaction, and the
     * CancellationSignal lets Room cancel the query when the coroutine is cancelled.
     */
    private suspend fun <T> read(query: RoomSQLiteQuery, kind: Int): T =
        CoroutinesRoom.execute(database, false, CancellationSignal(), QueryTask(this, query, kind)) as T

    /** Sets (or, with null, clears) the custom name of one stream: customNameStatement's update. */
    fun setEpgOverride(customName: String?, credentialId: String, streamId: Int) {
        // This is Room's check that this blocking call is not made from a thread inside a
        // suspending transaction; in that case it throws instead of running.
        database.assertNotSuspendingTransaction()
        val statement = customNameStatement.acquire()
        // A null name binds SQL NULL, so the same statement both sets and clears the override.
        // Positions 1 to 3 must stay in step with the statement's placeholders.
        if (customName == null) statement.bindNull(1) else statement.bindString(1, customName)
        statement.bindString(2, credentialId)
        statement.bindLong(3, streamId.toLong())
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the update back, leaving the row unchanged.
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            // This runs even when the update throws, so each acquire is matched by exactly one
            // release.
            customNameStatement.release(statement)
        }
    }

    suspend fun countByCredential(credentialId: String): Int {
        // COUNT(*) yields exactly one row, so an unknown credential gives 0 rather than an empty
        // result.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM live_streams WHERE credentialId = ?", 1)
        query.bindString(1, credentialId)
        return read(query, 6)
    }

    suspend fun deleteByCredential(credentialId: String) {
        CoroutinesRoom.execute(database, true, DeleteStreamsCallable(this, credentialId, 0))
    }

    /** Ids of the streams the provider filed under the category. */
    suspend fun getStreamIdsByCategory(categoryId: String, credentialId: String): List<Int> {
        val query = RoomSQLiteQuery.acquire("SELECT streamId FROM live_streams WHERE categoryId = ? AND credentialId = ?", 2)
        query.bindString(1, categoryId)
        query.bindString(2, credentialId)
        return read(query, 5)
    }

    /** The ones of these stream ids that are cached for the credential. */
    suspend fun findCachedIds(credentialId: String, streamIds: List<Int>): List<Int> {
        // The trailing 1 counts the credentialId placeholder ahead of the list, so bindAll starts
        // at 2. With ids [4, 7, 9], the ids fill placeholders 2, 3 and 4.
        val query = inListQuery("SELECT streamId FROM live_streams WHERE credentialId = ? AND streamId IN (", streamIds, ")", 1)
        query.bindString(1, credentialId)
        query.bindAll(2, streamIds)
        // Ids that are absent from the table are not returned, so the result is the cached subset
        // of streamIds, in no guaranteed order.
        return read(query, 5)
    }

    /** Hides the visible streams of the credential whose category is hidden. */
    suspend fun hideStreamsOfHiddenCategories(credentialId: String) {
        CoroutinesRoom.execute(database, true, DeleteStreamsCallable(this, credentialId, 1))
    }

    /** Shows the hidden streams whose category is visible, except those hidden on their own. */
    suspend fun showStreamsOfVisibleCategories(credentialId: String) {
        CoroutinesRoom.execute(database, true, DeleteStreamsCallable(this, credentialId, 2))
    }

    /** The streams follow their categories again: those of hidden ones hidden, then those of visible ones shown. */
    suspend fun refreshPreferenceFlags(credentialId: String) {
        // Each step is its own CoroutinesRoom.execute call, and the show step starts only after
        // the hide step has returned.
        hideStreamsOfHiddenCategories(credentialId)
        showStreamsOfVisibleCategories(credentialId)
    }

    /** Writes each stream preference (name, icon, visibility, order, category, number) onto its stream, in one transaction. */
    suspend fun insertPreferences(preferences: List<LocalStreamPreference>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                // call() runs each callable synchronously here, before the commit. An exception
                // from any preference skips setTransactionSuccessful, so endTransaction rolls the
                // whole transaction back.
                for (pref in preferences) {
                    InsertStreamCallable(
                        this, pref.isVisible, pref.syncName, pref.customName, pref.customIcon, pref.sortOrder,
                        true, pref.userCategoryId, true, pref.streamNum, pref.credentialId, pref.streamId,
                    ).call()
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** The credential's live favorites take the name and custom icon their streams now show. */
    suspend fun syncFavorites(credentialId: String) {
        // COALESCE(s.customName, s.name) puts the user's name first. A stream named News with the
        // custom name My News gives its favorite the title My News; with no custom name, the title
        // is News. The thumbnail keeps its current value when the stream has no customIconUrl. The
        // EXISTS clause skips favorites whose stream is no longer cached, so their title is not
        // overwritten with NULL.
        database.executeWith(
            "UPDATE favorites SET title = (SELECT COALESCE(s.customName, s.name) FROM live_streams s WHERE s.credentialId = favorites.credentialId AND s.streamId = favorites.contentId), " +
                "thumbnailUrl = COALESCE((SELECT s.customIconUrl FROM live_streams s WHERE s.credentialId = favorites.credentialId AND s.streamId = favorites.contentId), thumbnailUrl) " +
                "WHERE credentialId = ? AND contentType = ? " +
                "AND EXISTS (SELECT 1 FROM live_streams s WHERE s.credentialId = favorites.credentialId AND s.streamId = favorites.contentId)",
            credentialId, "live",
        )
    }

    /** Every stream of one credential. */
    suspend fun loadByCredential(credentialId: String): List<CachedLiveStream> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM live_streams WHERE credentialId = ?", 1)
        query.bindString(1, credentialId)
        return read(query, 0)
    }

    suspend fun getByStreamIds(credentialId: String, streamIds: List<Int>): List<CachedLiveStream> {
        val query = inListQuery("SELECT * FROM live_streams WHERE credentialId = ? AND streamId IN (", streamIds, ")", 1)
        query.bindString(1, credentialId)
        query.bindAll(2, streamIds)
        return read(query, 0)
    }

    /** Ids of the streams filed under these categories, by their own or the user's category. */
    suspend fun getStreamIdsByCategories(credentialId: String, categoryIds: List<String>): List<Int> {
        // The user's category overrides the provider's. A stream with categoryId 5 and
        // userCategoryId 9 is found by 9 and not by 5; only streams with no user category match on
        // their provider category.
        val query = inListQuery(
            "SELECT streamId FROM live_streams WHERE credentialId = ? AND COALESCE(userCategoryId, categoryId) IN (",
            categoryIds, ")", 1,
        )
        query.bindString(1, credentialId)
        query.bindAll(2, categoryIds)
        return read(query, 5)
    }

    suspend fun getByCategoryIds(credentialId: String, categoryIds: List<String>): List<CachedLiveStream> {
        // streamId comes last in the ORDER BY, so it breaks ties between streams that share
        // sortOrder and num.
        val query = inListQuery(
            "SELECT * FROM live_streams WHERE credentialId = ? AND COALESCE(userCategoryId, categoryId) IN (",
            categoryIds, ") ORDER BY sortOrder ASC, num ASC, streamId ASC", 1,
        )
        query.bindString(1, credentialId)
        query.bindAll(2, categoryIds)
        return read(query, 0)
    }

    /** Every stream stored under the category, visible or not, as the provider filed it. */
    suspend fun getStreamsForCategoryRawList(categoryId: String): List<CachedLiveStream> {
        // Neither credentialId nor userCategoryId is consulted, so the list spans every credential
        // and includes streams the user moved to another category.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM live_streams WHERE categoryId = ?", 1)
        query.bindString(1, categoryId)
        return read(query, 0)
    }

    suspend fun insertStreams(streams: List<CachedLiveStream>) {
        CoroutinesRoom.execute(database, true, CacheWriteCallable(2, this, streams))
    }

    /** Writes the provider's fields of streams that exist; the user's fields stay as stored. */
    suspend fun updateStreams(streams: List<CachedLiveStream>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                for (stream in streams) {
                    // A statement is acquired and released for each stream. The inner finally
                    // returns it before the next iteration, even when an update throws.
                    val statement = metadataStatement.acquire()
                    try {
                        statement.bindString(1, stream.name)
                        statement.bindString(2, stream.streamType)
                        EntityUpserter.bindText(statement, 3, stream.categoryId)
                        EntityUpserter.bindText(statement, 4, stream.streamIconPath)
                        EntityUpserter.bindText(statement, 5, stream.epgChannelId)
                        statement.bindLong(6, stream.tvArchive.toLong())
                        statement.bindLong(7, stream.tvArchiveDuration.toLong())
                        statement.bindLong(8, stream.perCategoryNum.toLong())
                        EntityUpserter.bindText(statement, 9, stream.added)
                        statement.bindLong(10, stream.lastUpdated)
                        // Positions 11 and 12 form the WHERE key. A stream with no stored row
                        // matches nothing, so nothing is inserted for it.
                        statement.bindString(11, stream.credentialId)
                        statement.bindLong(12, stream.streamId.toLong())
                        statement.executeUpdateDelete()
                    } finally {
                        metadataStatement.release(statement)
                    }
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
                // chunked throws IllegalArgumentException when chunkSize is 0 or negative. An
                // empty list runs no statement and commits an empty transaction. For example,
                // 2,000 ids with chunkSize 900 give deletes of 900, 900 and 200 ids.
                for (chunk in streamIds.chunked(chunkSize)) {
                    // There is no credentialId condition here, so a matching streamId is deleted
                    // for every credential that has it.
                    val sql = StringBuilder("DELETE FROM live_streams WHERE streamId IN (")
                    androidx.room.util.appendPlaceholders(sql, chunk.size)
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

    suspend fun getEpgChannelIdsForCategories(credentialId: String, categoryIds: List<String>): List<String> {
        // DISTINCT and IS NOT NULL return each EPG channel id once, with no null entries, even
        // when several streams share a channel.
        val query = inListQuery(
            "SELECT DISTINCT epgChannelId FROM live_streams WHERE credentialId = ? AND epgChannelId IS NOT NULL AND COALESCE(userCategoryId, categoryId) IN (",
            categoryIds, ")", 1,
        )
        query.bindString(1, credentialId)
        query.bindAll(2, categoryIds)
        return read(query, 11)
    }

    suspend fun getVisibleEpgChannelIds(credentialId: String): List<String> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT DISTINCT epgChannelId FROM live_streams WHERE credentialId = ? AND isVisible = 1 AND epgChannelId IS NOT NULL",
            1,
        )
        query.bindString(1, credentialId)
        return read(query, 11)
    }

    suspend fun getEpgChannelIdsForStreamIds(credentialId: String, streamIds: List<Int>): List<String> {
        val query = inListQuery(
            "SELECT DISTINCT epgChannelId FROM live_streams WHERE credentialId = ? AND epgChannelId IS NOT NULL AND streamId IN (",
            streamIds, ")", 1,
        )
        query.bindString(1, credentialId)
        query.bindAll(2, streamIds)
        return read(query, 11)
    }

    /** Deletes streams of one credential by id, 900 ids per statement, in one transaction. */
    suspend fun deleteByIds(credentialId: String, streamIds: List<Int>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                // 900 ids plus the credentialId make 901 parameters per statement, which stays
                // below SQLite's long-standing default limit of 999 host parameters.
                for (chunk in streamIds.chunked(900)) {
                    val sql = StringBuilder("DELETE FROM live_streams WHERE credentialId = ? AND streamId IN (")
                    androidx.room.util.appendPlaceholders(sql, chunk.size)
                    sql.append(")")
                    database.compileStatement(sql.toString()).use { statement ->
                        statement.bindString(1, credentialId)
                        // The credentialId takes position 1, so the ids start at 2: the chunk [7,
                        // 9] binds 7 at 2 and 9 at 3.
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
}
