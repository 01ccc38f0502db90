/*
 * Reads and writes the categories table of the playlist cache through Room. Every one-shot read
 * and write runs its Callable through CoroutinesRoom.execute, and writes pass true so Room runs
 * them as transactions. Each write also wraps its statement in a transaction that is marked
 * successful only if the statement returns. Row reads become CachedCategory objects through
 * readCategories, which finds columns by name. observeByType instead returns a Flow that reruns
 * its query whenever Room reports a change to the categories table.
 */
package app.cache.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import app.xtream.models.XtreamCategory
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the categories table. Its statements are built once here on the one database; the
 * number each is built with selects its SQL in WriteStatement.
 */
class CacheDatabase(@JvmField val database: PlaylistCacheDatabase_Impl) {
    @JvmField val insertAdapter = EntityUpserter(database, 0)
    @JvmField val preferenceStatement = WriteStatement(database, 0)
    @JvmField val refreshStatement = WriteStatement(database, 1)
    @JvmField val keyedStatement = WriteStatement(database, 2)
    @JvmField val flagStatement = WriteStatement(database, 3)
    @JvmField val typeStatement = WriteStatement(database, 4)
    @JvmField val clearStatement = WriteStatement(database, 5)
    @JvmField val singleKeyStatement = WriteStatement(database, 6)

    /** Reads CachedCategory rows by column name and releases the query. */
    private fun categories(query: RoomSQLiteQuery): Callable<List<CachedCategory>> = Callable {
        // false turns off the cursor copy and no cancellation signal is passed. The cursor is
        // closed and the query released even if reading throws.
        val cursor = dbQuery(database, query, false, null)
        try {
            readCategories(cursor)
        } finally {
            cursor.close()
            // release hands the query back to Room's pool, so a Callable made by categories can
            // run only once.
            query.release()
        }
    }

    private fun readCategories(cursor: Cursor): List<CachedCategory> {
        // Column indexes are looked up by name once, before the loop. A missing column throws
        // IllegalArgumentException instead of producing shifted values.
        val categoryId = getColumnIndexOrThrow(cursor, "categoryId")
        val categoryName = getColumnIndexOrThrow(cursor, "categoryName")
        val parentId = getColumnIndexOrThrow(cursor, "parentId")
        val contentType = getColumnIndexOrThrow(cursor, "contentType")
        val customCategoryName = getColumnIndexOrThrow(cursor, "customCategoryName")
        val isVisible = getColumnIndexOrThrow(cursor, "isVisible")
        val sortOrder = getColumnIndexOrThrow(cursor, "sortOrder")
        val credentialId = getColumnIndexOrThrow(cursor, "credentialId")
        val contentSortMode = getColumnIndexOrThrow(cursor, "contentSortMode")
        val lastUpdated = getColumnIndexOrThrow(cursor, "lastUpdated")
        // cursor.count only sizes the list. The loop adds one CachedCategory per row, in cursor
        // order.
        val rows = ArrayList<CachedCategory>(cursor.count)
        while (cursor.moveToNext()) {
            // Of these columns, only customCategoryName is checked for null. isVisible is stored
            // as an integer, and any non-zero value reads as true, so 1 gives true and 0 gives
            // false.
            rows.add(
                CachedCategory(
                    cursor.getString(categoryId),
                    cursor.getString(categoryName),
                    cursor.getInt(parentId),
                    cursor.getString(contentType),
                    if (cursor.isNull(customCategoryName)) null else cursor.getString(customCategoryName),
                    cursor.getInt(isVisible) != 0,
                    cursor.getInt(sortOrder),
                    cursor.getString(credentialId),
                    cursor.getString(contentSortMode),
                    cursor.getLong(lastUpdated),
                )
            )
        }
        return rows
    }

