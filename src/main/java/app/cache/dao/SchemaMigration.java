package app.cache.dao;

import android.database.Cursor;
import android.util.Log;

import androidx.room.migration.Migration;
import sql.SqlBatch;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/**
 * Migration between two schema versions using raw SQL.
 * The {@link #version} field selects which set of statements is run.
 */
public final class SchemaMigration extends Migration {
    /**
     * Picks the branch of migrate that runs. It is separate from the Migration start and end
     * versions, so matching this value to a version range is up to whoever builds the object, and
     * any value outside 0 to 28 goes to the default branch.
     */
    public final int version;

    /**
     * startVersion and endVersion go to the Room Migration base class, which uses them to decide
     * when this step applies; version only picks the SQL.
     */
    public SchemaMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    /**
     * Runs the selected branch on the database Room passes in, and every case returns directly, so
     * one call runs one branch. A failing statement throws out of this method, and the statements
     * after it in that branch do not run.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase executor) {
        // Braces around some cases give each its own hasCredentialIdColumn flag, so several cases
        // can declare the same name.
        switch (version) {
            case 0:
                // Creates the first playback-progress table, keyed by streamId alone; credentialId
                // joins the key only in the rebuild further down.
                executor.execSQL("CREATE TABLE IF NOT EXISTS watch_progress (\n    streamId TEXT NOT NULL PRIMARY KEY,\n    streamType TEXT NOT NULL,\n    positionMs INTEGER NOT NULL,\n    durationMs INTEGER NOT NULL,\n    isCompleted INTEGER NOT NULL DEFAULT 0,\n    title TEXT NOT NULL DEFAULT '',\n    thumbnailUrl TEXT,\n    tmdbId INTEGER,\n    syncedAt INTEGER,\n    updatedAt INTEGER NOT NULL\n)");
                executor.execSQL("CREATE INDEX IF NOT EXISTS index_watch_progress_streamType ON watch_progress(streamType)");
                // The composite index can serve filters on streamType combined with ordering or
                // ranges on updatedAt; the single-column index above covers streamType alone.
                executor.execSQL("CREATE INDEX IF NOT EXISTS index_watch_progress_streamType_updatedAt ON watch_progress(streamType, updatedAt)");
                return;
            // Adds user-override columns for custom name, custom icon and visibility to the four
            // content tables.
            case 1:
                // SQLite requires a default for any NOT NULL column added with ALTER TABLE, so
                // each isVisible gets DEFAULT 1, which leaves every existing row visible.
                SqlBatch.executeAll(executor, "ALTER TABLE categories ADD COLUMN customCategoryName TEXT",
                        "ALTER TABLE categories ADD COLUMN isVisible INTEGER NOT NULL DEFAULT 1",
                        "ALTER TABLE live_streams ADD COLUMN customName TEXT",
                        "ALTER TABLE live_streams ADD COLUMN customIconUrl TEXT");
                SqlBatch.executeAll(executor, "ALTER TABLE live_streams ADD COLUMN isVisible INTEGER NOT NULL DEFAULT 1",
                        "ALTER TABLE vod_streams ADD COLUMN customName TEXT",
                        "ALTER TABLE vod_streams ADD COLUMN customIconUrl TEXT",
                        "ALTER TABLE vod_streams ADD COLUMN isVisible INTEGER NOT NULL DEFAULT 1");
                executor.execSQL("ALTER TABLE series ADD COLUMN customName TEXT");
                executor.execSQL("ALTER TABLE series ADD COLUMN customIconUrl TEXT");
                executor.execSQL("ALTER TABLE series ADD COLUMN isVisible INTEGER NOT NULL DEFAULT 1");
                return;
            case 2:
                // Every existing category gets sortOrder 0, so all existing rows hold the same
                // value until something writes real orders.
                executor.execSQL("ALTER TABLE categories ADD COLUMN sortOrder INTEGER NOT NULL DEFAULT 0");
                return;
            case 3:
                // All five new columns are nullable with no default, so existing rows hold NULL in
                // them. This is why the later rebuild wraps credentialId in COALESCE.
                SqlBatch.executeAll(executor, "ALTER TABLE watch_progress ADD COLUMN seriesId TEXT",
                        "ALTER TABLE watch_progress ADD COLUMN seasonNum INTEGER",
                        "ALTER TABLE watch_progress ADD COLUMN episodeNum INTEGER",
                        "ALTER TABLE watch_progress ADD COLUMN credentialId TEXT");
                executor.execSQL("ALTER TABLE watch_progress ADD COLUMN nextEpisodeStreamId TEXT");
                return;
            case 4:
                // The new tmdbId is nullable with no default, so existing series rows hold NULL.
                executor.execSQL("ALTER TABLE series ADD COLUMN tmdbId INTEGER");
                return;
            case 5:
                // favorites starts out keyed by contentId alone. addedAt defaults to 0 here but
                // loses that default when the table is rebuilt further down.
                executor.execSQL("CREATE TABLE IF NOT EXISTS favorites (\n    contentId TEXT NOT NULL PRIMARY KEY,\n    contentType TEXT NOT NULL,\n    name TEXT NOT NULL,\n    thumbnailUrl TEXT,\n    addedAt INTEGER NOT NULL DEFAULT 0\n)");
                return;
            case 6:
                // Keyed by streamId only, so a second row for the same stream conflicts on the
                // primary key.
                executor.execSQL("CREATE TABLE IF NOT EXISTS pending_watch_deletes (\n    streamId TEXT NOT NULL PRIMARY KEY,\n    createdAt INTEGER NOT NULL\n)");
                return;
            case 7:
                // AUTOINCREMENT stops SQLite from reusing the ids of deleted recordings. fileSize
                // and streamUrl have defaults, so inserts may leave them out.
                executor.execSQL("CREATE TABLE IF NOT EXISTS recordings (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    streamId INTEGER NOT NULL,\n    streamName TEXT NOT NULL,\n    filePath TEXT NOT NULL,\n    startTime INTEGER NOT NULL,\n    endTime INTEGER NOT NULL,\n    durationMs INTEGER NOT NULL,\n    status TEXT NOT NULL,\n    epgProgramTitle TEXT,\n    epgChannelId TEXT,\n    thumbnailUrl TEXT,\n    fileSize INTEGER NOT NULL DEFAULT 0,\n    credentialId TEXT,\n    streamUrl TEXT NOT NULL DEFAULT '',\n    createdAt INTEGER NOT NULL\n)");
                return;
            case 8:
                // The key (tmdbId, mediaType) lets one TMDB id appear once per media type.
                // streamId holds a single stream here; a later rebuild replaces it with a JSON
                // list.
                executor.execSQL("CREATE TABLE IF NOT EXISTS trending_cache (\n    tmdbId INTEGER NOT NULL,\n    mediaType TEXT NOT NULL,\n    rank INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    posterPath TEXT,\n    streamId TEXT NOT NULL,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(tmdbId, mediaType)\n)");
                return;
            case 9:
                // Creates the provider table and adds credentialId to categories and live_streams.
                // Every row existing at this point gets the empty string as its credentialId.
                SqlBatch.executeAll(executor,
                        "CREATE TABLE IF NOT EXISTS providers (\n    credentialId TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    dns TEXT NOT NULL,\n    username TEXT NOT NULL,\n    password TEXT NOT NULL,\n    sortOrder INTEGER NOT NULL DEFAULT 0,\n    lastUpdated INTEGER NOT NULL DEFAULT 0\n)",
                        "CREATE UNIQUE INDEX IF NOT EXISTS index_providers_credentialId ON providers(credentialId)",
                        "ALTER TABLE categories ADD COLUMN credentialId TEXT NOT NULL DEFAULT ''",
                        "ALTER TABLE live_streams ADD COLUMN credentialId TEXT NOT NULL DEFAULT ''");
                // vod_streams and series get the same column with the same empty-string default.
                executor.execSQL("ALTER TABLE vod_streams ADD COLUMN credentialId TEXT NOT NULL DEFAULT ''");
                executor.execSQL("ALTER TABLE series ADD COLUMN credentialId TEXT NOT NULL DEFAULT ''");
                return;
            case 10:
                // Removes categories still holding the empty default, which are the rows that
                // existed before the column was added and were never assigned a provider.
                executor.execSQL("DELETE FROM categories WHERE credentialId = ''");
                return;
            case 11: {
                // Checks the categories column list first, so the UPDATEs that reference
                // credentialId are skipped on a database lacking that column instead of failing.
                boolean hasCredentialIdColumn = false;
                try (Cursor cursor = executor.query("PRAGMA table_info('categories')")) {
                    int columnIndex = cursor.getColumnIndex("name");
                    while (cursor.moveToNext()) {
                        if (Objects.equals(cursor.getString(columnIndex), "credentialId")) {
                            hasCredentialIdColumn = true;
                            break;
                        }
                    }
                }
                if (hasCredentialIdColumn) {
                    // Prefixes each categoryId with its credentialId and '::'. Example:
                    // credentialId 'abc' and categoryId '42' become 'abc::42'. Running again
                    // leaves 'abc::42' unchanged, because it already matches LIKE 'abc::%'. Rows
                    // with an empty credentialId, and stream rows with a NULL categoryId, are not
                    // touched. Stream rows are rewritten by the same rule, so they still reference
                    // the rewritten category while their credentialId matches the category's.
                    SqlBatch.executeAll(executor,
                            "UPDATE categories\nSET categoryId = credentialId || '::' || categoryId\nWHERE credentialId != ''\n  AND categoryId NOT LIKE credentialId || '::%'",
                            "UPDATE live_streams\nSET categoryId = credentialId || '::' || categoryId\nWHERE credentialId != ''\n  AND categoryId IS NOT NULL\n  AND categoryId NOT LIKE credentialId || '::%'",
                            "UPDATE vod_streams\nSET categoryId = credentialId || '::' || categoryId\nWHERE credentialId != ''\n  AND categoryId IS NOT NULL\n  AND categoryId NOT LIKE credentialId || '::%'",
                            "UPDATE series\nSET categoryId = credentialId || '::' || categoryId\nWHERE credentialId != ''\n  AND categoryId IS NOT NULL\n  AND categoryId NOT LIKE credentialId || '::%'");
                }
                return;
            }
            case 12: {
                // Only run the cleanup DELETEs when the credentialId column exists.
                boolean hasCredentialIdColumn = false;
                try (Cursor cursor = executor.query("PRAGMA table_info('categories')")) {
                    int columnIndex = cursor.getColumnIndex("name");
                    while (cursor.moveToNext()) {
                        if (Objects.equals(cursor.getString(columnIndex), "credentialId")) {
                            hasCredentialIdColumn = true;
                            break;
                        }
                    }
                }
                if (hasCredentialIdColumn) {
                    // Deletes the rows in all four content tables that still hold the empty
                    // default, so no content remains without a provider.
                    SqlBatch.executeAll(executor, "DELETE FROM categories WHERE credentialId = ''",
                            "DELETE FROM live_streams WHERE credentialId = ''",
                            "DELETE FROM vod_streams WHERE credentialId = ''",
                            "DELETE FROM series WHERE credentialId = ''");
                }
                return;
            }
            case 13: {
                // Recreate live_streams, vod_streams and series with credentialId in the primary key
                Log.w("DB_MIGRATION_23_24",
                        "Dropping and recreating live_streams, vod_streams, and series tables to add credentialId to the primary key. All cached content data in these tables will be lost and re-synced via WorkManager. User preferences (favorites, watch progress) are preserved.");

                // LiveStream table recreation
                executor.execSQL("DROP TABLE IF EXISTS live_streams");
                // CREATE TABLE without IF NOT EXISTS works here because the DROP just before it
                // removed the old table. The key (credentialId, streamId) lets two providers share
                // a streamId. No rows are copied, so every cached row in the three rebuilt tables
                // is lost.
                executor.execSQL("CREATE TABLE live_streams (\n    credentialId TEXT NOT NULL,\n    streamId INTEGER NOT NULL,\n    num INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    streamType TEXT NOT NULL,\n    categoryId TEXT,\n    streamIcon TEXT,\n    epgChannelId TEXT,\n    perCategoryNum INTEGER NOT NULL DEFAULT 0,\n    customName TEXT,\n    customIconUrl TEXT,\n    isVisible INTEGER NOT NULL DEFAULT 1,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, streamId)\n)");
                // Dropping a table also drops its indexes, so each index is created again after
                // its table. Each DROP runs before the CREATE that reuses its name.
                SqlBatch.executeAll(executor, "CREATE INDEX IF NOT EXISTS index_live_streams_categoryId ON live_streams(categoryId)",
                        "CREATE INDEX IF NOT EXISTS index_live_streams_categoryId_perCategoryNum ON live_streams(categoryId, perCategoryNum)",
                        // VodStream table recreation
                        "DROP TABLE IF EXISTS vod_streams",
                        "CREATE TABLE vod_streams (\n    credentialId TEXT NOT NULL,\n    streamId INTEGER NOT NULL,\n    num INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    streamType TEXT NOT NULL,\n    categoryId TEXT,\n    containerExtension TEXT NOT NULL,\n    streamIcon TEXT,\n    rating TEXT,\n    customName TEXT,\n    customIconUrl TEXT,\n    isVisible INTEGER NOT NULL DEFAULT 1,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, streamId)\n)");
                // vod_streams gets indexes on categoryId and name, then series goes through the
                // same drop-then-create steps.
                SqlBatch.executeAll(executor, "CREATE INDEX IF NOT EXISTS index_vod_streams_categoryId ON vod_streams(categoryId)",
                        "CREATE INDEX IF NOT EXISTS index_vod_streams_name ON vod_streams(name)",
                        // Series table recreation
                        "DROP TABLE IF EXISTS series",
                        "CREATE TABLE series (\n    credentialId TEXT NOT NULL,\n    seriesId INTEGER NOT NULL,\n    num INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    categoryId TEXT,\n    cover TEXT,\n    plot TEXT,\n    cast TEXT,\n    director TEXT,\n    genre TEXT,\n    releaseDate TEXT,\n    rating TEXT,\n    rating5Based REAL,\n    backdropPath TEXT,\n    youtubeTrailer TEXT,\n    episodeRunTime TEXT,\n    tmdbId INTEGER,\n    detailFetched INTEGER NOT NULL DEFAULT 0,\n    customName TEXT,\n    customIconUrl TEXT,\n    isVisible INTEGER NOT NULL DEFAULT 1,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, seriesId)\n)");
                executor.execSQL("CREATE INDEX IF NOT EXISTS index_series_categoryId ON series(categoryId)");
                // After this last index, the sync_metadata rows whose keys start with live_, vod_
                // or series_ are deleted, so no sync state for the discarded content remains.
                // `key` is quoted with backticks so SQLite reads it as a column name.
                executor.execSQL("CREATE INDEX IF NOT EXISTS index_series_name ON series(name)");

                // Reset sync metadata for the recreated tables
                executor.execSQL("DELETE FROM sync_metadata WHERE `key` LIKE 'live_%' OR `key` LIKE 'vod_%' OR `key` LIKE 'series_%'");
                return;
            }
            case 14:
                // Empties sync_metadata completely, not just the content keys cleared during the
                // earlier rebuild.
                executor.execSQL("DELETE FROM sync_metadata");
                return;
            case 15:
                // Keys local preferences by provider, item id and type, so the same category id
                // can hold separate settings for each provider and content type.
                executor.execSQL("CREATE TABLE IF NOT EXISTS local_category_preferences (\n    credentialId TEXT NOT NULL,\n    xtreamId TEXT NOT NULL,\n    categoryType TEXT NOT NULL,\n    customName TEXT,\n    visible INTEGER NOT NULL DEFAULT 1,\n    sortOrder INTEGER NOT NULL DEFAULT 0,\n    lastSynced INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(credentialId, xtreamId, categoryType)\n)");
                // streamId is TEXT here; a later branch drops this table and recreates it with an
                // INTEGER streamId.
                executor.execSQL("CREATE TABLE IF NOT EXISTS local_stream_preferences (\n    credentialId TEXT NOT NULL,\n    streamId TEXT NOT NULL,\n    streamType TEXT NOT NULL,\n    customName TEXT,\n    customIcon TEXT,\n    visible INTEGER NOT NULL DEFAULT 1,\n    lastSynced INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(credentialId, streamId, streamType)\n)");
                return;
            case 16:
                // Adds credentialId only to tables that lack it, so this branch runs without error
                // whether or not earlier branches already added the column.
                for (String tableName : Arrays.asList("categories", "live_streams", "vod_streams", "series")) {
                    boolean hasCredentialIdColumn = false;
                    try (Cursor cursor = executor.query("PRAGMA table_info('" + tableName + "')")) {
                        int columnIndex = cursor.getColumnIndex("name");
                        while (cursor.moveToNext()) {
                            if (Objects.equals(cursor.getString(columnIndex), "credentialId")) {
                                hasCredentialIdColumn = true;
                                break;
                            }
                        }
                    }
                    if (!hasCredentialIdColumn) {
                        // The added column defaults to the empty string, the same value other
                        // branches use for rows with no provider.
                        executor.execSQL("ALTER TABLE " + tableName + " ADD COLUMN credentialId TEXT NOT NULL DEFAULT ''");
                    }
                }
                return;
            case 17:
                // Drops local_stream_preferences without copying it, so every saved stream
                // preference is discarded. The recreated table changes streamId from TEXT to
                // INTEGER.
                executor.execSQL("DROP TABLE IF EXISTS local_stream_preferences");
                executor.execSQL("CREATE TABLE IF NOT EXISTS local_stream_preferences (\n    credentialId TEXT NOT NULL,\n    streamId INTEGER NOT NULL,\n    streamType TEXT NOT NULL,\n    customName TEXT,\n    customIcon TEXT,\n    visible INTEGER NOT NULL DEFAULT 1,\n    lastSynced INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(credentialId, streamId, streamType)\n)");
                return;
            case 18:
                // Replaces two EPG indexes with wider ones on (channelId, startTime, endTime) and
                // (endTime, startTime). The old indexes are dropped first, so only the new ones
                // remain.
                SqlBatch.executeAll(executor, "DROP INDEX IF EXISTS index_epg_programs_channelId_startTime",
                        "DROP INDEX IF EXISTS index_epg_programs_endTime",
                        "CREATE INDEX IF NOT EXISTS index_epg_programs_channelId_startTime_endTime ON epg_programs (channelId, startTime, endTime)",
                        "CREATE INDEX IF NOT EXISTS index_epg_programs_endTime_startTime ON epg_programs (endTime, startTime)");
                return;
            case 19:
                // Clears all guide rows from both EPG tables and leaves their schema unchanged.
                executor.execSQL("DELETE FROM epg_programs");
                executor.execSQL("DELETE FROM epg_channels");
                return;
            case 20:
                // Populate credentialId from the categoryId prefix before '::'
                executor.execSQL("\n                UPDATE categories\n                SET credentialId = SUBSTR(categoryId, 1, INSTR(categoryId, '::') - 1)\n                WHERE (credentialId = '' OR credentialId IS NULL) AND categoryId LIKE '%::%'\n            ");
                return;
            case 21:
                // The primary keys of these tables start with credentialId, so a lookup by
                // streamId alone cannot use them; these indexes give such lookups an index.
                executor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_streamId ON live_streams(streamId)");
                executor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_streamId ON vod_streams(streamId)");
                return;
            case 22:
                // Indexes categories by credentialId, then deletes every row still holding the
                // empty credentialId in all four content tables.
                SqlBatch.executeAll(executor, "CREATE INDEX IF NOT EXISTS index_categories_credentialId ON categories(credentialId)",
                        "DELETE FROM categories WHERE credentialId = ''",
                        "DELETE FROM live_streams WHERE credentialId = ''",
                        "DELETE FROM vod_streams WHERE credentialId = ''");
                executor.execSQL("DELETE FROM series WHERE credentialId = ''");
                return;
            case 23:
                // Same reason as the streamId indexes: the series primary key starts with
                // credentialId, so seriesId alone needs its own index.
                executor.execSQL("CREATE INDEX IF NOT EXISTS index_series_seriesId ON series(seriesId)");
                return;
            case 24:
                // SeriesSeason and SeriesEpisode table recreation with credentialId in composite PK
                SqlBatch.executeAll(executor,
                        "CREATE TABLE IF NOT EXISTS series_seasons_new (\n    credentialId TEXT NOT NULL DEFAULT '',\n    seriesId INTEGER NOT NULL,\n    seasonNumber INTEGER NOT NULL,\n    name TEXT,\n    cover TEXT,\n    coverBig TEXT,\n    episodeCount INTEGER,\n    airDate TEXT,\n    overview TEXT,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, seriesId, seasonNumber)\n)",
                        "INSERT INTO series_seasons_new\n    (credentialId, seriesId, seasonNumber, name, cover, coverBig,\n     episodeCount, airDate, overview, lastUpdated)\nSELECT '', seriesId, seasonNumber, name, cover, coverBig,\n       episodeCount, airDate, overview, lastUpdated\nFROM series_seasons",
                        "DROP TABLE IF EXISTS series_seasons",
                        "ALTER TABLE series_seasons_new RENAME TO series_seasons");
                // series_episodes goes through the same steps, and every copied row also gets ''
                // as its credentialId.
                SqlBatch.executeAll(executor,
                        "CREATE INDEX IF NOT EXISTS index_series_seasons_credentialId_seriesId ON series_seasons(credentialId, seriesId)",
                        "CREATE TABLE IF NOT EXISTS series_episodes_new (\n    credentialId TEXT NOT NULL DEFAULT '',\n    seriesId INTEGER NOT NULL,\n    seasonNumber INTEGER NOT NULL,\n    episodeNum INTEGER NOT NULL,\n    episodeId TEXT NOT NULL,\n    title TEXT,\n    containerExtension TEXT NOT NULL,\n    plot TEXT,\n    rating TEXT,\n    durationSecs INTEGER,\n    duration TEXT,\n    releaseDate TEXT,\n    movieImage TEXT,\n    added TEXT,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, seriesId, seasonNumber, episodeNum)\n)",
                        "INSERT INTO series_episodes_new\n    (credentialId, seriesId, seasonNumber, episodeNum, episodeId, title,\n     containerExtension, plot, rating, durationSecs, duration,\n     releaseDate, movieImage, added, lastUpdated)\nSELECT '', seriesId, seasonNumber, episodeNum, episodeId, title,\n       containerExtension, plot, rating, durationSecs, duration,\n       releaseDate, movieImage, added, lastUpdated\nFROM series_episodes",
                        "DROP TABLE IF EXISTS series_episodes");
                // The rename succeeds only because the old series_episodes was dropped just
                // before. The indexes are created after the rename so they belong to the final
                // table name.
                executor.execSQL("ALTER TABLE series_episodes_new RENAME TO series_episodes");
                executor.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_credentialId_seriesId ON series_episodes(credentialId, seriesId)");
                executor.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_credentialId_seriesId_seasonNumber ON series_episodes(credentialId, seriesId, seasonNumber)");
                return;
            case 25:
                // Rebuild trending_cache: replace the streamId TEXT column with streamIds TEXT
                // (JSON array). Existing non-empty streamId values become single-entry JSON arrays.
                SqlBatch.executeAll(executor,
                        "CREATE TABLE IF NOT EXISTS trending_cache_new (\n    tmdbId INTEGER NOT NULL,\n    mediaType TEXT NOT NULL,\n    rank INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    posterPath TEXT,\n    streamIds TEXT NOT NULL,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(tmdbId, mediaType)\n)",
                        "INSERT INTO trending_cache_new\n    (tmdbId, mediaType, rank, title, posterPath, streamIds, lastUpdated)\nSELECT\n    tmdbId, mediaType, rank, title, posterPath,\n    CASE\n        WHEN streamId IS NULL OR streamId = ''\n            THEN '[]'\n        ELSE '[{\"streamId\":\"' || streamId || '\",\"credentialId\":\"\",\"providerName\":\"\"}]'\n    END,\n    lastUpdated\nFROM trending_cache",
                        "DROP TABLE IF EXISTS trending_cache",
                        "ALTER TABLE trending_cache_new RENAME TO trending_cache");
                return;
            case 26:
                // Both tables get the same column and default, so categories and local category
                // preferences start with the same sort mode.
                executor.execSQL("ALTER TABLE categories ADD COLUMN contentSortMode TEXT NOT NULL DEFAULT 'default'");
                executor.execSQL("ALTER TABLE local_category_preferences ADD COLUMN contentSortMode TEXT NOT NULL DEFAULT 'default'");
                return;
            case 27:
                // Composite index on categories(credentialId, contentType, isVisible)
                executor.execSQL("CREATE INDEX IF NOT EXISTS index_categories_credentialId_contentType_isVisible ON categories(credentialId, contentType, isVisible)");
                return;
            case 28:
                // Add credentialId to the primary keys of per-account tables and to the EPG tables
                SqlBatch.executeAll(executor,
                        "CREATE TABLE IF NOT EXISTS watch_progress_new (\n    credentialId TEXT NOT NULL DEFAULT '',\n    streamId TEXT NOT NULL,\n    streamType TEXT NOT NULL,\n    positionMs INTEGER NOT NULL,\n    durationMs INTEGER NOT NULL,\n    isCompleted INTEGER NOT NULL DEFAULT 0,\n    title TEXT NOT NULL DEFAULT '',\n    thumbnailUrl TEXT,\n    tmdbId INTEGER,\n    seriesId TEXT,\n    seasonNum INTEGER,\n    episodeNum INTEGER,\n    nextEpisodeStreamId TEXT,\n    syncedAt INTEGER,\n    updatedAt INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, streamId)\n)",
                        "INSERT INTO watch_progress_new\n    (credentialId, streamId, streamType, positionMs, durationMs, isCompleted,\n     title, thumbnailUrl, tmdbId, seriesId, seasonNum, episodeNum,\n     nextEpisodeStreamId, syncedAt, updatedAt)\nSELECT COALESCE(credentialId, ''), streamId, streamType, positionMs, durationMs,\n       isCompleted, title, thumbnailUrl, tmdbId, seriesId, seasonNum, episodeNum,\n       nextEpisodeStreamId, syncedAt, updatedAt\nFROM watch_progress",
                        "DROP TABLE IF EXISTS watch_progress",
                        "ALTER TABLE watch_progress_new RENAME TO watch_progress");
                // Dropping the old watch_progress removed its indexes, so they are created again.
                // favorites is rebuilt next, with '' as the credentialId of every copied row and
                // no default left on addedAt.
                SqlBatch.executeAll(executor, "CREATE INDEX IF NOT EXISTS index_watch_progress_streamType ON watch_progress(streamType)",
                        "CREATE INDEX IF NOT EXISTS index_watch_progress_streamType_updatedAt ON watch_progress(streamType, updatedAt)",
                        "CREATE TABLE IF NOT EXISTS favorites_new (\n    credentialId TEXT NOT NULL DEFAULT '',\n    contentId TEXT NOT NULL,\n    contentType TEXT NOT NULL,\n    name TEXT NOT NULL,\n    thumbnailUrl TEXT,\n    addedAt INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, contentId)\n)",
                        "INSERT INTO favorites_new\n    (credentialId, contentId, contentType, name, thumbnailUrl, addedAt)\nSELECT '', contentId, contentType, name, thumbnailUrl, addedAt\nFROM favorites");
                // Each old table is dropped only after its INSERT ... SELECT has copied the rows.
                // pending_watch_deletes is rebuilt next in the same way.
                SqlBatch.executeAll(executor, "DROP TABLE IF EXISTS favorites", "ALTER TABLE favorites_new RENAME TO favorites",
                        "CREATE TABLE IF NOT EXISTS pending_watch_deletes_new (\n    credentialId TEXT NOT NULL DEFAULT '',\n    streamId TEXT NOT NULL,\n    createdAt INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, streamId)\n)",
                        "INSERT INTO pending_watch_deletes_new (credentialId, streamId, createdAt)\nSELECT '', streamId, createdAt\nFROM pending_watch_deletes");
                // vod_details gets credentialId in its primary key the same way, and all existing
                // rows are given ''.
                SqlBatch.executeAll(executor, "DROP TABLE IF EXISTS pending_watch_deletes",
                        "ALTER TABLE pending_watch_deletes_new RENAME TO pending_watch_deletes",
                        "CREATE TABLE IF NOT EXISTS vod_details_new (\n    credentialId TEXT NOT NULL DEFAULT '',\n    vodId INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    plot TEXT,\n    actors TEXT,\n    director TEXT,\n    genre TEXT,\n    releaseDate TEXT,\n    coverBig TEXT,\n    backdropPath TEXT,\n    rating TEXT,\n    rating5Based REAL,\n    youtubeTrailer TEXT,\n    episodeRunTime TEXT,\n    tmdbId INTEGER,\n    lastUpdated INTEGER NOT NULL,\n    PRIMARY KEY(credentialId, vodId)\n)",
                        "INSERT INTO vod_details_new\n    (credentialId, vodId, name, plot, actors, director, genre, releaseDate,\n     coverBig, backdropPath, rating, rating5Based, youtubeTrailer,\n     episodeRunTime, tmdbId, lastUpdated)\nSELECT '', vodId, name, plot, actors, director, genre,\n       releaseDate, coverBig, backdropPath, rating, rating5Based, youtubeTrailer,\n       episodeRunTime, tmdbId, lastUpdated\nFROM vod_details");
                // The EPG tables are not rebuilt; they only gain a credentialId column, and its
                // empty default applies to every existing row.
                SqlBatch.executeAll(executor, "DROP TABLE IF EXISTS vod_details", "ALTER TABLE vod_details_new RENAME TO vod_details",
                        "ALTER TABLE epg_programs ADD COLUMN credentialId TEXT NOT NULL DEFAULT ''",
                        "ALTER TABLE epg_channels ADD COLUMN credentialId TEXT NOT NULL DEFAULT ''");
                return;
            default:
                // Any selector not matched above ends here and adds indexes led by credentialId to
                // watch_progress. Both indexed columns exist in watch_progress only after the
                // earlier branches, so this branch depends on them having run. IF NOT EXISTS makes
                // a repeat run do nothing.
                executor.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_streamType_updatedAt` ON `watch_progress` (`credentialId`, `streamType`, `updatedAt`)");
                executor.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_seriesId` ON `watch_progress` (`credentialId`, `seriesId`)");
                return;
        }
    }
}
