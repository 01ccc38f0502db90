package com.dradevex.data.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of PlaylistCacheDatabase (the class room-compiler generates): the schema of
 * version 86, the open helper that creates or migrates it, the invalidation tracker over its
 * tables, and one lazily built DAO per accessor.
 */
public final class PlaylistCacheDatabase_Impl extends PlaylistCacheDatabase {
    private volatile PlaylistRowEntity _playlistRowEntity;
    private volatile CacheDao _cacheDao;
    private volatile DatabaseHolder _databaseHolder;
    private volatile VodStreamDao _vodStreamDao;
    private volatile WatchProgressDao _watchProgressDao;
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
    private volatile PendingWatchDaoImpl _pendingWatchDaoImpl;

    static final String[] TABLES = {
            "providers", "categories", "live_streams", "vod_streams", "series", "series_seasons",
            "series_episodes", "vod_details", "epg_channels", "epg_programs", "favorites",
            "watch_progress", "pending_watch_deletes", "local_category_preferences",
            "local_stream_preferences", "trending_cache", "recordings", "sync_metadata"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(86) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `providers` (`credentialId` TEXT NOT NULL, `name` TEXT NOT NULL, `dns` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 0, `lastUpdated` INTEGER NOT NULL DEFAULT 0, `epgUrl` TEXT, PRIMARY KEY(`credentialId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_providers_credentialId` ON `providers` (`credentialId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `customCategoryName` TEXT, `isVisible` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `credentialId` TEXT NOT NULL, `contentSortMode` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `contentType`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_contentType` ON `categories` (`contentType`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_credentialId` ON `categories` (`credentialId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_credentialId_contentType_isVisible` ON `categories` (`credentialId`, `contentType`, `isVisible`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_contentType_isVisible` ON `categories` (`contentType`, `isVisible`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_credentialId_contentType_isVisible_sortOrder_categoryName` ON `categories` (`credentialId`, `contentType`, `isVisible`, `sortOrder`, `categoryName`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_contentType_isVisible_sortOrder_categoryName` ON `categories` (`contentType`, `isVisible`, `sortOrder`, `categoryName`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `live_streams` (`credentialId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `streamType` TEXT NOT NULL, `categoryId` TEXT, `streamIconPath` TEXT, `epgChannelId` TEXT, `tvArchive` INTEGER NOT NULL, `tvArchiveDuration` INTEGER NOT NULL, `perCategoryNum` INTEGER NOT NULL, `streamNum` INTEGER, `customName` TEXT, `customIconUrl` TEXT, `isVisible` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `userCategoryId` TEXT, `added` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `streamId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `vod_streams` (`credentialId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `streamType` TEXT NOT NULL, `categoryId` TEXT, `containerExtension` TEXT NOT NULL, `streamIconPath` TEXT, `rating` TEXT, `rating5Based` REAL, `added` TEXT, `customName` TEXT, `customIconUrl` TEXT, `coverUrl` TEXT, `isVisible` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `userCategoryId` TEXT, `tmdbId` INTEGER, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `streamId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`credentialId` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT, `coverPath` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `rating` TEXT, `rating5Based` REAL, `backdropPath` TEXT, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `tmdbId` INTEGER, `detailFetched` INTEGER NOT NULL, `detailFetchedAt` INTEGER NOT NULL DEFAULT 0, `lastModified` TEXT, `customName` TEXT, `customIconUrl` TEXT, `coverUrl` TEXT, `isVisible` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `userCategoryId` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `seriesId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `series_seasons` (`credentialId` TEXT NOT NULL DEFAULT '', `seriesId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `name` TEXT, `cover` TEXT, `coverBig` TEXT, `episodeCount` INTEGER, `airDate` TEXT, `overview` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `seriesId`, `seasonNumber`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_seasons_credentialId_seriesId` ON `series_seasons` (`credentialId`, `seriesId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `series_episodes` (`credentialId` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNum` INTEGER NOT NULL, `episodeId` TEXT NOT NULL, `title` TEXT, `containerExtension` TEXT NOT NULL, `plot` TEXT, `rating` TEXT, `durationSecs` INTEGER, `duration` TEXT, `releaseDate` TEXT, `movieImagePath` TEXT, `added` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `seriesId`, `seasonNumber`, `episodeId`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_episodes_credentialId_seriesId` ON `series_episodes` (`credentialId`, `seriesId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_episodes_credentialId_seriesId_seasonNumber` ON `series_episodes` (`credentialId`, `seriesId`, `seasonNumber`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_episodes_episodeId` ON `series_episodes` (`episodeId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_episodes_credentialId_episodeId` ON `series_episodes` (`credentialId`, `episodeId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `vod_details` (`credentialId` TEXT NOT NULL DEFAULT '', `vodId` INTEGER NOT NULL, `name` TEXT NOT NULL, `plot` TEXT, `actors` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `coverBig` TEXT, `backdropPath` TEXT, `rating` TEXT, `rating5Based` REAL, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `tmdbId` INTEGER, `lastUpdated` INTEGER NOT NULL, `detailFetched` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`credentialId`, `vodId`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_vod_details_tmdbId` ON `vod_details` (`tmdbId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_vod_details_vodId` ON `vod_details` (`vodId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `epg_channels` (`credentialId` TEXT NOT NULL DEFAULT '', `channelId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `icon` TEXT, `language` TEXT, PRIMARY KEY(`credentialId`, `channelId`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_channels_channelId` ON `epg_channels` (`channelId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `epg_programs` (`credentialId` TEXT NOT NULL DEFAULT '', `id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `category` TEXT, `icon` TEXT, `rating` TEXT, `episodeNum` TEXT, `language` TEXT, PRIMARY KEY(`credentialId`, `id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_programs_channelId_startTime_endTime` ON `epg_programs` (`channelId`, `startTime`, `endTime`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_programs_endTime_startTime` ON `epg_programs` (`endTime`, `startTime`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`credentialId` TEXT NOT NULL DEFAULT '', `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT, `createdAt` INTEGER NOT NULL, `syncedAt` INTEGER, `updatedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`credentialId`, `contentId`, `contentType`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_credentialId_syncedAt` ON `favorites` (`credentialId`, `syncedAt`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_syncedAt` ON `favorites` (`syncedAt`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `watch_progress` (`credentialId` TEXT NOT NULL, `streamId` TEXT NOT NULL, `streamType` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT, `backdropPath` TEXT, `tmdbId` INTEGER, `seriesId` TEXT, `seasonNum` INTEGER, `episodeNum` INTEGER, `nextEpisodeStreamId` TEXT, `syncedAt` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `streamId`, `streamType`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_streamType` ON `watch_progress` (`streamType`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_streamType_updatedAt` ON `watch_progress` (`streamType`, `updatedAt`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_streamType_updatedAt` ON `watch_progress` (`credentialId`, `streamType`, `updatedAt`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_seriesId` ON `watch_progress` (`credentialId`, `seriesId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_credentialId_syncedAt` ON `watch_progress` (`credentialId`, `syncedAt`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_isCompleted_updatedAt` ON `watch_progress` (`isCompleted`, `updatedAt`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `pending_watch_deletes` (`credentialId` TEXT NOT NULL, `streamId` TEXT NOT NULL, `streamType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `streamId`, `streamType`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_category_preferences` (`credentialId` TEXT NOT NULL, `xtreamId` TEXT NOT NULL, `categoryType` TEXT NOT NULL, `customName` TEXT, `isVisible` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `contentSortMode` TEXT NOT NULL, `lastSynced` INTEGER NOT NULL, PRIMARY KEY(`credentialId`, `xtreamId`, `categoryType`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_stream_preferences` (`credentialId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `streamType` TEXT NOT NULL, `customName` TEXT, `customIcon` TEXT, `isVisible` INTEGER NOT NULL, `lastSynced` INTEGER NOT NULL, `coverUrl` TEXT, `sortOrder` INTEGER, `streamNum` INTEGER, `syncName` INTEGER NOT NULL DEFAULT 0, `userCategoryId` TEXT, PRIMARY KEY(`credentialId`, `streamId`, `streamType`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_stream_preferences_credentialId_streamType` ON `local_stream_preferences` (`credentialId`, `streamType`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `trending_cache` (`tmdbId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `rank` INTEGER NOT NULL, `title` TEXT NOT NULL, `posterPath` TEXT, `backdropPath` TEXT, `streamIds` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`tmdbId`, `mediaType`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streamId` INTEGER NOT NULL, `streamName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `epgProgramTitle` TEXT, `epgChannelId` TEXT, `thumbnailUrl` TEXT, `fileSize` INTEGER NOT NULL DEFAULT 0, `credentialId` TEXT, `streamUrl` TEXT NOT NULL DEFAULT '', `createdAt` INTEGER NOT NULL, `scheduledWithExactAlarm` INTEGER NOT NULL DEFAULT 0, `lastWatchdogFileSizeBytes` INTEGER NOT NULL DEFAULT -1, `serviceInstanceEpoch` INTEGER NOT NULL DEFAULT 0, `warningMessage` TEXT, `hasDiscontinuity` INTEGER NOT NULL DEFAULT 0, `isEncrypted` INTEGER NOT NULL DEFAULT 0, `resumePositionMs` INTEGER NOT NULL DEFAULT 0, `resumeDurationMs` INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recordings_credentialId_streamId_startTime` ON `recordings` (`credentialId`, `streamId`, `startTime`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_recordings_startTime` ON `recordings` (`startTime`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_recordings_status` ON `recordings` (`status`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_recordings_filePath` ON `recordings` (`filePath`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sync_metadata` (`key` TEXT NOT NULL, `value` TEXT, `lastUpdated` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, LEGACY_HASH);
        final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    /** Written to room_master_table; a file created with another schema fails this check. */
    static final String IDENTITY_HASH = "5d1c8e2b7a4f4e0fa3c96b1f0e7d8a86";
    static final String LEGACY_HASH = "5d1c8e2b7a4f4e0fa3c96b1f0e7d8a86";

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final Map<String, String> shadowTablesMap = new HashMap<>(0);
        final Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
        for (Class<?> dao : Arrays.asList(PlaylistRowEntity.class, CacheDao.class, DatabaseHolder.class,
                VodStreamDao.class, WatchProgressDao.class, ListCacheDao.class, EpgDao.class,
                SeriesRepository.class, ChannelDao.class, CategoryPreferenceDao.class, StreamPreferenceDao.class,
                CacheDatabase.class, AttributeHolder.class, DataHolder.class,
                ProviderRepository.class, SharedStateHolder.class, PendingWatchDaoImpl.class)) {
            result.put(dao, Collections.emptyList());
        }
        return result;
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        return new java.util.ArrayList<>();
    }

    @Override
    public PlaylistRowEntity playlistRowEntity() {
        if (_playlistRowEntity != null) {
            return _playlistRowEntity;
        }
        synchronized (this) {
            if (_playlistRowEntity == null) {
                _playlistRowEntity = new PlaylistRowEntity(this);
            }
            return _playlistRowEntity;
        }
    }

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

    @Override
    public PendingWatchDaoImpl pendingWatchDaoImpl() {
        if (_pendingWatchDaoImpl != null) {
            return _pendingWatchDaoImpl;
        }
        synchronized (this) {
            if (_pendingWatchDaoImpl == null) {
                _pendingWatchDaoImpl = new PendingWatchDaoImpl(this, new EntityUpserter(this, 15), new CacheRepository(this, 6));
            }
            return _pendingWatchDaoImpl;
        }
    }
}
