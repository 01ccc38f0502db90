package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query as dbQuery
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import java.util.concurrent.Callable

/** Runs a shared statement bound with the given texts in a transaction; returns the rows changed. */
internal suspend fun RoomDatabase.writeWith(statement: SharedSQLiteStatement, vararg args: String): Int =
    CoroutinesRoom.execute(this, true, Callable {
        val bound = statement.acquire()
        args.forEachIndexed { index, value -> bound.bindString(index + 1, value) }
        try {
            beginTransaction()
            try {
                val changed = bound.executeUpdateDelete()
                setTransactionSuccessful()
                changed
            } finally {
                endTransaction()
            }
        } finally {
            statement.release(bound)
        }
    })

/** Runs one SQL write bound with the given texts in a transaction; returns the rows changed. */
internal suspend fun RoomDatabase.executeWith(sql: String, vararg args: String): Int =
    CoroutinesRoom.execute(this, true, Callable {
        beginTransaction()
        try {
            val statement = compileStatement(sql)
            args.forEachIndexed { index, value -> statement.bindString(index + 1, value) }
            val changed = statement.executeUpdateDelete()
            setTransactionSuccessful()
            changed
        } finally {
            endTransaction()
        }
    })

/** Runs a one-value count query. */
internal suspend fun RoomDatabase.countWith(sql: String, vararg args: String): Int {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    args.forEachIndexed { index, value -> query.bindString(index + 1, value) }
    return CoroutinesRoom.execute(this, false, CancellationSignal(), Callable {
        val cursor = dbQuery(this, query, false, null)
        try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    })
}

/** Room DAO of the series table. */
class ProviderRepository(@JvmField val database: PlaylistCacheDatabase_Impl) {
    @JvmField val providerAdapter = EntityUpserter(database, 5)
    @JvmField val detailStatement = WriteStatement(database, 20)
    @JvmField val infoStatement = WriteStatement(database, 21)
    @JvmField val insertAdapter = WriteStatement(database, 22)
    @JvmField val updateAdapter = WriteStatement(database, 23)
    @JvmField val byCategoryStatement = WriteStatement(database, 24)
    @JvmField val clearStatement = WriteStatement(database, 25)
    @JvmField val deleteByPlaylistAdapter = WriteStatement(database, 26)
    @JvmField val deleteAllAdapter = WriteStatement(database, 27)
    @JvmField val clearAdapter = WriteStatement(database, 28)

    suspend fun countByCredential(credentialId: String): Int =
        database.countWith("SELECT COUNT(*) FROM series WHERE credentialId = ?", credentialId)

    suspend fun deleteByCredential(credentialId: String) {
        database.writeWith(deleteByPlaylistAdapter, credentialId)
    }

    /** The ones of these series ids that are cached for the credential. */
    @Suppress("UNCHECKED_CAST")
    suspend fun findCachedIds(credentialId: String, seriesIds: List<Int>): List<Int> {
        val query = inListQuery("SELECT seriesId FROM series WHERE credentialId = ? AND seriesId IN (", seriesIds, ")", 1)
        query.bindString(1, credentialId)
        query.bindAll(2, seriesIds)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), SeriesQueryTask(this, query, 9)) as List<Int>
    }

    /** One series of one credential, or null when it is not cached. */
    suspend fun getSeries(seriesId: Int, credentialId: String): CachedSeries? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE seriesId = ? AND credentialId = ? LIMIT 1", 2)
        query.bindLong(1, seriesId.toLong())
        query.bindString(2, credentialId)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), SeriesQueryTask(this, query, 0)) as CachedSeries?
    }

    /** The series rows of one credential with these ids. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadEpisodes(credentialId: String, seriesIds: List<String>): List<CachedSeries> {
        val query = inListQuery("SELECT * FROM series WHERE credentialId = ? AND seriesId IN (", seriesIds, ")", 1)
        query.bindString(1, credentialId)
        query.bindAll(2, seriesIds)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), SeriesQueryTask(this, query, 1)) as List<CachedSeries>
    }

    /** Writes each series preference (name, icon, cover, visibility, order, category) onto its series, in one transaction. */
    suspend fun insertPreferences(preferences: List<LocalStreamPreference>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                for (pref in preferences) {
                    StreamPreferenceUpdateCallable(
                        this, pref.isVisible, pref.syncName, pref.customName, pref.customIcon, pref.coverUrl,
                        pref.sortOrder, pref.userCategoryId, pref.credentialId, pref.streamId, 0,
                    ).call()
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** The credential's series favorites take the name and custom icon or cover their series now show. */
    suspend fun syncFavorites(credentialId: String) {
        database.executeWith(
            "UPDATE favorites SET title = (SELECT COALESCE(s.customName, s.name) FROM series s WHERE s.credentialId = favorites.credentialId AND s.seriesId = favorites.contentId), " +
                "thumbnailUrl = COALESCE((SELECT COALESCE(s.customIconUrl, s.coverUrl) FROM series s WHERE s.credentialId = favorites.credentialId AND s.seriesId = favorites.contentId), thumbnailUrl) " +
                "WHERE credentialId = ? AND contentType = ? " +
                "AND EXISTS (SELECT 1 FROM series s WHERE s.credentialId = favorites.credentialId AND s.seriesId = favorites.contentId)",
            credentialId, "series",
        )
    }

    /** The series rows with these ids, under every credential. */
    @Suppress("UNCHECKED_CAST")
    suspend fun findByIds(seriesIds: List<Int>): List<CachedSeries> {
        val query = inListQuery("SELECT * FROM series WHERE seriesId IN (", seriesIds, ")", 0)
        query.bindAll(1, seriesIds)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), SeriesQueryTask(this, query, 1)) as List<CachedSeries>
    }
}

