/*
 * Describes the playlist cache's eighteen tables twice: once as CREATE statements in
 * createAllTables and once as expected TableInfo values in onValidateSchema. The two must change
 * together, or an opened file fails validation. TABLES is the one list of names that
 * dropAllTables, the invalidation tracker and clearAllTables all walk, so a new table belongs
 * there as well. Every accessor builds its object on the first call, passing this database, and
 * returns that same instance afterwards, using a volatile field and a lock on the database itself.
 */
package com.dradevex.data.cache;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.cache.dao.AttributeHolder;
import app.cache.dao.CacheDao;
import app.cache.dao.CacheDatabase;
import app.cache.dao.CacheRepository;
import app.cache.dao.EntityUpserter;
import app.cache.dao.ListCacheDao;
import app.cache.dao.CategoryPreferenceDao;
import app.cache.dao.ChannelDao;
import app.cache.dao.DataHolder;
import app.cache.dao.ProviderRepository;
import app.cache.dao.SharedStateHolder;
import app.cache.dao.StreamPreferenceDao;
import app.cache.dao.VodStreamDao;
import app.cache.recording.DatabaseHolder;
import app.epg.EpgDao;
import app.favorites.SeriesRepository;
import app.watchprogress.PendingWatchDaoImpl;
import app.watchprogress.WatchProgressDao;

import app.cache.search.PlaylistRowEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Room's implementation of PlaylistCacheDatabase (the class room-compiler generates): the schema of
 * version 86, the open delegate that creates, migrates and validates it, the invalidation tracker
 * over its tables, and one lazily built DAO per accessor.
 */
public final class PlaylistCacheDatabase_Impl extends PlaylistCacheDatabase {
    /**
     * Cache for playlistRowEntity(). It is volatile so that the unlocked read at the start of the
     * accessor sees either null or an object whose constructor has finished. The sixteen fields
     * below follow the same rule for their own accessors.
     */
    private volatile PlaylistRowEntity _playlistRowEntity;
    private volatile CacheDao _cacheDao;
    private volatile DatabaseHolder _databaseHolder;
    private volatile VodStreamDao _vodStreamDao;
    private volatile WatchProgressDao _watchProgressDao;
    /**
     * Backs seriesEpisodeDao(), whose declared type is ListCacheDao.
     */
    private volatile ListCacheDao _seriesEpisodeDao;
    private volatile EpgDao _epgDao;
    private volatile SeriesRepository _seriesRepository;
    private volatile ChannelDao _channelDao;
    private volatile CategoryPreferenceDao _categoryPreferenceDao;
    private volatile StreamPreferenceDao _streamPreferenceDao;
    private volatile CacheDatabase _cacheDatabase;
    private volatile AttributeHolder _attributeHolder;
    private volatile DataHolder _dataHolder;
    private volatile ProviderRepository _providerRepository;
    private volatile SharedStateHolder _sharedStateHolder;
    /**
     * Backs pendingWatchDaoImpl(). Unlike the other cached objects, this one is built with two
     * helper objects besides the database.
     */
    private volatile PendingWatchDaoImpl _pendingWatchDaoImpl;

    /**
     * Every table that createAllTables creates except room_master_table, eighteen in all.
     * dropAllTables drops them in this order, the invalidation tracker watches them and
     * clearAllTables empties them. The bookkeeping table is therefore untouched by a drop, and its
     * identity row stays until createAllTables overwrites it.
     */
    static final String[] TABLES = {
            "providers", "categories", "live_streams", "vod_streams", "series", "series_seasons",
            "series_episodes", "vod_details", "epg_channels", "epg_programs", "favorites",
            "watch_progress", "pending_watch_deletes", "local_category_preferences",
            "local_stream_preferences", "trending_cache", "recordings", "sync_metadata"};

