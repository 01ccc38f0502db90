package app.cache.dao;

import android.database.Cursor;

import app.db.cursor.AppHelpers;
import androidx.room.migration.Migration;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.util.HashUtils;

import java.io.IOException;

/**
 * Cache database migration; {@code step} selects which schema change runs.
 */
public final class CacheSchemaMigration extends Migration {
    /**
     * startVersion and endVersion go to Room's Migration, so Room can match this object to a
     * version jump. step is stored separately for migrate, so two instances with the same versions
     * can run different SQL.
     */
    public CacheSchemaMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    /**
     * Branch selector for migrate. Values 0 through 17 each have their own case; every other
     * value, negatives included, falls to the default branch, which creates the series_seasons and
     * series_episodes tables.
     */
    public final int step;

    private void prepareSchema(SupportSQLiteDatabase executor) {
    }

    @Override
    public final void migrate(SupportSQLiteDatabase executor) {
        switch (step) {
            // Step 0 runs no SQL and returns at once.
            case 0: {
                return;
                    }
            case 1: {
            
                    // Every index here uses IF NOT EXISTS, so running this step on a database that
                    // already has some of them creates only the missing ones.
                    HashUtils.execAll(executor,
                        "CREATE INDEX IF NOT EXISTS index_epg_channels_channelId ON epg_channels(channelId)",
                        "CREATE INDEX IF NOT EXISTS index_vod_streams_categoryId_sortOrder ON vod_streams(categoryId, sortOrder)",
                        "CREATE INDEX IF NOT EXISTS index_vod_streams_userCategoryId_isVisible_sortOrder ON vod_streams(userCategoryId, isVisible, sortOrder)",
                        "CREATE INDEX IF NOT EXISTS index_series_categoryId_sortOrder ON series(categoryId, sortOrder)");
                    executor.execSQL("CREATE INDEX IF NOT EXISTS index_series_userCategoryId_isVisible_sortOrder ON series(userCategoryId, isVisible, sortOrder)");
                
                return;
                    }
            case 2: {
            
                    // All of step 2's work lives in AppHelpers.migrateCategoryData, which receives
                    // the same database handle.
                    AppHelpers.migrateCategoryData(executor);
                
                return;
                    }
            case 3: {
            
                SupportSQLiteDatabase db = executor;
                    Cursor cursor = db.query("PRAGMA table_info('vod_streams')");
                    // Look for an existing tmdbId column
                    boolean found = false;
                    try {
                        int nameIndex = cursor.getColumnIndex("name");
                        while (cursor.moveToNext()) {
                            if (Intrinsics.areEqual(cursor.getString(nameIndex), "tmdbId")) {
                                found = true;
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        // If anything fails while reading, closeFinally closes the cursor with the
                        // error attached and the error is rethrown. On success the cursor is
                        // closed right after the try block.
                        CloseableKt.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                    // SQLite rejects ADD COLUMN for a name the table already has, so the ALTER
                    // runs only when the scan found no tmdbId column; this lets the step run again
                    // without failing.
                    if (!found) {
                        db.execSQL("ALTER TABLE vod_streams ADD COLUMN tmdbId INTEGER");
                    }
                    // The index is created in both cases, and it needs tmdbId to exist, which is
                    // why the check-and-add comes first.
                    executor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_tmdbId ON vod_streams(tmdbId)");
                
                return;
                    }
            case 4: {
            
                    executor.execSQL("CREATE INDEX IF NOT EXISTS index_categories_contentType_isVisible_sortOrder_categoryName ON categories(contentType, isVisible, sortOrder, categoryName)");
                
                return;
                    }
            case 5: {
            
                    executor.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_credentialId_episodeId ON series_episodes(credentialId, episodeId)");
                
                return;
                    }
            case 6: {
            
                    // Precondition: live_streams must not yet have an added column, because this
                    // ALTER has no existence check and SQLite rejects a duplicate column name.
                    executor.execSQL("ALTER TABLE live_streams ADD COLUMN added TEXT");
                
                return;
                    }
            case 7: {
            
                    // Two independent indexes on different tables, each guarded by IF NOT EXISTS.
                    executor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_categoryId_sortOrder_num ON live_streams(categoryId, sortOrder, num)");
                    executor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_details_vodId ON vod_details(vodId)");
                
                return;
                    }
            case 8: {
            
                SupportSQLiteDatabase db = executor;
                    // Same column scan as step 3, here on providers looking for epgUrl. No index
                    // follows, so the step only adds the column when it is absent.
                    Cursor cursor = db.query("PRAGMA table_info('providers')");
                    // Look for an existing epgUrl column
                    boolean found = false;
                    try {
                        int nameIndex = cursor.getColumnIndex("name");
                        while (cursor.moveToNext()) {
                            if (Intrinsics.areEqual(cursor.getString(nameIndex), "epgUrl")) {
                                found = true;
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                    if (!found) {
                        db.execSQL("ALTER TABLE providers ADD COLUMN epgUrl TEXT");
                    }
                
                return;
                    }
            case 9: {
            
                // Each ADD COLUMN runs only when DatabaseMigrations.hasColumn returns false for
                // that table and column. The three tables are checked independently, so one table
                // that already reports coverUrl does not stop the others from getting it.
                if (!DatabaseMigrations.hasColumn(executor, "series", "coverUrl")) {
                    executor.execSQL("ALTER TABLE series ADD COLUMN coverUrl TEXT");
                }
                if (!DatabaseMigrations.hasColumn(executor, "vod_streams", "coverUrl")) {
                    executor.execSQL("ALTER TABLE vod_streams ADD COLUMN coverUrl TEXT");
                }
                if (!DatabaseMigrations.hasColumn(executor, "local_stream_preferences", "coverUrl")) {
                    executor.execSQL("ALTER TABLE local_stream_preferences ADD COLUMN coverUrl TEXT");
                }
            
                return;
                    }
            case 10: {
            
                    // Precondition: vod_details must lack tmdbId, because unlike step 3 this ALTER
                    // has no existence check in front of it.
                    executor.execSQL("ALTER TABLE vod_details ADD COLUMN tmdbId INTEGER");
                
                return;
                    }
            case 11: {
            
                // Same per-table guard as step 9, applied to streamNum on live_streams and
                // local_stream_preferences.
                if (!DatabaseMigrations.hasColumn(executor, "live_streams", "streamNum")) {
                    executor.execSQL("ALTER TABLE live_streams ADD COLUMN streamNum INTEGER");
                }
                if (!DatabaseMigrations.hasColumn(executor, "local_stream_preferences", "streamNum")) {
                    executor.execSQL("ALTER TABLE local_stream_preferences ADD COLUMN streamNum INTEGER");
                }
            
                return;
                    }
            case 12: {
            
                // Rebuilds favorites with the composite primary key (credentialId, contentId,
                // contentType). favorites_new is dropped first because CREATE TABLE IF NOT EXISTS
                // would otherwise keep a leftover copy with its rows, and the INSERT would then
                // add the old rows on top. The copy is a plain INSERT, so two old rows sharing all
                // three key values abort it.
                HashUtils.execAll(executor, 
                        "DROP TABLE IF EXISTS favorites_new",
                        "CREATE TABLE IF NOT EXISTS favorites_new (\n    credentialId TEXT NOT NULL DEFAULT '',\n    contentId TEXT NOT NULL,\n    contentType TEXT NOT NULL,\n    title TEXT NOT NULL,\n    thumbnailUrl TEXT,\n    createdAt INTEGER NOT NULL,\n    syncedAt INTEGER,\n    updatedAt INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(credentialId, contentId, contentType)\n)",
                        "INSERT INTO favorites_new\n    (credentialId, contentId, contentType, title, thumbnailUrl, createdAt, syncedAt, updatedAt)\nSELECT credentialId, contentId, contentType, title, thumbnailUrl, createdAt, syncedAt, updatedAt\nFROM favorites",
                        "DROP TABLE IF EXISTS favorites");
                // The rename can only take the name favorites after the old table has been
                // dropped. The old table's indexes were dropped with it, so both indexes are
                // created again on the renamed table.
                executor.execSQL("ALTER TABLE favorites_new RENAME TO favorites");
                executor.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_credentialId_syncedAt` ON `favorites` (`credentialId`, `syncedAt`)");
                executor.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_syncedAt` ON `favorites` (`syncedAt`)");
            
                return;
                    }
            case 13: {
            
                SupportSQLiteDatabase db = executor;
                    // Same create, copy, drop, rename rebuild as step 12, this time for
                    // watch_progress keyed by (credentialId, streamId, streamType).
                    HashUtils.execAll(db, 
                        "DROP TABLE IF EXISTS watch_progress_new",
                        "CREATE TABLE IF NOT EXISTS watch_progress_new (\n    credentialId TEXT NOT NULL,\n    streamId TEXT NOT NULL,\n    streamType TEXT NOT NULL,\n    positionMs INTEGER NOT NULL,\n    durationMs INTEGER NOT NULL,\n    isCompleted INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    thumbnailUrl TEXT,\n    backdropPath TEXT,\n    tmdbId INTEGER,\n    seriesId TEXT,\n    seasonNum INTEGER,\n    episodeNum INTEGER,\n    nextEpisodeStreamId TEXT,\n    syncedAt INTEGER,\n    updatedAt INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, streamId, streamType)\n)",
                        "INSERT INTO watch_progress_new (\n    credentialId, streamId, streamType, positionMs, durationMs, isCompleted,\n    title, thumbnailUrl, backdropPath, tmdbId, seriesId, seasonNum, episodeNum,\n    nextEpisodeStreamId, syncedAt, updatedAt\n)\nSELECT\n    credentialId, streamId, streamType, positionMs, durationMs, isCompleted,\n    title, thumbnailUrl, backdropPath, tmdbId, seriesId, seasonNum, episodeNum,\n    nextEpisodeStreamId, syncedAt, updatedAt\nFROM watch_progress",
                        "DROP TABLE IF EXISTS watch_progress");
                    // After the rename, the indexes of this call and the next three statements are
                    // created on the new table, six in all, since dropping the old table removed
                    // its indexes.
                    HashUtils.execAll(db, 
                        "ALTER TABLE watch_progress_new RENAME TO watch_progress",
                        "CREATE INDEX IF NOT EXISTS `index_watch_progress_streamType` ON `watch_progress` (`streamType`)",
                        "CREATE INDEX IF NOT EXISTS `index_watch_progress_streamType_updatedAt` ON `watch_progress` (`streamType`, `updatedAt`)",
                        "CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_streamType_updatedAt` ON `watch_progress` (`credentialId`, `streamType`, `updatedAt`)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_seriesId` ON `watch_progress` (`credentialId`, `seriesId`)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_syncedAt` ON `watch_progress` (`credentialId`, `syncedAt`)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_isCompleted_updatedAt` ON `watch_progress` (`isCompleted`, `updatedAt`)");
                    // Checks whether pending_watch_deletes already has a streamType column,
                    // because the row copy below differs depending on the answer. The cursor is
                    // closed the same way as in step 3.
                    Cursor cursor = db.query("PRAGMA table_info('pending_watch_deletes')");
                    // Look for an existing streamType column
                    boolean hasTypeStreamType = false;
                    try {
                        int nameIndex = cursor.getColumnIndex("name");
                        while (cursor.moveToNext()) {
                            if (Intrinsics.areEqual(cursor.getString(nameIndex), "streamType")) {
                                hasTypeStreamType = true;
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                    // Rebuilds pending_watch_deletes under the key (credentialId, streamId,
                    // streamType). The leftover table is dropped first for the same reason as in
                    // step 12.
                    db.execSQL("DROP TABLE IF EXISTS pending_watch_deletes_new");
                    db.execSQL("CREATE TABLE IF NOT EXISTS pending_watch_deletes_new (\n    credentialId TEXT NOT NULL,\n    streamId TEXT NOT NULL,\n    streamType TEXT NOT NULL,\n    createdAt INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, streamId, streamType)\n)");
                    // If streamType exists, rows are copied as they are. Without it, streamType is
                    // filled with '' and a row is kept only when watch_progress, rebuilt above,
                    // has no row with the same credentialId and streamId. Example: old rows (c1,
                    // s5) and (c1, s9), with watch_progress holding (c1, s5, movie), give one new
                    // row (c1, s9, '', createdAt).
                    String copySql = hasTypeStreamType
                        ? "SELECT credentialId, streamId, streamType, createdAt FROM pending_watch_deletes"
                        : "SELECT p.credentialId, p.streamId, '', p.createdAt\nFROM pending_watch_deletes p\nWHERE NOT EXISTS (\n    SELECT 1 FROM watch_progress w\n    WHERE w.credentialId = p.credentialId AND w.streamId = p.streamId\n)";
                    // trimIndent removes the common leading indentation and the blank first and
                    // last lines from the assembled INSERT … SELECT before it runs.
                    db.execSQL(StringsKt.trimIndent("\n            INSERT INTO pending_watch_deletes_new (credentialId, streamId, streamType, createdAt)\n            " + copySql + "\n        "));
                    db.execSQL("DROP TABLE IF EXISTS pending_watch_deletes");
                    db.execSQL("ALTER TABLE pending_watch_deletes_new RENAME TO pending_watch_deletes");
                
                return;
                    }
            case 14: {
            
                SupportSQLiteDatabase db = executor;
                    // Rebuilds categories keyed by (categoryId, contentType). After the copy, rows
                    // whose contentType is NULL or empty are deleted from the new table, so none
                    // of them reach the final categories table.
                    HashUtils.execAll(db, 
                        "DROP TABLE IF EXISTS categories_new",
                        "CREATE TABLE IF NOT EXISTS categories_new (\n    categoryId TEXT NOT NULL,\n    categoryName TEXT NOT NULL,\n    parentId INTEGER NOT NULL,\n    contentType TEXT NOT NULL,\n    customCategoryName TEXT,\n    isVisible INTEGER NOT NULL,\n    sortOrder INTEGER NOT NULL,\n    credentialId TEXT NOT NULL,\n    contentSortMode TEXT NOT NULL,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(categoryId, contentType)\n)",
                        "INSERT INTO categories_new\n    (categoryId, categoryName, parentId, contentType, customCategoryName,\n     isVisible, sortOrder, credentialId, contentSortMode, lastUpdated)\nSELECT categoryId, categoryName, parentId, contentType, customCategoryName,\n       isVisible, sortOrder, credentialId, contentSortMode, lastUpdated\nFROM categories",
                        "DELETE FROM categories_new WHERE contentType IS NULL OR contentType = ''");
                    // The old table is dropped first to free the name for the rename. The indexes
                    // are then recreated on the new table, six across this call and the next.
                    HashUtils.execAll(db, 
                        "DROP TABLE IF EXISTS categories",
                        "ALTER TABLE categories_new RENAME TO categories",
                        "CREATE INDEX IF NOT EXISTS `index_categories_contentType` ON `categories` (`contentType`)",
                        "CREATE INDEX IF NOT EXISTS `index_categories_credentialId` ON `categories` (`credentialId`)");
                    HashUtils.execAll(db, 
                        "CREATE INDEX IF NOT EXISTS `index_categories_credentialId_contentType_isVisible` ON `categories` (`credentialId`, `contentType`, `isVisible`)",
                        "CREATE INDEX IF NOT EXISTS `index_categories_contentType_isVisible` ON `categories` (`contentType`, `isVisible`)",
                        "CREATE INDEX IF NOT EXISTS `index_categories_credentialId_contentType_isVisible_sortOrder_categoryName` ON `categories` (`credentialId`, `contentType`, `isVisible`, `sortOrder`, `categoryName`)",
                        "CREATE INDEX IF NOT EXISTS `index_categories_contentType_isVisible_sortOrder_categoryName` ON `categories` (`contentType`, `isVisible`, `sortOrder`, `categoryName`)");
                
                return;
                    }
            case 15: {
            
                SupportSQLiteDatabase db = executor;
                    // Each resume column is added only if missing. A NOT NULL column needs the
                    // DEFAULT 0 for SQLite to accept ADD COLUMN, so existing recordings read 0 for
                    // both.
                    if (!DatabaseMigrations.hasColumn(db, "recordings", "resumePositionMs")) {
                        db.execSQL("ALTER TABLE recordings ADD COLUMN resumePositionMs INTEGER NOT NULL DEFAULT 0");
                    }
                    if (!DatabaseMigrations.hasColumn(db, "recordings", "resumeDurationMs")) {
                        db.execSQL("ALTER TABLE recordings ADD COLUMN resumeDurationMs INTEGER NOT NULL DEFAULT 0");
                    }
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_recordings_filePath ON recordings(filePath)");
                
                return;
                    }
            case 16: {
            
                SupportSQLiteDatabase db = executor;
                    DatabaseMigrations instance = DatabaseMigrations.INSTANCE;
                    // For each of four tables, in the order series_episodes, live_streams,
                    // vod_streams, series, DatabaseMigrations.rebuildOrRecreate receives the table
                    // name, the database and two ActionDispatcher objects. Each ActionDispatcher
                    // names a DatabaseMigrations method by name and JVM signature, and its last
                    // constructor argument, 0 through 7, is different for each of the eight.
                    DatabaseMigrations.rebuildOrRecreate(
                            "series_episodes",
                            db,
                            new ActionDispatcher(1, instance, DatabaseMigrations.class, "rebuildSeriesEpisodesWithEpisodeIdKey", "rebuildSeriesEpisodesWithEpisodeIdKey(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", 0, 0),
                            new ActionDispatcher(1, instance, DatabaseMigrations.class, "recreateSeriesEpisodesEmpty", "recreateSeriesEpisodesEmpty(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", 0, 1));
                    DatabaseMigrations.rebuildOrRecreate(
                            "live_streams",
                            db,
                            new ActionDispatcher(1, instance, DatabaseMigrations.class, "rebuildLiveStreamsFromFinalEntity", "rebuildLiveStreamsFromFinalEntity(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", 0, 2),
                            new ActionDispatcher(1, instance, DatabaseMigrations.class, "recreateLiveStreamsEmpty", "recreateLiveStreamsEmpty(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", 0, 3));
                    DatabaseMigrations.rebuildOrRecreate(
                            "vod_streams",
                            db,
                            new ActionDispatcher(1, instance, DatabaseMigrations.class, "rebuildVodStreamsFromFinalEntity", "rebuildVodStreamsFromFinalEntity(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", 0, 4),
                            new ActionDispatcher(1, instance, DatabaseMigrations.class, "recreateVodStreamsEmpty", "recreateVodStreamsEmpty(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", 0, 5));
                    DatabaseMigrations.rebuildOrRecreate(
                            "series",
                            db,
                            new ActionDispatcher(1, instance, DatabaseMigrations.class, "rebuildSeriesFromFinalEntity", "rebuildSeriesFromFinalEntity(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", 0, 6),
                            new ActionDispatcher(1, instance, DatabaseMigrations.class, "recreateSeriesEmpty", "recreateSeriesEmpty(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", 0, 7));
                
                return;
                    }
            case 17: {
            
                SupportSQLiteDatabase db = executor;
                    // Precondition: series must lack all nine columns added in this step. None of
                    // the ALTERs is guarded, and SQLite stops at the first duplicate name.
                    HashUtils.execAll(db, 
                        "ALTER TABLE series ADD COLUMN director TEXT",
                        "ALTER TABLE series ADD COLUMN genre TEXT",
                        "ALTER TABLE series ADD COLUMN releaseDate TEXT",
                        "ALTER TABLE series ADD COLUMN rating TEXT");
                    HashUtils.execAll(db, 
                        "ALTER TABLE series ADD COLUMN rating5Based REAL",
                        "ALTER TABLE series ADD COLUMN backdropPath TEXT",
                        "ALTER TABLE series ADD COLUMN youtubeTrailer TEXT",
                        "ALTER TABLE series ADD COLUMN episodeRunTime TEXT");
                    // detailFetched is NOT NULL, so it needs DEFAULT 0, and every existing series
                    // row starts at 0.
                    db.execSQL("ALTER TABLE series ADD COLUMN detailFetched INTEGER NOT NULL DEFAULT 0");
                
                return;
                    }
            default: {
            
                SupportSQLiteDatabase db = executor;
                    // Reached for any step outside 0 to 17. Both tables and their indexes use IF
                    // NOT EXISTS, so an existing series_seasons or series_episodes table is left
                    // as it is, whatever its columns or key. series_seasons is keyed by (seriesId,
                    // seasonNumber) and series_episodes by (seriesId, seasonNumber, episodeNum).
                    HashUtils.execAll(db, 
                        "CREATE TABLE IF NOT EXISTS series_seasons (\n    seriesId INTEGER NOT NULL,\n    seasonNumber INTEGER NOT NULL,\n    name TEXT,\n    cover TEXT,\n    coverBig TEXT,\n    episodeCount INTEGER,\n    airDate TEXT,\n    overview TEXT,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(seriesId, seasonNumber)\n)",
                        "CREATE INDEX IF NOT EXISTS index_series_seasons_seriesId ON series_seasons(seriesId)",
                        "CREATE TABLE IF NOT EXISTS series_episodes (\n    seriesId INTEGER NOT NULL,\n    seasonNumber INTEGER NOT NULL,\n    episodeNum INTEGER NOT NULL,\n    episodeId TEXT NOT NULL,\n    title TEXT,\n    containerExtension TEXT NOT NULL,\n    plot TEXT,\n    rating TEXT,\n    durationSecs INTEGER,\n    duration TEXT,\n    releaseDate TEXT,\n    movieImage TEXT,\n    added TEXT,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(seriesId, seasonNumber, episodeNum)\n)",
                        "CREATE INDEX IF NOT EXISTS index_series_episodes_seriesId ON series_episodes(seriesId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_seriesId_seasonNumber ON series_episodes(seriesId, seasonNumber)");
                
                return;
                    }
        }
    }
}