    /**
     * Binds args as strings from index 1 in the order given. deleteByCredential passes one
     * argument and deleteAll passes none, and each count must match the placeholders of the SQL
     * its statement was built with.
     */
    private suspend fun write(statement: WriteStatement, vararg args: String) {
        CoroutinesRoom.execute(database, true, Callable {
            val bound = statement.acquire()
            args.forEachIndexed { index, value -> bound.bindString(index + 1, value) }
            try {
                // setTransactionSuccessful is reached only if executeUpdateDelete returns. If the
                // statement throws, endTransaction rolls the change back.
                database.beginTransaction()
                try {
                    bound.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // Gives the shared compiled statement back even when the transaction fails, so the
                // next write can acquire it.
                statement.release(bound)
            }
        })
    }

    suspend fun deleteByCredential(credentialId: String) = write(singleKeyStatement, credentialId)

    suspend fun deleteAll() = write(clearStatement)

    suspend fun getById(categoryId: String, contentType: String): CachedCategory? {
        // LIMIT 1 together with firstOrNull gives null when no row matches the pair, and the first
        // row otherwise. The 2 is the number of placeholders.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE categoryId = ? AND contentType = ? LIMIT 1", 2)
        query.bindString(1, categoryId)
        query.bindString(2, contentType)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), categories(query)).firstOrNull()
    }

    suspend fun getHiddenByCredentials(contentType: String, credentialIds: List<String>): List<CachedCategory> {
        val query = inListQuery(
            "SELECT * FROM categories WHERE contentType = ? AND isVisible = 0 AND credentialId IN (",
            credentialIds, ")", 1,
        )
        query.bindString(1, contentType)
        // contentType takes index 1, so the credential ids are bound from index 2 on: ids a and b
        // fill 2 and 3.
        query.bindAll(2, credentialIds)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), categories(query))
    }

    suspend fun insertCategories(categories: List<CachedCategory>) {
        // The insertCategories overload that takes provider categories also ends up here, after
        // building its rows.
        CoroutinesRoom.execute(database, true, CacheWriteCallable(1, this, categories))
    }

    /** Gives the category the user's name; the provider's name stays in categoryName. */
    suspend fun renameCategory(categoryId: String, name: String) {
        CoroutinesRoom.execute(database, true, Callable {
            // Matches on categoryId alone, so every row with that id is renamed, whatever its
            // content type or credential.
            val statement = database.compileStatement("UPDATE categories SET customCategoryName = ? WHERE categoryId = ?")
            statement.bindString(1, name)
            statement.bindString(2, categoryId)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                // The statement is compiled on each call, so it is closed here after the
                // transaction ends.
                statement.close()
            }
        })
    }

    /**
     * There is no filter and no ORDER BY, so rows come in whatever order SQLite returns them.
     */
    suspend fun selectAllCategories(): List<CachedCategory> =
        CoroutinesRoom.execute(database, false, CancellationSignal(), categories(RoomSQLiteQuery.acquire("SELECT * FROM categories", 0)))

    suspend fun visibleCategoryIds(credentialId: String, contentType: String): List<String> {
        // Only categoryId is selected, so rows are read at index 0 instead of through
        // readCategories. Ties in sortOrder fall back to the name: two categories at 3 named B and
        // A come out A, then B.
        val query = RoomSQLiteQuery.acquire(
            "SELECT categoryId FROM categories WHERE credentialId = ? AND contentType = ? AND isVisible = 1 ORDER BY sortOrder ASC, categoryName ASC",
            2,
        )
        query.bindString(1, credentialId)
        query.bindString(2, contentType)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = dbQuery(database, query, false, null)
            try {
                val ids = ArrayList<String>(cursor.count)
                while (cursor.moveToNext()) ids.add(cursor.getString(0))
                ids
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    suspend fun count(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM categories", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = dbQuery(database, query, false, null)
            try {
                // COUNT(*) yields one row, and 0 covers a cursor that has no first row.
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    suspend fun findByCredentialName(contentType: String, credentialId: String): List<CachedCategory> {
        // There is no visibility filter or ordering, so hidden categories are returned too.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE contentType = ? AND credentialId = ?", 2)
        query.bindString(1, contentType)
        query.bindString(2, credentialId)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), categories(query))
    }

    /** The categories of one content type in display order, re-read whenever the table changes. */
    fun observeByType(contentType: String): Flow<List<CachedCategory>> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM categories WHERE contentType = ? ORDER BY sortOrder ASC, categoryName ASC",
            1,
        )
        query.bindString(1, contentType)
        // The table list names what reruns the Callable, and false runs each read outside a
        // transaction.
        return CoroutinesRoom.createFlow(database, false, arrayOf("categories"), Callable {
            val cursor = dbQuery(database, query, false, null)
            try {
                readCategories(cursor)
            } finally {
                // The query is bound once and reused on every rerun of the flow, so it is not
                // released here, unlike in the one-shot reads.
                cursor.close()
            }
        })
    }

    /** Drops the categories of providers that were removed. */
    suspend fun removeProviders(credentialIds: List<String>) {
        CoroutinesRoom.execute(database, true, Callable {
            // One placeholder is appended per id, so three ids give IN (?,?,?). The ids are bound
            // from index 1 in list order.
            val sql = StringBuilder("DELETE FROM categories WHERE credentialId IN (")
            androidx.room.util.appendPlaceholders(sql, credentialIds.size)
            sql.append(")")
            val statement = database.compileStatement(sql.toString())
            credentialIds.forEachIndexed { index, id -> statement.bindString(index + 1, id) }
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                statement.close()
            }
        })
    }

    /** Stores the provider's categories of one content type, shown, in the provider's order. */
    suspend fun insertCategories(categories: List<XtreamCategory>, credentialId: String, contentType: String) {
        // A single timestamp is taken for the whole batch, so every row of one call gets the same
        // lastUpdated.
        val now = System.currentTimeMillis()
        // Each category becomes a row with no custom name and with sortOrder set to its position
        // in the list (0, 1, 2...). It gets contentSortMode "default" and the credential and type
        // passed in.
        insertCategories(categories.mapIndexed { index, category ->
            CachedCategory(category.categoryId, category.categoryName, category.parentId, contentType, null, true, index, credentialId, "default", now)
        })
    }

    /** Shows again the hidden categories of one credential and type that are not in [knownCategoryIds]; returns the rows changed. */
    suspend fun resetUnlistedToVisible(credentialId: String, contentType: String, knownCategoryIds: List<String>): Int {
        return CoroutinesRoom.execute(database, true, Callable {
            // credentialId and contentType take placeholders 1 and 2, so the known ids start at 3:
            // ids x and y give NOT IN (?,?), bound at 3 and 4.
            val sql = StringBuilder("UPDATE categories SET isVisible = 1 WHERE credentialId = ? AND contentType = ? AND isVisible = 0 AND categoryId NOT IN (")
            androidx.room.util.appendPlaceholders(sql, knownCategoryIds.size)
            sql.append(")")
            val statement = database.compileStatement(sql.toString())
            statement.bindString(1, credentialId)
            statement.bindString(2, contentType)
            knownCategoryIds.forEachIndexed { index, id -> statement.bindString(index + 3, id) }
            database.beginTransaction()
            try {
                // The count of changed rows becomes the result once the transaction is marked
                // successful.
                val changed = statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                changed
            } finally {
                database.endTransaction()
                statement.close()
            }
        })
    }
}