/** Room DAO of the series_seasons table. */
class SharedStateHolder(@JvmField val database: PlaylistCacheDatabase_Impl) {
    @JvmField val insertAdapter = EntityUpserter(database, 7)
    @JvmField val seriesStatement = StreamSource(database, 2)
    @JvmField val clearStatement = StreamSource(database, 3)
    @JvmField val keyStatement = StreamSource(database, 4)

    suspend fun deleteByCredential(credentialId: String) {
        database.writeWith(keyStatement, credentialId)
    }
}

/** Room DAO of the series_episodes table. */
class ListCacheDao(@JvmField val database: PlaylistCacheDatabase_Impl) {
    @JvmField val insertAdapter = EntityUpserter(database, 6)
    @JvmField val clearStatement = StreamSource(database, 0)
    @JvmField val keyStatement = StreamSource(database, 1)
    @JvmField val seriesStatement = WriteStatement(database, 29)

    suspend fun deleteByCredential(credentialId: String) {
        database.writeWith(keyStatement, credentialId)
    }

    suspend fun findEpisode(credentialId: String, episodeId: String): CachedEpisode? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM series_episodes WHERE credentialId = ? AND episodeId = ? LIMIT 1", 2)
        query.bindString(1, credentialId)
        query.bindString(2, episodeId)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), MovieQueryCallable(this, query, 1)) as CachedEpisode?
    }

    /** One episode of the series, or null when none is cached. */
    suspend fun findById(credentialId: String, seriesId: Int): CachedEpisode? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM series_episodes WHERE credentialId = ? AND seriesId = ? LIMIT 1", 2)
        query.bindString(1, credentialId)
        query.bindLong(2, seriesId.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), MovieQueryCallable(this, query, 1)) as CachedEpisode?
    }

    /** Deletes the episodes with these ids, under any credential. */
    suspend fun deleteAllEpisodesForContentType(episodeIds: List<String>) {
        if (episodeIds.isEmpty()) return
        CoroutinesRoom.execute(database, true, Callable {
            val sql = StringBuilder("DELETE FROM series_episodes WHERE episodeId IN (")
            androidx.room.util.appendPlaceholders(sql, episodeIds.size)
            sql.append(")")
            val statement = database.compileStatement(sql.toString())
            episodeIds.forEachIndexed { index, id -> statement.bindString(index + 1, id) }
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}

/** Room DAO of the trending_cache table. */
class CacheDao(@JvmField val database: PlaylistCacheDatabase_Impl) {
    @JvmField val insertAdapter = EntityUpserter(database, 9)
    @JvmField val keyStatement = StreamSource(database, 7)
    @JvmField val clearStatement = StreamSource(database, 8)

    suspend fun count(): Int = database.countWith("SELECT COUNT(*) FROM trending_cache")

    /** Every trending entry, ordered by media type and rank. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<CachedTrendingItem> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM trending_cache ORDER BY mediaType ASC, rank ASC", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), TmdbQueryCallable(this, query, 1)) as List<CachedTrendingItem>
    }

    /** Deletes the trending entries of one media type. */
    suspend fun deleteEntries(mediaType: String) {
        database.writeWith(keyStatement, mediaType)
    }

    /** Deletes the trending entries of these TMDB ids. */
    suspend fun deleteEntries(tmdbIds: List<Int>) {
        if (tmdbIds.isEmpty()) return
        CoroutinesRoom.execute(database, true, Callable {
            val sql = StringBuilder("DELETE FROM trending_cache WHERE tmdbId IN (")
            androidx.room.util.appendPlaceholders(sql, tmdbIds.size)
            sql.append(")")
            val statement = database.compileStatement(sql.toString())
            tmdbIds.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}