    /**
     * Room's open path asks for this delegate. The version, the identity hashes and the callbacks
     * below decide how a file is created, migrated and accepted.
     */
    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // 86 is the schema version a file is brought up to. IDENTITY_HASH and LEGACY_HASH hold the
        // same value, so both checks on the stored hash compare against that one string.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(86, IDENTITY_HASH, LEGACY_HASH) {
            @Override
            public void createAllTables(final SQLiteConnection connection) {
                // providers is keyed by credentialId, a column that every other table except
                // trending_cache and sync_metadata also carries. No table declares a foreign key,
                // so deleting a provider row removes nothing else by itself.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `providers` (`credentialId` TEXT NOT NULL, `name` TEXT NOT NULL, `dns` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 0, `lastUpdated` INTEGER NOT NULL DEFAULT 0, `epgUrl` TEXT, PRIMARY KEY(`credentialId`))");
                // A unique index on the primary key column. onValidateSchema expects it under this
                // exact name, so the name must stay in step with the index set there.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_providers_credentialId` ON `providers` (`credentialId`)");
                // A category row is keyed by categoryId and contentType only. credentialId sits
                // outside the key, so two providers that send the same category id for the same
                // content type map to one row. isVisible, sortOrder and contentSortMode have no
                // DEFAULT, so every insert must supply them.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categories` (`categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `customCategoryName` TEXT, `isVisible` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `credentialId` TEXT NOT NULL, `contentSortMode` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `contentType`))");
                // The single-column indexes on contentType and credentialId serve lookups by
                // either column alone. The composite indexes below start with the same columns.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_categories_contentType` ON `categories` (`contentType`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_categories_credentialId` ON `categories` (`credentialId`)");
                // Covers filtering by provider, content type and visibility together. SQLite can
                // use it for any leading run of those three columns.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_categories_credentialId_contentType_isVisible` ON `categories` (`credentialId`, `contentType`, `isVisible`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_categories_contentType_isVisible` ON `categories` (`contentType`, `isVisible`)");
                // The filter columns come first and sortOrder and categoryName follow. A query
                // such as WHERE credentialId = ? AND contentType = ? AND isVisible = 1 ORDER BY
                // sortOrder, categoryName can therefore read rows in index order with no separate
                // sort step.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_categories_credentialId_contentType_isVisible_sortOrder_categoryName` ON `categories` (`credentialId`, `contentType`, `isVisible`, `sortOrder`, `categoryName`)");
                // The same ordering without the provider column, for queries across all providers.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_categories_contentType_isVisible_sortOrder_categoryName` ON `categories` (`contentType`, `isVisible`, `sortOrder`, `categoryName`)");
                // live_streams has a composite key on credentialId and streamId and no secondary
                // index, so a lookup by categoryId or epgChannelId alone scans the table. The
                // user's overrides (customName, customIconUrl, userCategoryId, isVisible,
                // sortOrder) sit in the same row as the provider's values.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_streams` (`credentialId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `streamType` TEXT NOT NULL, `categoryId` TEXT, `streamIconPath` TEXT, `epgChannelId` TEXT, `tvArchive` INTEGER NOT NULL, `tvArchiveDuration` INTEGER NOT NULL, `perCategoryNum` INTEGER NOT NULL, `streamNum` INTEGER, `customName` TEXT, `customIconUrl` TEXT, `isVisible` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `userCategoryId` TEXT, `added` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `streamId`))");
                // vod_streams repeats the live_streams key and override columns.
                // containerExtension is NOT NULL with no default, so each inserted row must carry
                // one.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vod_streams` (`credentialId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `streamType` TEXT NOT NULL, `categoryId` TEXT, `containerExtension` TEXT NOT NULL, `streamIconPath` TEXT, `rating` TEXT, `rating5Based` REAL, `added` TEXT, `customName` TEXT, `customIconUrl` TEXT, `coverUrl` TEXT, `isVisible` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `userCategoryId` TEXT, `tmdbId` INTEGER, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `streamId`))");
                // series keeps list data and detail data in one row. detailFetched has no default,
                // but detailFetchedAt defaults to 0, so an insert that leaves detailFetchedAt out
                // stores 0.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `series` (`credentialId` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT, `coverPath` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `rating` TEXT, `rating5Based` REAL, `backdropPath` TEXT, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `tmdbId` INTEGER, `detailFetched` INTEGER NOT NULL, `detailFetchedAt` INTEGER NOT NULL DEFAULT 0, `lastModified` TEXT, `customName` TEXT, `customIconUrl` TEXT, `coverUrl` TEXT, `isVisible` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `userCategoryId` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `seriesId`))");
                // series_seasons stores the same seven values as XtreamSeason, seasonNumber
                // through overview, plus the provider, the series id and lastUpdated. The
                // three-part key allows one row per season number of a series, so a reply that
                // lists a season number twice fits only once.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `series_seasons` (`credentialId` TEXT NOT NULL DEFAULT '', `seriesId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `name` TEXT, `cover` TEXT, `coverBig` TEXT, `episodeCount` INTEGER, `airDate` TEXT, `overview` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `seriesId`, `seasonNumber`))");
                // Lets all seasons of one series be read by provider and series id.
                // onValidateSchema lists the index under this name.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_series_seasons_credentialId_seriesId` ON `series_seasons` (`credentialId`, `seriesId`)");
                // Episodes are keyed by provider, series, season and the text episodeId.
                // episodeNum is outside the key, so two episodes in one season may share a number
                // as long as their ids differ.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `series_episodes` (`credentialId` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNum` INTEGER NOT NULL, `episodeId` TEXT NOT NULL, `title` TEXT, `containerExtension` TEXT NOT NULL, `plot` TEXT, `rating` TEXT, `durationSecs` INTEGER, `duration` TEXT, `releaseDate` TEXT, `movieImagePath` TEXT, `added` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `seriesId`, `seasonNumber`, `episodeId`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_series_episodes_credentialId_seriesId` ON `series_episodes` (`credentialId`, `seriesId`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_series_episodes_credentialId_seriesId_seasonNumber` ON `series_episodes` (`credentialId`, `seriesId`, `seasonNumber`)");
                // Indexes episodeId alone, for lookups that know the episode id but not its series
                // or provider.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_series_episodes_episodeId` ON `series_episodes` (`episodeId`)");
                // The same lookup narrowed to one provider.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_series_episodes_credentialId_episodeId` ON `series_episodes` (`credentialId`, `episodeId`)");
                // vod_details is keyed by provider and vodId. detailFetched defaults to 0 and
                // lastUpdated has no default, so an insert must give lastUpdated but may omit
                // detailFetched.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vod_details` (`credentialId` TEXT NOT NULL DEFAULT '', `vodId` INTEGER NOT NULL, `name` TEXT NOT NULL, `plot` TEXT, `actors` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `coverBig` TEXT, `backdropPath` TEXT, `rating` TEXT, `rating5Based` REAL, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `tmdbId` INTEGER, `lastUpdated` INTEGER NOT NULL, `detailFetched` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`credentialId`, `vodId`))");
                // tmdbId is nullable. Rows without one are still indexed, with NULL as their index
                // key.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_details_tmdbId` ON `vod_details` (`tmdbId`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_details_vodId` ON `vod_details` (`vodId`)");
                // epg_channels is keyed by provider and channelId. The extra index on channelId
                // alone serves lookups that leave out the provider.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `epg_channels` (`credentialId` TEXT NOT NULL DEFAULT '', `channelId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `icon` TEXT, `language` TEXT, PRIMARY KEY(`credentialId`, `channelId`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_epg_channels_channelId` ON `epg_channels` (`channelId`)");
                // epg_programs is keyed by provider and the text id. channelId, startTime and
                // endTime are all NOT NULL, so every program carries a full time slot.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `epg_programs` (`credentialId` TEXT NOT NULL DEFAULT '', `id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `category` TEXT, `icon` TEXT, `rating` TEXT, `episodeNum` TEXT, `language` TEXT, PRIMARY KEY(`credentialId`, `id`))");
                // Serves one channel's schedule over a time window: equality on channelId, then a
                // range on startTime.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_channelId_startTime_endTime` ON `epg_programs` (`channelId`, `startTime`, `endTime`)");
                // Leads with endTime, so a range condition on endTime, such as programs that ended
                // before a given moment, can use this index across all channels.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_endTime_startTime` ON `epg_programs` (`endTime`, `startTime`)");
                // favorites is keyed by provider, contentId and contentType, so one id can be a
                // favourite once per content type. syncedAt may be NULL, and updatedAt defaults to
                // 0.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`credentialId` TEXT NOT NULL DEFAULT '', `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT, `createdAt` INTEGER NOT NULL, `syncedAt` INTEGER, `updatedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`credentialId`, `contentId`, `contentType`))");
                // Two indexes on syncedAt, one with the provider in front and one without.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_favorites_credentialId_syncedAt` ON `favorites` (`credentialId`, `syncedAt`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_favorites_syncedAt` ON `favorites` (`syncedAt`)");
                // watch_progress holds streamId as TEXT in its key, whereas live_streams and
                // vod_streams hold streamId as INTEGER. Only positionMs, durationMs, isCompleted,
                // title and updatedAt are required beyond the key.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `watch_progress` (`credentialId` TEXT NOT NULL, `streamId` TEXT NOT NULL, `streamType` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT, `backdropPath` TEXT, `tmdbId` INTEGER, `seriesId` TEXT, `seasonNum` INTEGER, `episodeNum` INTEGER, `nextEpisodeStreamId` TEXT, `syncedAt` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `streamId`, `streamType`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_watch_progress_streamType` ON `watch_progress` (`streamType`)");
                // These indexes cover listing one stream type's rows by updatedAt, with or without
                // the provider as the leading column.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_watch_progress_streamType_updatedAt` ON `watch_progress` (`streamType`, `updatedAt`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_streamType_updatedAt` ON `watch_progress` (`credentialId`, `streamType`, `updatedAt`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_seriesId` ON `watch_progress` (`credentialId`, `seriesId`)");
                // Finds a provider's rows by syncedAt, including rows where syncedAt is NULL.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_syncedAt` ON `watch_progress` (`credentialId`, `syncedAt`)");
                // Leads with isCompleted, so a filter on completion combined with an ordering or
                // range on updatedAt can use it.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_watch_progress_isCompleted_updatedAt` ON `watch_progress` (`isCompleted`, `updatedAt`)");
                // Uses the same three-part key as watch_progress, so at most one pending delete
                // row exists per watch_progress key. createdAt has no default.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pending_watch_deletes` (`credentialId` TEXT NOT NULL, `streamId` TEXT NOT NULL, `streamType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `streamId`, `streamType`))");
                // local_category_preferences is keyed by provider, xtreamId and categoryType.
                // CategoryPreferenceUpdates.update deletes by the first and last of these before
                // writing, which clears every xtreamId of that provider and type.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `local_category_preferences` (`credentialId` TEXT NOT NULL, `xtreamId` TEXT NOT NULL, `categoryType` TEXT NOT NULL, `customName` TEXT, `isVisible` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `contentSortMode` TEXT NOT NULL, `lastSynced` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `xtreamId`, `categoryType`))");
                // local_stream_preferences has the same key shape as watch_progress but an INTEGER
                // streamId. sortOrder and streamNum may be NULL here, and syncName defaults to 0.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `local_stream_preferences` (`credentialId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `streamType` TEXT NOT NULL, `customName` TEXT, `customIcon` TEXT, `isVisible` INTEGER NOT NULL, `lastSynced` INTEGER NOT NULL, `coverUrl` TEXT, `sortOrder` INTEGER, `streamNum` INTEGER, `syncName` INTEGER NOT NULL DEFAULT 0, `userCategoryId` TEXT, PRIMARY KEY(`credentialId`, `streamId`, `streamType`))");
                // Indexes provider and stream type, which is also the leading prefix of the
                // primary key.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_local_stream_preferences_credentialId_streamType` ON `local_stream_preferences` (`credentialId`, `streamType`)");
                // trending_cache has no provider column, so its rows are shared across providers.
                // It is keyed by tmdbId and mediaType, and streamIds is a single NOT NULL text
                // value per row.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `trending_cache` (`tmdbId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `rank` INTEGER NOT NULL, `title` TEXT NOT NULL, `posterPath` TEXT, `backdropPath` TEXT, `streamIds` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`tmdbId`, `mediaType`))");
                // recordings is the only table with a generated integer id. AUTOINCREMENT stops
                // SQLite from handing out an id at or below one already used, even after deletes.
                // Many NOT NULL columns carry defaults (fileSize 0, streamUrl,
                // lastWatchdogFileSizeBytes -1, the flags and resume values 0), so an insert may
                // leave them out.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streamId` INTEGER NOT NULL, `streamName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `epgProgramTitle` TEXT, `epgChannelId` TEXT, `thumbnailUrl` TEXT, `fileSize` INTEGER NOT NULL DEFAULT 0, `credentialId` TEXT, `streamUrl` TEXT NOT NULL DEFAULT '', `createdAt` INTEGER NOT NULL, `scheduledWithExactAlarm` INTEGER NOT NULL DEFAULT 0, `lastWatchdogFileSizeBytes` INTEGER NOT NULL DEFAULT -1, `serviceInstanceEpoch` INTEGER NOT NULL DEFAULT 0, `warningMessage` TEXT, `hasDiscontinuity` INTEGER NOT NULL DEFAULT 0, `isEncrypted` INTEGER NOT NULL DEFAULT 0, `resumePositionMs` INTEGER NOT NULL DEFAULT 0, `resumeDurationMs` INTEGER NOT NULL DEFAULT 0)");
                // Unique over provider, stream and start time, so a second recording of the same
                // stream starting at the same moment is rejected. credentialId is nullable, and
                // SQLite treats NULLs as distinct in a unique index, so rows without a provider
                // never conflict here.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recordings_credentialId_streamId_startTime` ON `recordings` (`credentialId`, `streamId`, `startTime`)");
                // Separate indexes on startTime, status and filePath serve lookups by each column
                // alone.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_recordings_startTime` ON `recordings` (`startTime`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_recordings_status` ON `recordings` (`status`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_recordings_filePath` ON `recordings` (`filePath`)");
                // sync_metadata is a text key-value table. value may be NULL, and lastUpdated
                // defaults to 0.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_metadata` (`key` TEXT NOT NULL, `value` TEXT, `lastUpdated` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`key`))");
                // Room's bookkeeping table, which holds the identity hash that later opens compare
                // against.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id keeps a single row, which INSERT OR REPLACE overwrites each time
                // tables are created, so the stored hash ends up equal to IDENTITY_HASH.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(final SQLiteConnection connection) {
                // Drops each name in TABLES and nothing else. When Room rebuilds the file
                // destructively it runs this before createAllTables, so all rows in these tables
                // are lost.
                for (String table : TABLES) {
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(final SQLiteConnection connection) {
                // Starts invalidation tracking on the opened connection. Without it, observers of
                // these tables would not be told of writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(final SQLiteConnection connection) {
                // Room removes its FTS sync triggers here, before any migration step runs.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(final SQLiteConnection connection) {
            }

            // Walks the tables in the order of TABLES. For each one it builds the expected
            // description, reads the actual one from the connection and stops at the first
            // difference. Room calls this after migrating; a false result makes the open fail with
            // the returned text, which holds both descriptions.
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
                // The map's initial capacity equals the table's column count, eight for providers.
                final Map<String, TableInfo.Column> _columnsProviders = new HashMap<String, TableInfo.Column>(8);
                // Column arguments in order: name, declared type, NOT NULL, position in the
                // primary key (counted from 1, with 0 for columns outside it), default as SQL text
                // or null, and the source marker. credentialId is the whole key of providers,
                // hence position 1.
                _columnsProviders.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProviders.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProviders.put("dns", new TableInfo.Column("dns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProviders.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProviders.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default is given as the SQL text 0 and has to agree with DEFAULT 0 in the
                // CREATE statement.
                _columnsProviders.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsProviders.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // epgUrl is the only nullable column of providers.
                _columnsProviders.put("epgUrl", new TableInfo.Column("epgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No table in this schema declares foreign keys, so each foreign key set is empty
                // and the table on disk must have none either.
                final Set<TableInfo.ForeignKey> _foreignKeysProviders = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesProviders = new HashSet<TableInfo.Index>(1);
                // Unique flag true, one column, ascending order.
                _indicesProviders.add(new TableInfo.Index("index_providers_credentialId", true, Arrays.asList("credentialId"), Arrays.asList("ASC")));
                final TableInfo _infoProviders = new TableInfo("providers", _columnsProviders, _foreignKeysProviders, _indicesProviders);
                // TableInfo.read describes the table as it exists on this connection, taken from
                // SQLite's own schema information.
                final TableInfo _existingProviders = TableInfo.read(connection, "providers");
                // A difference in any column, index or foreign key of the table fails the whole
                // check.
                if (!_infoProviders.equals(_existingProviders)) {
                    // The message names the table and prints the expected and found descriptions
                    // one under the other.
                    return new RoomOpenDelegate.ValidationResult(false, "providers.\n Expected:\n" + _infoProviders + "\n Found:\n" + _existingProviders);
                }
                // categories has ten columns, matching the capacity.
                final Map<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(10);
                // categoryId is key position 1. contentType, though declared fourth, is position
                // 2, which mirrors PRIMARY KEY(categoryId, contentType).
                _columnsCategories.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                // customCategoryName is the only nullable column here.
                _columnsCategories.put("customCategoryName", new TableInfo.Column("customCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // credentialId is NOT NULL but outside the key, so its position is 0.
                _columnsCategories.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("contentSortMode", new TableInfo.Column("contentSortMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
                // Six index descriptions, one for each CREATE INDEX on categories, with every
                // column ascending.
                final Set<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(6);
                _indicesCategories.add(new TableInfo.Index("index_categories_contentType", false, Arrays.asList("contentType"), Arrays.asList("ASC")));
                _indicesCategories.add(new TableInfo.Index("index_categories_credentialId", false, Arrays.asList("credentialId"), Arrays.asList("ASC")));
                _indicesCategories.add(new TableInfo.Index("index_categories_credentialId_contentType_isVisible", false, Arrays.asList("credentialId", "contentType", "isVisible"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesCategories.add(new TableInfo.Index("index_categories_contentType_isVisible", false, Arrays.asList("contentType", "isVisible"), Arrays.asList("ASC", "ASC")));
                _indicesCategories.add(new TableInfo.Index("index_categories_credentialId_contentType_isVisible_sortOrder_categoryName", false, Arrays.asList("credentialId", "contentType", "isVisible", "sortOrder", "categoryName"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
                _indicesCategories.add(new TableInfo.Index("index_categories_contentType_isVisible_sortOrder_categoryName", false, Arrays.asList("contentType", "isVisible", "sortOrder", "categoryName"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
                final TableInfo _existingCategories = TableInfo.read(connection, "categories");
                if (!_infoCategories.equals(_existingCategories)) {
                    return new RoomOpenDelegate.ValidationResult(false, "categories.\n Expected:\n" + _infoCategories + "\n Found:\n" + _existingCategories);
                }
                // live_streams has nineteen columns, with key positions 1 and 2 on credentialId
                // and streamId.
                final Map<String, TableInfo.Column> _columnsLiveStreams = new HashMap<String, TableInfo.Column>(19);
                _columnsLiveStreams.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("streamIconPath", new TableInfo.Column("streamIconPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("epgChannelId", new TableInfo.Column("epgChannelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("tvArchive", new TableInfo.Column("tvArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("tvArchiveDuration", new TableInfo.Column("tvArchiveDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("perCategoryNum", new TableInfo.Column("perCategoryNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // streamNum is the only nullable INTEGER column in live_streams.
                _columnsLiveStreams.put("streamNum", new TableInfo.Column("streamNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("customName", new TableInfo.Column("customName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("customIconUrl", new TableInfo.Column("customIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("userCategoryId", new TableInfo.Column("userCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveStreams.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysLiveStreams = new HashSet<TableInfo.ForeignKey>(0);
                // An empty index set, matching the absence of any CREATE INDEX for live_streams.
                final Set<TableInfo.Index> _indicesLiveStreams = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLiveStreams = new TableInfo("live_streams", _columnsLiveStreams, _foreignKeysLiveStreams, _indicesLiveStreams);
                final TableInfo _existingLiveStreams = TableInfo.read(connection, "live_streams");
                if (!_infoLiveStreams.equals(_existingLiveStreams)) {
                    return new RoomOpenDelegate.ValidationResult(false, "live_streams.\n Expected:\n" + _infoLiveStreams + "\n Found:\n" + _existingLiveStreams);
                }
                // vod_streams has nineteen columns with the same key layout as live_streams.
                final Map<String, TableInfo.Column> _columnsVodStreams = new HashMap<String, TableInfo.Column>(19);
                _columnsVodStreams.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("streamIconPath", new TableInfo.Column("streamIconPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // rating5Based is a nullable REAL, as written in the CREATE statement.
                _columnsVodStreams.put("rating5Based", new TableInfo.Column("rating5Based", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("customName", new TableInfo.Column("customName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("customIconUrl", new TableInfo.Column("customIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("userCategoryId", new TableInfo.Column("userCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // tmdbId is a nullable INTEGER here, as in series and vod_details.
                _columnsVodStreams.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodStreams.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysVodStreams = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesVodStreams = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVodStreams = new TableInfo("vod_streams", _columnsVodStreams, _foreignKeysVodStreams, _indicesVodStreams);
                final TableInfo _existingVodStreams = TableInfo.read(connection, "vod_streams");
                if (!_infoVodStreams.equals(_existingVodStreams)) {
                    return new RoomOpenDelegate.ValidationResult(false, "vod_streams.\n Expected:\n" + _infoVodStreams + "\n Found:\n" + _existingVodStreams);
                }
                // series has twenty-seven columns, the most of any table checked here.
                final Map<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(27);
                _columnsSeries.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("rating5Based", new TableInfo.Column("rating5Based", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("backdropPath", new TableInfo.Column("backdropPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("youtubeTrailer", new TableInfo.Column("youtubeTrailer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("episodeRunTime", new TableInfo.Column("episodeRunTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // detailFetched carries no default, while detailFetchedAt defaults to the text 0.
                // Both must stay as written in the CREATE statement.
                _columnsSeries.put("detailFetched", new TableInfo.Column("detailFetched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("detailFetchedAt", new TableInfo.Column("detailFetchedAt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("lastModified", new TableInfo.Column("lastModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("customName", new TableInfo.Column("customName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("customIconUrl", new TableInfo.Column("customIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("userCategoryId", new TableInfo.Column("userCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeries.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<TableInfo.ForeignKey>(0);
                // series has no secondary index, so the expected set is empty.
                final Set<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
                final TableInfo _existingSeries = TableInfo.read(connection, "series");
                if (!_infoSeries.equals(_existingSeries)) {
                    return new RoomOpenDelegate.ValidationResult(false, "series.\n Expected:\n" + _infoSeries + "\n Found:\n" + _existingSeries);
                }
                // series_seasons has key positions 1 to 3 on credentialId, seriesId and
                // seasonNumber, in PRIMARY KEY order.
                final Map<String, TableInfo.Column> _columnsSeriesSeasons = new HashMap<String, TableInfo.Column>(10);
                // The default is the SQL text of an empty string literal, quotes included, exactly
                // as it appears in the CREATE statement.
                _columnsSeriesSeasons.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesSeasons.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesSeasons.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesSeasons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesSeasons.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesSeasons.put("coverBig", new TableInfo.Column("coverBig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // episodeCount is a nullable INTEGER, the column counterpart of XtreamSeason's
                // boxed episodeCount, which is null when the reply lacks it.
                _columnsSeriesSeasons.put("episodeCount", new TableInfo.Column("episodeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesSeasons.put("airDate", new TableInfo.Column("airDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesSeasons.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesSeasons.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSeriesSeasons = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSeriesSeasons = new HashSet<TableInfo.Index>(1);
                _indicesSeriesSeasons.add(new TableInfo.Index("index_series_seasons_credentialId_seriesId", false, Arrays.asList("credentialId", "seriesId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoSeriesSeasons = new TableInfo("series_seasons", _columnsSeriesSeasons, _foreignKeysSeriesSeasons, _indicesSeriesSeasons);
                final TableInfo _existingSeriesSeasons = TableInfo.read(connection, "series_seasons");
                if (!_infoSeriesSeasons.equals(_existingSeriesSeasons)) {
                    return new RoomOpenDelegate.ValidationResult(false, "series_seasons.\n Expected:\n" + _infoSeriesSeasons + "\n Found:\n" + _existingSeriesSeasons);
                }
                // series_episodes has fifteen columns.
                final Map<String, TableInfo.Column> _columnsSeriesEpisodes = new HashMap<String, TableInfo.Column>(15);
                _columnsSeriesEpisodes.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                // seasonNumber is key position 3 and episodeId is position 4. episodeNum, declared
                // between them, sits outside the key.
                _columnsSeriesEpisodes.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("episodeNum", new TableInfo.Column("episodeNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("episodeId", new TableInfo.Column("episodeId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // durationSecs (INTEGER) and duration (TEXT) are both nullable.
                _columnsSeriesEpisodes.put("durationSecs", new TableInfo.Column("durationSecs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("movieImagePath", new TableInfo.Column("movieImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeriesEpisodes.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSeriesEpisodes = new HashSet<TableInfo.ForeignKey>(0);
                // Four index descriptions, matching the four CREATE INDEX statements for
                // series_episodes.
                final Set<TableInfo.Index> _indicesSeriesEpisodes = new HashSet<TableInfo.Index>(4);
                _indicesSeriesEpisodes.add(new TableInfo.Index("index_series_episodes_credentialId_seriesId", false, Arrays.asList("credentialId", "seriesId"), Arrays.asList("ASC", "ASC")));
                _indicesSeriesEpisodes.add(new TableInfo.Index("index_series_episodes_credentialId_seriesId_seasonNumber", false, Arrays.asList("credentialId", "seriesId", "seasonNumber"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesSeriesEpisodes.add(new TableInfo.Index("index_series_episodes_episodeId", false, Arrays.asList("episodeId"), Arrays.asList("ASC")));
                _indicesSeriesEpisodes.add(new TableInfo.Index("index_series_episodes_credentialId_episodeId", false, Arrays.asList("credentialId", "episodeId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoSeriesEpisodes = new TableInfo("series_episodes", _columnsSeriesEpisodes, _foreignKeysSeriesEpisodes, _indicesSeriesEpisodes);
                final TableInfo _existingSeriesEpisodes = TableInfo.read(connection, "series_episodes");
                if (!_infoSeriesEpisodes.equals(_existingSeriesEpisodes)) {
                    return new RoomOpenDelegate.ValidationResult(false, "series_episodes.\n Expected:\n" + _infoSeriesEpisodes + "\n Found:\n" + _existingSeriesEpisodes);
                }
                // vod_details has seventeen columns, keyed on credentialId and vodId.
                final Map<String, TableInfo.Column> _columnsVodDetails = new HashMap<String, TableInfo.Column>(17);
                _columnsVodDetails.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("vodId", new TableInfo.Column("vodId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("coverBig", new TableInfo.Column("coverBig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("backdropPath", new TableInfo.Column("backdropPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("rating5Based", new TableInfo.Column("rating5Based", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("youtubeTrailer", new TableInfo.Column("youtubeTrailer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("episodeRunTime", new TableInfo.Column("episodeRunTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVodDetails.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // detailFetched defaults to the text 0 here, unlike the column of the same name in
                // series, which has no default.
                _columnsVodDetails.put("detailFetched", new TableInfo.Column("detailFetched", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysVodDetails = new HashSet<TableInfo.ForeignKey>(0);
                // Two single-column indexes, one on tmdbId and one on vodId.
                final Set<TableInfo.Index> _indicesVodDetails = new HashSet<TableInfo.Index>(2);
                _indicesVodDetails.add(new TableInfo.Index("index_vod_details_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
                _indicesVodDetails.add(new TableInfo.Index("index_vod_details_vodId", false, Arrays.asList("vodId"), Arrays.asList("ASC")));
                final TableInfo _infoVodDetails = new TableInfo("vod_details", _columnsVodDetails, _foreignKeysVodDetails, _indicesVodDetails);
                final TableInfo _existingVodDetails = TableInfo.read(connection, "vod_details");
                if (!_infoVodDetails.equals(_existingVodDetails)) {
                    return new RoomOpenDelegate.ValidationResult(false, "vod_details.\n Expected:\n" + _infoVodDetails + "\n Found:\n" + _existingVodDetails);
                }
                // epg_channels has five columns, keyed on credentialId and channelId.
                final Map<String, TableInfo.Column> _columnsEpgChannels = new HashMap<String, TableInfo.Column>(5);
                _columnsEpgChannels.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgChannels.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgChannels.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgChannels.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgChannels.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysEpgChannels = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesEpgChannels = new HashSet<TableInfo.Index>(1);
                _indicesEpgChannels.add(new TableInfo.Index("index_epg_channels_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
                final TableInfo _infoEpgChannels = new TableInfo("epg_channels", _columnsEpgChannels, _foreignKeysEpgChannels, _indicesEpgChannels);
                final TableInfo _existingEpgChannels = TableInfo.read(connection, "epg_channels");
                if (!_infoEpgChannels.equals(_existingEpgChannels)) {
                    return new RoomOpenDelegate.ValidationResult(false, "epg_channels.\n Expected:\n" + _infoEpgChannels + "\n Found:\n" + _existingEpgChannels);
                }
                // epg_programs has twelve columns. id is TEXT and is key position 2.
                final Map<String, TableInfo.Column> _columnsEpgPrograms = new HashMap<String, TableInfo.Column>(12);
                _columnsEpgPrograms.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgPrograms.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgPrograms.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgPrograms.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgPrograms.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgPrograms.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgPrograms.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgPrograms.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgPrograms.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgPrograms.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // episodeNum is TEXT here, whereas series_episodes and watch_progress store
                // episodeNum as INTEGER.
                _columnsEpgPrograms.put("episodeNum", new TableInfo.Column("episodeNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpgPrograms.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysEpgPrograms = new HashSet<TableInfo.ForeignKey>(0);
                // Column order matters: (channelId, startTime, endTime) and (endTime, startTime)
                // are different indexes to SQLite.
                final Set<TableInfo.Index> _indicesEpgPrograms = new HashSet<TableInfo.Index>(2);
                _indicesEpgPrograms.add(new TableInfo.Index("index_epg_programs_channelId_startTime_endTime", false, Arrays.asList("channelId", "startTime", "endTime"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesEpgPrograms.add(new TableInfo.Index("index_epg_programs_endTime_startTime", false, Arrays.asList("endTime", "startTime"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoEpgPrograms = new TableInfo("epg_programs", _columnsEpgPrograms, _foreignKeysEpgPrograms, _indicesEpgPrograms);
                final TableInfo _existingEpgPrograms = TableInfo.read(connection, "epg_programs");
                if (!_infoEpgPrograms.equals(_existingEpgPrograms)) {
                    return new RoomOpenDelegate.ValidationResult(false, "epg_programs.\n Expected:\n" + _infoEpgPrograms + "\n Found:\n" + _existingEpgPrograms);
                }
                // favorites has eight columns and a three-part key on credentialId, contentId and
                // contentType.
                final Map<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(8);
                _columnsFavorites.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("syncedAt", new TableInfo.Column("syncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // updatedAt is NOT NULL with default 0, while createdAt has no default.
                _columnsFavorites.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(2);
                _indicesFavorites.add(new TableInfo.Index("index_favorites_credentialId_syncedAt", false, Arrays.asList("credentialId", "syncedAt"), Arrays.asList("ASC", "ASC")));
                _indicesFavorites.add(new TableInfo.Index("index_favorites_syncedAt", false, Arrays.asList("syncedAt"), Arrays.asList("ASC")));
                final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final TableInfo _existingFavorites = TableInfo.read(connection, "favorites");
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenDelegate.ValidationResult(false, "favorites.\n Expected:\n" + _infoFavorites + "\n Found:\n" + _existingFavorites);
                }
                // watch_progress has sixteen columns, with key positions 1 to 3 on credentialId,
                // streamId and streamType.
                final Map<String, TableInfo.Column> _columnsWatchProgress = new HashMap<String, TableInfo.Column>(16);
                _columnsWatchProgress.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // streamId is declared TEXT here, not INTEGER as in the stream tables.
                _columnsWatchProgress.put("streamId", new TableInfo.Column("streamId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("positionMs", new TableInfo.Column("positionMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("backdropPath", new TableInfo.Column("backdropPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("seriesId", new TableInfo.Column("seriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("seasonNum", new TableInfo.Column("seasonNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("episodeNum", new TableInfo.Column("episodeNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("nextEpisodeStreamId", new TableInfo.Column("nextEpisodeStreamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("syncedAt", new TableInfo.Column("syncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchProgress.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysWatchProgress = new HashSet<TableInfo.ForeignKey>(0);
                // Six index descriptions, one for each CREATE INDEX on watch_progress.
                final Set<TableInfo.Index> _indicesWatchProgress = new HashSet<TableInfo.Index>(6);
                _indicesWatchProgress.add(new TableInfo.Index("index_watch_progress_streamType", false, Arrays.asList("streamType"), Arrays.asList("ASC")));
                _indicesWatchProgress.add(new TableInfo.Index("index_watch_progress_streamType_updatedAt", false, Arrays.asList("streamType", "updatedAt"), Arrays.asList("ASC", "ASC")));
                _indicesWatchProgress.add(new TableInfo.Index("index_watch_progress_credentialId_streamType_updatedAt", false, Arrays.asList("credentialId", "streamType", "updatedAt"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesWatchProgress.add(new TableInfo.Index("index_watch_progress_credentialId_seriesId", false, Arrays.asList("credentialId", "seriesId"), Arrays.asList("ASC", "ASC")));
                _indicesWatchProgress.add(new TableInfo.Index("index_watch_progress_credentialId_syncedAt", false, Arrays.asList("credentialId", "syncedAt"), Arrays.asList("ASC", "ASC")));
                _indicesWatchProgress.add(new TableInfo.Index("index_watch_progress_isCompleted_updatedAt", false, Arrays.asList("isCompleted", "updatedAt"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoWatchProgress = new TableInfo("watch_progress", _columnsWatchProgress, _foreignKeysWatchProgress, _indicesWatchProgress);
                final TableInfo _existingWatchProgress = TableInfo.read(connection, "watch_progress");
                if (!_infoWatchProgress.equals(_existingWatchProgress)) {
                    return new RoomOpenDelegate.ValidationResult(false, "watch_progress.\n Expected:\n" + _infoWatchProgress + "\n Found:\n" + _existingWatchProgress);
                }
                // pending_watch_deletes has four columns and no secondary index.
                final Map<String, TableInfo.Column> _columnsPendingWatchDeletes = new HashMap<String, TableInfo.Column>(4);
                _columnsPendingWatchDeletes.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingWatchDeletes.put("streamId", new TableInfo.Column("streamId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingWatchDeletes.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingWatchDeletes.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysPendingWatchDeletes = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesPendingWatchDeletes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPendingWatchDeletes = new TableInfo("pending_watch_deletes", _columnsPendingWatchDeletes, _foreignKeysPendingWatchDeletes, _indicesPendingWatchDeletes);
                final TableInfo _existingPendingWatchDeletes = TableInfo.read(connection, "pending_watch_deletes");
                if (!_infoPendingWatchDeletes.equals(_existingPendingWatchDeletes)) {
                    return new RoomOpenDelegate.ValidationResult(false, "pending_watch_deletes.\n Expected:\n" + _infoPendingWatchDeletes + "\n Found:\n" + _existingPendingWatchDeletes);
                }
                // local_category_preferences has eight columns, with key positions 1 to 3.
                final Map<String, TableInfo.Column> _columnsLocalCategoryPreferences = new HashMap<String, TableInfo.Column>(8);
                _columnsLocalCategoryPreferences.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCategoryPreferences.put("xtreamId", new TableInfo.Column("xtreamId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCategoryPreferences.put("categoryType", new TableInfo.Column("categoryType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCategoryPreferences.put("customName", new TableInfo.Column("customName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCategoryPreferences.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCategoryPreferences.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // contentSortMode is NOT NULL with no default, as in categories.
                _columnsLocalCategoryPreferences.put("contentSortMode", new TableInfo.Column("contentSortMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCategoryPreferences.put("lastSynced", new TableInfo.Column("lastSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysLocalCategoryPreferences = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesLocalCategoryPreferences = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocalCategoryPreferences = new TableInfo("local_category_preferences", _columnsLocalCategoryPreferences, _foreignKeysLocalCategoryPreferences, _indicesLocalCategoryPreferences);
                final TableInfo _existingLocalCategoryPreferences = TableInfo.read(connection, "local_category_preferences");
                if (!_infoLocalCategoryPreferences.equals(_existingLocalCategoryPreferences)) {
                    return new RoomOpenDelegate.ValidationResult(false, "local_category_preferences.\n Expected:\n" + _infoLocalCategoryPreferences + "\n Found:\n" + _existingLocalCategoryPreferences);
                }
                // local_stream_preferences has twelve columns and one secondary index.
                final Map<String, TableInfo.Column> _columnsLocalStreamPreferences = new HashMap<String, TableInfo.Column>(12);
                _columnsLocalStreamPreferences.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalStreamPreferences.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalStreamPreferences.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalStreamPreferences.put("customName", new TableInfo.Column("customName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalStreamPreferences.put("customIcon", new TableInfo.Column("customIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalStreamPreferences.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalStreamPreferences.put("lastSynced", new TableInfo.Column("lastSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalStreamPreferences.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // sortOrder is nullable here, while providers, categories, live_streams,
                // vod_streams, series and local_category_preferences declare it NOT NULL.
                _columnsLocalStreamPreferences.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalStreamPreferences.put("streamNum", new TableInfo.Column("streamNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // syncName is the only column in this table with a default.
                _columnsLocalStreamPreferences.put("syncName", new TableInfo.Column("syncName", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalStreamPreferences.put("userCategoryId", new TableInfo.Column("userCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysLocalStreamPreferences = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesLocalStreamPreferences = new HashSet<TableInfo.Index>(1);
                _indicesLocalStreamPreferences.add(new TableInfo.Index("index_local_stream_preferences_credentialId_streamType", false, Arrays.asList("credentialId", "streamType"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoLocalStreamPreferences = new TableInfo("local_stream_preferences", _columnsLocalStreamPreferences, _foreignKeysLocalStreamPreferences, _indicesLocalStreamPreferences);
                final TableInfo _existingLocalStreamPreferences = TableInfo.read(connection, "local_stream_preferences");
                if (!_infoLocalStreamPreferences.equals(_existingLocalStreamPreferences)) {
                    return new RoomOpenDelegate.ValidationResult(false, "local_stream_preferences.\n Expected:\n" + _infoLocalStreamPreferences + "\n Found:\n" + _existingLocalStreamPreferences);
                }
                // trending_cache has eight columns, keyed by tmdbId and mediaType.
                final Map<String, TableInfo.Column> _columnsTrendingCache = new HashMap<String, TableInfo.Column>(8);
                _columnsTrendingCache.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrendingCache.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                // rank is NOT NULL with no default, so every cached entry carries a position.
                _columnsTrendingCache.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrendingCache.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrendingCache.put("posterPath", new TableInfo.Column("posterPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrendingCache.put("backdropPath", new TableInfo.Column("backdropPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrendingCache.put("streamIds", new TableInfo.Column("streamIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrendingCache.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysTrendingCache = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesTrendingCache = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrendingCache = new TableInfo("trending_cache", _columnsTrendingCache, _foreignKeysTrendingCache, _indicesTrendingCache);
                final TableInfo _existingTrendingCache = TableInfo.read(connection, "trending_cache");
                if (!_infoTrendingCache.equals(_existingTrendingCache)) {
                    return new RoomOpenDelegate.ValidationResult(false, "trending_cache.\n Expected:\n" + _infoTrendingCache + "\n Found:\n" + _existingTrendingCache);
                }
                // recordings has twenty-three columns.
                final Map<String, TableInfo.Column> _columnsRecordings = new HashMap<String, TableInfo.Column>(23);
                // id is key position 1. AUTOINCREMENT is not part of the column description, so
                // the check does not see it.
                _columnsRecordings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("streamName", new TableInfo.Column("streamName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("epgProgramTitle", new TableInfo.Column("epgProgramTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("epgChannelId", new TableInfo.Column("epgChannelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // This is the only nullable credentialId column in the schema, and it leads the
                // unique index below.
                _columnsRecordings.put("credentialId", new TableInfo.Column("credentialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("scheduledWithExactAlarm", new TableInfo.Column("scheduledWithExactAlarm", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // The default is the text -1, matching DEFAULT -1 in the CREATE statement.
                _columnsRecordings.put("lastWatchdogFileSizeBytes", new TableInfo.Column("lastWatchdogFileSizeBytes", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("serviceInstanceEpoch", new TableInfo.Column("serviceInstanceEpoch", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("warningMessage", new TableInfo.Column("warningMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("hasDiscontinuity", new TableInfo.Column("hasDiscontinuity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("isEncrypted", new TableInfo.Column("isEncrypted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("resumePositionMs", new TableInfo.Column("resumePositionMs", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordings.put("resumeDurationMs", new TableInfo.Column("resumeDurationMs", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysRecordings = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesRecordings = new HashSet<TableInfo.Index>(4);
                // Unique flag true, matching CREATE UNIQUE INDEX. The other three recordings
                // indexes are not unique.
                _indicesRecordings.add(new TableInfo.Index("index_recordings_credentialId_streamId_startTime", true, Arrays.asList("credentialId", "streamId", "startTime"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesRecordings.add(new TableInfo.Index("index_recordings_startTime", false, Arrays.asList("startTime"), Arrays.asList("ASC")));
                _indicesRecordings.add(new TableInfo.Index("index_recordings_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
                _indicesRecordings.add(new TableInfo.Index("index_recordings_filePath", false, Arrays.asList("filePath"), Arrays.asList("ASC")));
                final TableInfo _infoRecordings = new TableInfo("recordings", _columnsRecordings, _foreignKeysRecordings, _indicesRecordings);
                final TableInfo _existingRecordings = TableInfo.read(connection, "recordings");
                if (!_infoRecordings.equals(_existingRecordings)) {
                    return new RoomOpenDelegate.ValidationResult(false, "recordings.\n Expected:\n" + _infoRecordings + "\n Found:\n" + _existingRecordings);
                }
                // sync_metadata has three columns, keyed by key.
                final Map<String, TableInfo.Column> _columnsSyncMetadata = new HashMap<String, TableInfo.Column>(3);
                _columnsSyncMetadata.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncMetadata.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncMetadata.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSyncMetadata = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSyncMetadata = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSyncMetadata = new TableInfo("sync_metadata", _columnsSyncMetadata, _foreignKeysSyncMetadata, _indicesSyncMetadata);
                final TableInfo _existingSyncMetadata = TableInfo.read(connection, "sync_metadata");
                if (!_infoSyncMetadata.equals(_existingSyncMetadata)) {
                    return new RoomOpenDelegate.ValidationResult(false, "sync_metadata.\n Expected:\n" + _infoSyncMetadata + "\n Found:\n" + _existingSyncMetadata);
                }
                // Reached only when all eighteen tables have matched.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    /** Written to room_master_table; a file created with another schema fails this check. */
    static final String IDENTITY_HASH = "5d1c8e2b7a4f4e0fa3c96b1f0e7d8a86";
    /**
     * A second hash that Room also accepts in room_master_table. Because it equals IDENTITY_HASH,
     * it admits no other stored value.
     */
    static final String LEGACY_HASH = "5d1c8e2b7a4f4e0fa3c96b1f0e7d8a86";

    /**
     * Builds the tracker that records writes to the tables named in TABLES. There are no shadow
     * tables and no views, so both maps stay empty.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Passing TABLES ties the tracked names to the same list used for dropping and clearing.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows of every table in TABLES. false tells performClear there are no foreign
        // keys to work around, which matches the empty foreign key sets in validation.
        super.performClear(false, TABLES);
    }

    /**
     * Lists, for each class that an accessor returns, the type converter classes it needs. There
     * are seventeen entries, one per accessor, and every list is empty, so no converter is
     * required.
     */
    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(PlaylistRowEntity.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(CacheDao.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(DatabaseHolder.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(VodStreamDao.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(WatchProgressDao.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(ListCacheDao.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(EpgDao.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(SeriesRepository.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(ChannelDao.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(CategoryPreferenceDao.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(StreamPreferenceDao.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(CacheDatabase.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(AttributeHolder.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(DataHolder.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(ProviderRepository.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(SharedStateHolder.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(PendingWatchDaoImpl.class), Collections.<KClass<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs are needed, so this returns an empty set.
     */
    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<KClass<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Returns an empty list, so no automatic migration step is added for any version.
     */
    @Override
    public List<Migration> createAutoMigrations(final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    /**
     * A double-checked lazy accessor, the pattern every accessor below repeats: the first caller
     * builds the object under the lock, and later callers get the cached one without locking.
     */
    @Override
    public PlaylistRowEntity playlistRowEntity() {
        // Fast path without the lock. The field is volatile, so a non-null value seen here is a
        // fully built object.
        if (_playlistRowEntity != null) {
            return _playlistRowEntity;
        }
        // Locks on the database object itself. All accessors share this one lock, and any other
        // code that synchronizes on this database contends with them.
        synchronized (this) {
            // Second check inside the lock: if two threads both saw null above, only the first
            // builds the object, and the second finds the field set and returns it.
            if (_playlistRowEntity == null) {
                _playlistRowEntity = new PlaylistRowEntity(this);
            }
            return _playlistRowEntity;
        }
    }

    /**
     * One CacheDao serves every caller for the life of this database, built on the first call.
     */
    @Override
    public CacheDao cacheDao() {
        if (_cacheDao != null) {
            return _cacheDao;
        }
        synchronized (this) {
            if (_cacheDao == null) {
                _cacheDao = new CacheDao(this);
            }
            return _cacheDao;
        }
    }

    /**
     * The DatabaseHolder is built from this database on first use and cached like the rest.
     */
    @Override
    public DatabaseHolder databaseHolder() {
        if (_databaseHolder != null) {
            return _databaseHolder;
        }
        synchronized (this) {
            if (_databaseHolder == null) {
                _databaseHolder = new DatabaseHolder(this);
            }
            return _databaseHolder;
        }
    }

    @Override
    public VodStreamDao vodStreamDao() {
        if (_vodStreamDao != null) {
            return _vodStreamDao;
        }
        synchronized (this) {
            if (_vodStreamDao == null) {
                _vodStreamDao = new VodStreamDao(this);
            }
            return _vodStreamDao;
        }
    }

    /**
     * The WatchProgressDao is built once and shared by every caller.
     */
    @Override
    public WatchProgressDao watchProgressDao() {
        if (_watchProgressDao != null) {
            return _watchProgressDao;
        }
        synchronized (this) {
            if (_watchProgressDao == null) {
                _watchProgressDao = new WatchProgressDao(this);
            }
            return _watchProgressDao;
        }
    }

    /**
     * Returns a ListCacheDao under the name seriesEpisodeDao. The cached field carries the
     * accessor's name, not the type's.
     */
    @Override
    public ListCacheDao seriesEpisodeDao() {
        if (_seriesEpisodeDao != null) {
            return _seriesEpisodeDao;
        }
        synchronized (this) {
            if (_seriesEpisodeDao == null) {
                _seriesEpisodeDao = new ListCacheDao(this);
            }
            return _seriesEpisodeDao;
        }
    }

    @Override
    public EpgDao epgDao() {
        if (_epgDao != null) {
            return _epgDao;
        }
        synchronized (this) {
            if (_epgDao == null) {
                _epgDao = new EpgDao(this);
            }
            return _epgDao;
        }
    }

    @Override
    public SeriesRepository seriesRepository() {
        if (_seriesRepository != null) {
            return _seriesRepository;
        }
        synchronized (this) {
            if (_seriesRepository == null) {
                _seriesRepository = new SeriesRepository(this);
            }
            return _seriesRepository;
        }
    }

    /**
     * The ChannelDao is built on first use and shared afterwards.
     */
    @Override
    public ChannelDao channelDao() {
        if (_channelDao != null) {
            return _channelDao;
        }
        synchronized (this) {
            if (_channelDao == null) {
                _channelDao = new ChannelDao(this);
            }
            return _channelDao;
        }
    }

    /**
     * Hands out the same DAO type that CategoryPreferenceUpdates.update takes as its dao argument,
     * one instance for all callers.
     */
    @Override
    public CategoryPreferenceDao categoryPreferenceDao() {
        if (_categoryPreferenceDao != null) {
            return _categoryPreferenceDao;
        }
        synchronized (this) {
            if (_categoryPreferenceDao == null) {
                _categoryPreferenceDao = new CategoryPreferenceDao(this);
            }
            return _categoryPreferenceDao;
        }
    }

    @Override
    public StreamPreferenceDao streamPreferenceDao() {
        if (_streamPreferenceDao != null) {
            return _streamPreferenceDao;
        }
        synchronized (this) {
            if (_streamPreferenceDao == null) {
                _streamPreferenceDao = new StreamPreferenceDao(this);
            }
            return _streamPreferenceDao;
        }
    }


    /**
     * cacheDatabase returns a CacheDatabase built from this database and cached the same way.
     */
    @Override
    public CacheDatabase cacheDatabase() {
        if (_cacheDatabase != null) {
            return _cacheDatabase;
        }
        synchronized (this) {
            if (_cacheDatabase == null) {
                _cacheDatabase = new CacheDatabase(this);
            }
            return _cacheDatabase;
        }
    }

    @Override
    public AttributeHolder attributeHolder() {
        if (_attributeHolder != null) {
            return _attributeHolder;
        }
        synchronized (this) {
            if (_attributeHolder == null) {
                _attributeHolder = new AttributeHolder(this);
            }
            return _attributeHolder;
        }
    }

    @Override
    public DataHolder dataHolder() {
        if (_dataHolder != null) {
            return _dataHolder;
        }
        synchronized (this) {
            if (_dataHolder == null) {
                _dataHolder = new DataHolder(this);
            }
            return _dataHolder;
        }
    }

    /**
     * The ProviderRepository is built once, on the first call.
     */
    @Override
    public ProviderRepository providerRepository() {
        if (_providerRepository != null) {
            return _providerRepository;
        }
        synchronized (this) {
            if (_providerRepository == null) {
                _providerRepository = new ProviderRepository(this);
            }
            return _providerRepository;
        }
    }

    @Override
    public SharedStateHolder sharedStateHolder() {
        if (_sharedStateHolder != null) {
            return _sharedStateHolder;
        }
        synchronized (this) {
            if (_sharedStateHolder == null) {
                _sharedStateHolder = new SharedStateHolder(this);
            }
            return _sharedStateHolder;
        }
    }

    /**
     * Built like the others, except that its constructor also takes two helpers.
     */
    @Override
    public PendingWatchDaoImpl pendingWatchDaoImpl() {
        if (_pendingWatchDaoImpl != null) {
            return _pendingWatchDaoImpl;
        }
        synchronized (this) {
            if (_pendingWatchDaoImpl == null) {
                // Both helpers are created here with this database and a fixed number each. No
                // accessor in this class returns either of them.
                _pendingWatchDaoImpl = new PendingWatchDaoImpl(this, new EntityUpserter(this, 15), new CacheRepository(this, 6));
            }
            return _pendingWatchDaoImpl;
        }
    }
}
