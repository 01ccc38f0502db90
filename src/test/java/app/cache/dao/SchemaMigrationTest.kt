/*
 * Builds in-memory SQLite databases whose tables match an older schema version, seeds rows, runs
 * SchemaMigration on them and reads the columns back. databaseAt lays the tables in the open
 * helper's onCreate at the given version, so the migration finds a database already at that
 * version. single reads one row as strings. One test checks that watch progress, favorites and
 * pending deletes move to keys that include a provider id. The other checks that prefixing
 * category ids with their provider can run twice without prefixing again.
 */
package app.cache.dao

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemaMigrationTest {

    /** An in-memory database whose tables are laid by [schema], as an older app version left them. */
    private fun databaseAt(version: Int, schema: (SupportSQLiteDatabase) -> Unit): SupportSQLiteDatabase {
        // A null name opens an in-memory database, so each call starts empty.
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(version) {
                override fun onCreate(db: SupportSQLiteDatabase) = schema(db)
                // Left empty: the database is only ever created here, and the step under test is
                // run by hand.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        // Opening writableDatabase is what runs onCreate and lays the schema.
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    /**
     * Reads only the first row and turns SQL NULLs into null; callers only use it on queries that
     * return a row.
     */
    private fun SupportSQLiteDatabase.single(sql: String): List<String?> = query(sql).use { c ->
        c.moveToFirst()
        (0 until c.columnCount).map { if (c.isNull(it)) null else c.getString(it) }
    }

    @Test
    fun watchProgressAndFavoritesSurviveTheMoveToPerProviderKeys() {
        // At version 38 these tables are keyed by streamId or contentId alone, and migrating from
        // 38 to 39 must keep their rows while adding a provider id to the key.
        val db = databaseAt(38) { db ->
            db.execSQL("CREATE TABLE watch_progress (streamId TEXT NOT NULL PRIMARY KEY, streamType TEXT NOT NULL, positionMs INTEGER NOT NULL, durationMs INTEGER NOT NULL, isCompleted INTEGER NOT NULL DEFAULT 0, title TEXT NOT NULL DEFAULT '', thumbnailUrl TEXT, tmdbId INTEGER, syncedAt INTEGER, updatedAt INTEGER NOT NULL, seriesId TEXT, seasonNum INTEGER, episodeNum INTEGER, credentialId TEXT, nextEpisodeStreamId TEXT)")
            db.execSQL("CREATE TABLE favorites (contentId TEXT NOT NULL PRIMARY KEY, contentType TEXT NOT NULL, name TEXT NOT NULL, thumbnailUrl TEXT, addedAt INTEGER NOT NULL DEFAULT 0)")
            db.execSQL("CREATE TABLE pending_watch_deletes (streamId TEXT NOT NULL PRIMARY KEY, createdAt INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE vod_details (vodId INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, plot TEXT, actors TEXT, director TEXT, genre TEXT, releaseDate TEXT, coverBig TEXT, backdropPath TEXT, rating TEXT, rating5Based REAL, youtubeTrailer TEXT, episodeRunTime TEXT, tmdbId INTEGER, lastUpdated INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE epg_programs (id TEXT NOT NULL PRIMARY KEY, channelId TEXT NOT NULL)")
            db.execSQL("CREATE TABLE epg_channels (channelId TEXT NOT NULL PRIMARY KEY, displayName TEXT NOT NULL)")
        }
        // credentialId is left out here, so it is NULL, as in rows saved before providers had ids.
        db.execSQL("INSERT INTO watch_progress (streamId, streamType, positionMs, durationMs, title, updatedAt, seriesId, seasonNum, episodeNum) VALUES ('901', 'series', 125000, 2700000, 'Pilot', 5, '77', 1, 1)")
        db.execSQL("INSERT INTO favorites (contentId, contentType, name, addedAt) VALUES ('12', 'movie', 'Heat', 9)")
        db.execSQL("INSERT INTO pending_watch_deletes (streamId, createdAt) VALUES ('55', 3)")

        SchemaMigration(38, 39, 28).migrate(db)

        // Rows saved before providers had ids keep their place under the empty provider id.
        assertEquals(listOf("", "901", "125000", "77", "1", "1"), db.single("SELECT credentialId, streamId, positionMs, seriesId, seasonNum, episodeNum FROM watch_progress"))
        // Favorites and pending deletes get the same empty provider id as watch progress.
        assertEquals(listOf("", "12", "Heat"), db.single("SELECT credentialId, contentId, name FROM favorites"))
        assertEquals(listOf("", "55"), db.single("SELECT credentialId, streamId FROM pending_watch_deletes"))
        // The same stream can now hold progress under a second provider.
        db.execSQL("INSERT INTO watch_progress (credentialId, streamId, streamType, positionMs, durationMs, updatedAt) VALUES ('p2', '901', 'series', 0, 0, 6)")
        // Two rows for stream 901 show that the key now includes credentialId: the migrated row
        // sits under the empty id and the new one under p2.
        assertEquals(listOf("2"), db.single("SELECT COUNT(*) FROM watch_progress WHERE streamId = '901'"))
        // The guide tables gained a provider column that defaults to empty.
        db.execSQL("INSERT INTO epg_programs (id, channelId) VALUES ('p1', 'bbc.uk')")
        // The insert left credentialId out, so the empty string comes from the column default the
        // migration added.
        assertEquals(listOf(""), db.single("SELECT credentialId FROM epg_programs"))
        db.close()
    }

    @Test
    fun categoryIdsAreScopedToTheirProviderOnce() {
        // At version 21, category ids are bare and each table keeps a separate credentialId
        // column.
        val db = databaseAt(21) { db ->
            db.execSQL("CREATE TABLE categories (categoryId TEXT NOT NULL PRIMARY KEY, categoryName TEXT NOT NULL, credentialId TEXT NOT NULL DEFAULT '')")
            for (table in listOf("live_streams", "vod_streams", "series")) {
                db.execSQL("CREATE TABLE $table (rowKey INTEGER PRIMARY KEY, categoryId TEXT, credentialId TEXT NOT NULL DEFAULT '')")
            }
        }
        // The Legacy category has an empty credentialId and must keep its bare id; only rows with
        // a provider get the prefix, as a1::42.
        db.execSQL("INSERT INTO categories VALUES ('42', 'News', 'a1'), ('7', 'Legacy', '')")
        // The second stream has a NULL categoryId, which must stay NULL instead of gaining a
        // prefix.
        db.execSQL("INSERT INTO live_streams (categoryId, credentialId) VALUES ('42', 'a1'), (NULL, 'a1')")

        val step = SchemaMigration(21, 22, 11)
        step.migrate(db)
        // The step runs a second time on purpose: a pass that prefixed again would give
        // a1::a1::42.
        step.migrate(db)

        // Ordering by name descending puts News before Legacy, so the expected order is fixed.
        assertEquals(listOf("a1::42", "7"), db.query("SELECT categoryId FROM categories ORDER BY categoryName DESC").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        })
        assertEquals(listOf("a1::42"), db.single("SELECT categoryId FROM live_streams WHERE categoryId IS NOT NULL"))
        // The NULL category id is still NULL after both passes.
        assertEquals(listOf("1"), db.single("SELECT COUNT(*) FROM live_streams WHERE categoryId IS NULL"))
        db.close()
    }
}
