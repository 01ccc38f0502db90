/*
 * Applies one SQLite schema or data step to a Room database, chosen by the migrationId given at
 * construction. Room calls migrate with the open database, and the switch sends it to a single
 * branch that runs its statements in order. Statements run one by one through execSQL or as a
 * batch through HashUtils.execAll. The branches add columns, create or drop indexes, rewrite or
 * clear rows, or rebuild tables under a new layout. Id 18 runs nothing, and any id with no case
 * label runs the default index batch.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import app.util.HashUtils;
import java.io.IOException;

public final class SqlMigration extends Migration {

    // Selects which schema step this instance runs.
    public final int migrationId;

    /**
     * startVersion and endVersion go to Room's Migration, which decides when this runs.
     * migrationId is never checked against them, so the caller must pair each id with the right
     * version range.
     */
    public SqlMigration(int startVersion, int endVersion, int migrationId) {
        super(startVersion, endVersion);
        this.migrationId = migrationId;
    }

    private final void noop(SupportSQLiteDatabase sqlExecutor) {
    }

    @Override
    public final void migrate(SupportSQLiteDatabase sqlExecutor) {
        // Java matches case labels regardless of where they appear, so default, although written
        // between 17 and 18, runs only for ids outside 0 to 28, for example 29 or -1.
        switch (this.migrationId) {
            case 0:
                // IF NOT EXISTS lets this step succeed on a database that already has the index.
                sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_episodeId ON series_episodes(episodeId)");
                return;
            case 1:
                sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_syncedAt` ON `watch_progress` (`credentialId`, `syncedAt`)");
                return;
            case 2:
                // The order matters. updatedAt must exist before the UPDATE can copy addedAt into
                // it. SQLite only allows ADD COLUMN ... NOT NULL with a non-null default, so old
                // rows first get 0 and are then set from addedAt. A row whose addedAt is 0 keeps
                // 0, and syncedAt is NULL for every old row.
                HashUtils.execAll(sqlExecutor, "ALTER TABLE favorites ADD COLUMN syncedAt INTEGER", "ALTER TABLE favorites ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0", "UPDATE favorites SET updatedAt = addedAt WHERE updatedAt = 0", "CREATE INDEX IF NOT EXISTS `index_favorites_credentialId_syncedAt` ON `favorites` (`credentialId`, `syncedAt`)");
                return;
            case 3:
                sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_syncedAt` ON `favorites` (`syncedAt`)");
                return;
            case 4:
                // Only rows holding 'vod' change. Running it again finds no such rows and changes
                // nothing.
                sqlExecutor.execSQL("UPDATE favorites SET contentType = 'movie' WHERE contentType = 'vod'");
                return;
            case 5:
                HashUtils.execAll(sqlExecutor, "CREATE INDEX IF NOT EXISTS index_live_streams_credentialId ON live_streams(credentialId)", "CREATE INDEX IF NOT EXISTS index_vod_streams_credentialId ON vod_streams(credentialId)", "CREATE INDEX IF NOT EXISTS index_series_credentialId ON series(credentialId)", "CREATE INDEX IF NOT EXISTS index_local_stream_preferences_credentialId_streamType ON local_stream_preferences(credentialId, streamType)");
                // Existing vod_details rows receive 0 in the new column.
                sqlExecutor.execSQL("ALTER TABLE vod_details ADD COLUMN detailFetched INTEGER NOT NULL DEFAULT 0");
                return;
            case 6:
                // SQLite's ALTER TABLE adds one column per statement, hence the two separate
                // calls.
                sqlExecutor.execSQL("ALTER TABLE live_streams ADD COLUMN tvArchive INTEGER NOT NULL DEFAULT 0");
                sqlExecutor.execSQL("ALTER TABLE live_streams ADD COLUMN tvArchiveDuration INTEGER NOT NULL DEFAULT 0");
                return;
            case 7:
                // Clears every cached row but keeps the table and its layout.
                sqlExecutor.execSQL("DELETE FROM vod_details");
                return;
            case 8:
                // The indexes are created first and both tables are then emptied. Deleting rows
                // leaves the new indexes in place.
                HashUtils.execAll(sqlExecutor, "CREATE INDEX IF NOT EXISTS index_epg_programs_credentialId ON epg_programs(credentialId)", "CREATE INDEX IF NOT EXISTS index_epg_channels_credentialId ON epg_channels(credentialId)", "DELETE FROM epg_programs", "DELETE FROM epg_channels");
                return;
            case 9:
                sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_details_tmdbId ON vod_details(tmdbId)");
                sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_tmdbId ON series(tmdbId)");
                return;
            case 10:
                // epg_channels is dropped and recreated with a (credentialId, channelId) key, so
                // its rows are lost. epg_programs is dropped at the end of this batch so that the
                // CREATE ... IF NOT EXISTS that follows builds the new layout instead of silently
                // keeping an old table.
                HashUtils.execAll(sqlExecutor, "DROP TABLE IF EXISTS epg_channels", "CREATE TABLE IF NOT EXISTS epg_channels (\n    credentialId TEXT NOT NULL DEFAULT '',\n    channelId TEXT NOT NULL,\n    displayName TEXT NOT NULL,\n    icon TEXT,\n    language TEXT,\n    PRIMARY KEY(credentialId, channelId)\n)", "CREATE INDEX IF NOT EXISTS index_epg_channels_credentialId ON epg_channels(credentialId)", "DROP TABLE IF EXISTS epg_programs");
                HashUtils.execAll(sqlExecutor, "CREATE TABLE IF NOT EXISTS epg_programs (\n    credentialId TEXT NOT NULL DEFAULT '',\n    id TEXT NOT NULL,\n    channelId TEXT NOT NULL,\n    startTime INTEGER NOT NULL,\n    endTime INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    description TEXT,\n    category TEXT,\n    icon TEXT,\n    rating TEXT,\n    episodeNum TEXT,\n    language TEXT,\n    PRIMARY KEY(credentialId, id)\n)", "CREATE INDEX IF NOT EXISTS index_epg_programs_channelId_startTime_endTime ON epg_programs(channelId, startTime, endTime)", "CREATE INDEX IF NOT EXISTS index_epg_programs_endTime_startTime ON epg_programs(endTime, startTime)", "CREATE INDEX IF NOT EXISTS index_epg_programs_channelId ON epg_programs(channelId)");
                // This index is dropped again by id 13.
                sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_epg_programs_credentialId ON epg_programs(credentialId)");
                return;
            case 11:
                sqlExecutor.execSQL("ALTER TABLE trending_cache ADD COLUMN backdropPath TEXT");
                return;
            case 12:
                sqlExecutor.execSQL("ALTER TABLE watch_progress ADD COLUMN backdropPath TEXT");
                return;
            case 13:
                // IF EXISTS keeps these drops from failing when the index is absent.
                sqlExecutor.execSQL("DROP INDEX IF EXISTS index_epg_programs_credentialId");
                sqlExecutor.execSQL("DROP INDEX IF EXISTS index_epg_channels_credentialId");
                return;
            case 14:
                sqlExecutor.execSQL("DROP INDEX IF EXISTS `index_epg_programs_channelId`");
                return;
            case 15:
                // Rebuilds the table by dropping any leftover _new table, creating the new layout,
                // copying the rows (old visible goes into isVisible), and dropping the old table.
                // The first drop matters because CREATE ... IF NOT EXISTS would otherwise keep a
                // _new table with whatever layout it already had.
                HashUtils.execAll(sqlExecutor, "DROP TABLE IF EXISTS local_category_preferences_new", "CREATE TABLE IF NOT EXISTS local_category_preferences_new (\n    credentialId TEXT NOT NULL,\n    xtreamId TEXT NOT NULL,\n    categoryType TEXT NOT NULL,\n    customName TEXT,\n    isVisible INTEGER NOT NULL,\n    sortOrder INTEGER NOT NULL,\n    contentSortMode TEXT NOT NULL,\n    lastSynced INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, xtreamId, categoryType)\n)", "INSERT INTO local_category_preferences_new\n    (credentialId, xtreamId, categoryType, customName,\n     isVisible, sortOrder, contentSortMode, lastSynced)\nSELECT credentialId, xtreamId, categoryType, customName,\n       visible, sortOrder, contentSortMode, lastSynced\nFROM local_category_preferences", "DROP TABLE IF EXISTS local_category_preferences");
                // The rename can only run after the old table is dropped, since the target name
                // must be free.
                sqlExecutor.execSQL("ALTER TABLE local_category_preferences_new RENAME TO local_category_preferences");
                return;
            case 16:
                HashUtils.execAll(sqlExecutor, "DROP TABLE IF EXISTS local_stream_preferences_new", "CREATE TABLE IF NOT EXISTS local_stream_preferences_new (\n    credentialId TEXT NOT NULL,\n    streamId INTEGER NOT NULL,\n    streamType TEXT NOT NULL,\n    customName TEXT,\n    customIcon TEXT,\n    isVisible INTEGER NOT NULL,\n    lastSynced INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, streamId, streamType)\n)", "INSERT INTO local_stream_preferences_new\n    (credentialId, streamId, streamType, customName, customIcon, isVisible, lastSynced)\nSELECT credentialId, streamId, streamType, customName, customIcon, visible, lastSynced\nFROM local_stream_preferences", "DROP TABLE IF EXISTS local_stream_preferences");
                sqlExecutor.execSQL("ALTER TABLE local_stream_preferences_new RENAME TO local_stream_preferences");
                // Dropping the old table removed its indexes too, so the credentialId/streamType
                // index is created again on the renamed table.
                sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_local_stream_preferences_credentialId_streamType ON local_stream_preferences(credentialId, streamType)");
                return;
            case 17:
                // Old recordings get -1 for lastWatchdogFileSizeBytes and 0 for the other integer
                // columns. Because each ADD COLUMN fails if the column already exists, this step
                // assumes none of these columns are present.
                HashUtils.execAll(sqlExecutor, "ALTER TABLE recordings ADD COLUMN scheduledWithExactAlarm INTEGER NOT NULL DEFAULT 0", "ALTER TABLE recordings ADD COLUMN lastWatchdogFileSizeBytes INTEGER NOT NULL DEFAULT -1", "ALTER TABLE recordings ADD COLUMN serviceInstanceEpoch INTEGER NOT NULL DEFAULT 0", "ALTER TABLE recordings ADD COLUMN warningMessage TEXT");
                sqlExecutor.execSQL("ALTER TABLE recordings ADD COLUMN hasDiscontinuity INTEGER NOT NULL DEFAULT 0");
                sqlExecutor.execSQL("ALTER TABLE recordings ADD COLUMN isEncrypted INTEGER NOT NULL DEFAULT 0");
                // Creating a unique index fails in SQLite if existing rows already repeat a
                // (credentialId, streamId, startTime) triple.
                sqlExecutor.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_recordings_credentialId_streamId_startTime ON recordings(credentialId, streamId, startTime)");
                return;
            default:
                // Reached for every migrationId without its own case label.
                HashUtils.execAll(sqlExecutor, "CREATE INDEX IF NOT EXISTS index_live_streams_userCategoryId_isVisible_sortOrder_num ON live_streams(userCategoryId, isVisible, sortOrder, num)", "CREATE INDEX IF NOT EXISTS index_categories_credentialId_contentType_isVisible_sortOrder_categoryName ON categories(credentialId, contentType, isVisible, sortOrder, categoryName)", "CREATE INDEX IF NOT EXISTS index_recordings_startTime ON recordings(startTime)", "CREATE INDEX IF NOT EXISTS index_recordings_status ON recordings(status)");
                return;
            case 18:
                // This step makes no schema change.
                break;
            case 19:
                // Each column is added only when hasColumn reports it missing. This step therefore
                // succeeds whether all, some or none of the id 17 columns exist, where a plain ADD
                // COLUMN would fail on a duplicate name.
                if (!DatabaseMigrations.hasColumn(sqlExecutor, "recordings", "hasDiscontinuity")) {
                    sqlExecutor.execSQL("ALTER TABLE recordings ADD COLUMN hasDiscontinuity INTEGER NOT NULL DEFAULT 0");
                }
                if (!DatabaseMigrations.hasColumn(sqlExecutor, "recordings", "warningMessage")) {
                    sqlExecutor.execSQL("ALTER TABLE recordings ADD COLUMN warningMessage TEXT");
                }
                if (!DatabaseMigrations.hasColumn(sqlExecutor, "recordings", "lastWatchdogFileSizeBytes")) {
                    sqlExecutor.execSQL("ALTER TABLE recordings ADD COLUMN lastWatchdogFileSizeBytes INTEGER NOT NULL DEFAULT -1");
                }
                if (!DatabaseMigrations.hasColumn(sqlExecutor, "recordings", "isEncrypted")) {
                    sqlExecutor.execSQL("ALTER TABLE recordings ADD COLUMN isEncrypted INTEGER NOT NULL DEFAULT 0");
                }
                if (!DatabaseMigrations.hasColumn(sqlExecutor, "recordings", "serviceInstanceEpoch")) {
                    sqlExecutor.execSQL("ALTER TABLE recordings ADD COLUMN serviceInstanceEpoch INTEGER NOT NULL DEFAULT 0");
                }
                if (!DatabaseMigrations.hasColumn(sqlExecutor, "recordings", "scheduledWithExactAlarm")) {
                    sqlExecutor.execSQL("ALTER TABLE recordings ADD COLUMN scheduledWithExactAlarm INTEGER NOT NULL DEFAULT 0");
                }
                // IF NOT EXISTS keeps this from failing when id 17 has already created the index.
                sqlExecutor.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_recordings_credentialId_streamId_startTime ON recordings (credentialId, streamId, startTime)");
                return;
            case 20:
                // Prefixes categoryId with its credential. For example, credentialId 'abc' with
                // categoryId '5' becomes 'abc::5'. On a second run 'abc::5' matches LIKE 'abc::%'
                // and is skipped, so no double prefix appears. Rows with an empty or NULL
                // credentialId are left as they are.
                sqlExecutor.execSQL("UPDATE categories\nSET categoryId = credentialId || '::' || categoryId\nWHERE credentialId != ''\n  AND credentialId IS NOT NULL\n  AND categoryId NOT LIKE credentialId || '::%'");
                return;
            case 21:
                // Uses the same prefix rule as id 20 for the three stream tables. The explicit IS
                // NOT NULL check leaves streams without a category untouched.
                sqlExecutor.execSQL("UPDATE live_streams\nSET categoryId = credentialId || '::' || categoryId\nWHERE credentialId != ''\n  AND credentialId IS NOT NULL\n  AND categoryId IS NOT NULL\n  AND categoryId NOT LIKE credentialId || '::%'");
                sqlExecutor.execSQL("UPDATE vod_streams\nSET categoryId = credentialId || '::' || categoryId\nWHERE credentialId != ''\n  AND credentialId IS NOT NULL\n  AND categoryId IS NOT NULL\n  AND categoryId NOT LIKE credentialId || '::%'");
                sqlExecutor.execSQL("UPDATE series\nSET categoryId = credentialId || '::' || categoryId\nWHERE credentialId != ''\n  AND credentialId IS NOT NULL\n  AND categoryId IS NOT NULL\n  AND categoryId NOT LIKE credentialId || '::%'");
                return;
            case 22:
                HashUtils.execAll(sqlExecutor, "ALTER TABLE live_streams ADD COLUMN syncName INTEGER NOT NULL DEFAULT 1", "ALTER TABLE live_streams ADD COLUMN userCategoryId TEXT", "ALTER TABLE vod_streams ADD COLUMN syncName INTEGER NOT NULL DEFAULT 1", "ALTER TABLE vod_streams ADD COLUMN userCategoryId TEXT");
                HashUtils.execAll(sqlExecutor, "ALTER TABLE series ADD COLUMN syncName INTEGER NOT NULL DEFAULT 1", "ALTER TABLE series ADD COLUMN userCategoryId TEXT", "ALTER TABLE local_stream_preferences ADD COLUMN syncName INTEGER NOT NULL DEFAULT 0", "ALTER TABLE local_stream_preferences ADD COLUMN userCategoryId TEXT");
                return;
            case 23:
                sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_categoryId_num ON live_streams(categoryId, num)");
                return;
            case 24:
                // Each recreateTable call gets the table name, the old column the copy reads under
                // its former name, the new layout and the copy statement. Here favorites' name
                // becomes title and addedAt becomes createdAt.
                DatabaseMigrations.recreateTable(sqlExecutor, "favorites", "name", "CREATE TABLE IF NOT EXISTS favorites_new (\n    credentialId TEXT NOT NULL DEFAULT '',\n    contentId TEXT NOT NULL,\n    contentType TEXT NOT NULL,\n    title TEXT NOT NULL,\n    thumbnailUrl TEXT,\n    createdAt INTEGER NOT NULL,\n    syncedAt INTEGER,\n    updatedAt INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(credentialId, contentId)\n)", "INSERT INTO favorites_new (credentialId, contentId, contentType, title, thumbnailUrl, createdAt, syncedAt, updatedAt)\nSELECT credentialId, contentId, contentType, name, thumbnailUrl, addedAt, syncedAt, updatedAt\nFROM favorites");
                // streamIcon is copied into streamIconPath, and every other column keeps its name.
                DatabaseMigrations.recreateTable(sqlExecutor, "live_streams", "streamIcon", "CREATE TABLE IF NOT EXISTS live_streams_new (\n    credentialId TEXT NOT NULL,\n    streamId INTEGER NOT NULL,\n    num INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    streamType TEXT NOT NULL,\n    categoryId TEXT,\n    streamIconPath TEXT,\n    epgChannelId TEXT,\n    perCategoryNum INTEGER NOT NULL DEFAULT 0,\n    customName TEXT,\n    customIconUrl TEXT,\n    isVisible INTEGER NOT NULL DEFAULT 1,\n    lastUpdated INTEGER NOT NULL,\n    tvArchive INTEGER NOT NULL DEFAULT 0,\n    tvArchiveDuration INTEGER NOT NULL DEFAULT 0,\n    syncName INTEGER NOT NULL DEFAULT 1,\n    userCategoryId TEXT,\n    PRIMARY KEY(credentialId, streamId)\n)", "INSERT INTO live_streams_new (credentialId, streamId, num, name, streamType, categoryId, streamIconPath, epgChannelId, perCategoryNum, customName, customIconUrl, isVisible, lastUpdated, tvArchive, tvArchiveDuration, syncName, userCategoryId)\nSELECT credentialId, streamId, num, name, streamType, categoryId, streamIcon, epgChannelId, perCategoryNum, customName, customIconUrl, isVisible, lastUpdated, tvArchive, tvArchiveDuration, syncName, userCategoryId\nFROM live_streams");
                DatabaseMigrations.recreateTable(sqlExecutor, "vod_streams", "streamIcon", "CREATE TABLE IF NOT EXISTS vod_streams_new (\n    credentialId TEXT NOT NULL,\n    streamId INTEGER NOT NULL,\n    num INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    streamType TEXT NOT NULL,\n    categoryId TEXT,\n    containerExtension TEXT NOT NULL,\n    streamIconPath TEXT,\n    rating TEXT,\n    customName TEXT,\n    customIconUrl TEXT,\n    isVisible INTEGER NOT NULL DEFAULT 1,\n    lastUpdated INTEGER NOT NULL,\n    syncName INTEGER NOT NULL DEFAULT 1,\n    userCategoryId TEXT,\n    PRIMARY KEY(credentialId, streamId)\n)", "INSERT INTO vod_streams_new (credentialId, streamId, num, name, streamType, categoryId, containerExtension, streamIconPath, rating, customName, customIconUrl, isVisible, lastUpdated, syncName, userCategoryId)\nSELECT credentialId, streamId, num, name, streamType, categoryId, containerExtension, streamIcon, rating, customName, customIconUrl, isVisible, lastUpdated, syncName, userCategoryId\nFROM vod_streams");
                // cast is quoted in the column lists because CAST is an SQL keyword. cover is
                // copied into coverPath.
                DatabaseMigrations.recreateTable(sqlExecutor, "series", "cover", "CREATE TABLE IF NOT EXISTS series_new (\n    credentialId TEXT NOT NULL,\n    seriesId INTEGER NOT NULL,\n    num INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    categoryId TEXT,\n    coverPath TEXT,\n    plot TEXT,\n    cast TEXT,\n    director TEXT,\n    genre TEXT,\n    releaseDate TEXT,\n    rating TEXT,\n    rating5Based REAL,\n    backdropPath TEXT,\n    youtubeTrailer TEXT,\n    episodeRunTime TEXT,\n    tmdbId INTEGER,\n    detailFetched INTEGER NOT NULL DEFAULT 0,\n    customName TEXT,\n    customIconUrl TEXT,\n    isVisible INTEGER NOT NULL DEFAULT 1,\n    lastUpdated INTEGER NOT NULL,\n    syncName INTEGER NOT NULL DEFAULT 1,\n    userCategoryId TEXT,\n    PRIMARY KEY(credentialId, seriesId)\n)", "INSERT INTO series_new (credentialId, seriesId, num, name, categoryId, coverPath, plot, \"cast\", director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, tmdbId, detailFetched, customName, customIconUrl, isVisible, lastUpdated, syncName, userCategoryId)\nSELECT credentialId, seriesId, num, name, categoryId, cover, plot, \"cast\", director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, tmdbId, detailFetched, customName, customIconUrl, isVisible, lastUpdated, syncName, userCategoryId\nFROM series");
                // movieImage is copied into movieImagePath, and the key covers credential, series,
                // season and episode number.
                DatabaseMigrations.recreateTable(sqlExecutor, "series_episodes", "movieImage", "CREATE TABLE IF NOT EXISTS series_episodes_new (\n    credentialId TEXT NOT NULL DEFAULT '',\n    seriesId INTEGER NOT NULL,\n    seasonNumber INTEGER NOT NULL,\n    episodeNum INTEGER NOT NULL,\n    episodeId TEXT NOT NULL,\n    title TEXT,\n    containerExtension TEXT NOT NULL,\n    plot TEXT,\n    rating TEXT,\n    durationSecs INTEGER,\n    duration TEXT,\n    releaseDate TEXT,\n    movieImagePath TEXT,\n    added TEXT,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, seriesId, seasonNumber, episodeNum)\n)", "INSERT INTO series_episodes_new (credentialId, seriesId, seasonNumber, episodeNum, episodeId, title, containerExtension, plot, rating, durationSecs, duration, releaseDate, movieImagePath, added, lastUpdated)\nSELECT credentialId, seriesId, seasonNumber, episodeNum, episodeId, title, containerExtension, plot, rating, durationSecs, duration, releaseDate, movieImage, added, lastUpdated\nFROM series_episodes");
                return;
            case 25:
                sqlExecutor.execSQL("ALTER TABLE live_streams ADD COLUMN sortOrder INTEGER NOT NULL DEFAULT 0");
                sqlExecutor.execSQL("ALTER TABLE local_stream_preferences ADD COLUMN sortOrder INTEGER");
                return;
            case 26:
                // All three new columns are nullable text or real, so existing rows get NULL.
                sqlExecutor.execSQL("ALTER TABLE vod_streams ADD COLUMN rating5Based REAL");
                sqlExecutor.execSQL("ALTER TABLE vod_streams ADD COLUMN added TEXT");
                sqlExecutor.execSQL("ALTER TABLE series ADD COLUMN lastModified TEXT");
                return;
            case 27:
                // These composite indexes start with credentialId and isVisible, then the stream
                // or series id.
                sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_credentialId_isVisible_streamId ON vod_streams(credentialId, isVisible, streamId)");
                sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_credentialId_isVisible_seriesId ON series(credentialId, isVisible, seriesId)");
                return;
            case 28:
                // Adds sortOrder (0 for existing rows) to vod_streams and series, plus two lookup
                // indexes. Every statement runs in one execAll batch, in the order given.
                HashUtils.execAll(sqlExecutor, "ALTER TABLE vod_streams ADD COLUMN sortOrder INTEGER NOT NULL DEFAULT 0", "ALTER TABLE series ADD COLUMN sortOrder INTEGER NOT NULL DEFAULT 0", "CREATE INDEX IF NOT EXISTS index_watch_progress_isCompleted_updatedAt ON watch_progress(isCompleted, updatedAt)", "CREATE INDEX IF NOT EXISTS index_live_streams_isVisible_epgChannelId ON live_streams(isVisible, epgChannelId)");
                return;
        }
    }
}
