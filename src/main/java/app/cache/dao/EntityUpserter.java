/*
 * Provides the Room insert statement and row binding for one cached table, picked by classId. The
 * SQL text comes from createQuery and each row's values from bind, and both switch on the same
 * classId. Room compiles the statement once and reuses it for every row, so the two switches must
 * agree: each binder fills placeholders 1..n in the order of its INSERT column list. The static
 * helpers store a null String or Number as SQL NULL; rating5Based, a Double, gets its own inline
 * null check because no helper covers doubles. An unknown classId passes the constructor and fails
 * with IllegalArgumentException on the first insert.
 */
package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.epg.ChannelProgram;
import app.favorites.CategoryEntity;
import app.epg.EpgChannel;
import app.watchprogress.PendingWatchDelete;
import app.watchprogress.WatchProgress;

/**
 * Insert adapter of the playlist cache, one per entity, chosen by classId: 0 categories, 1 live
 * streams, 2 local category preferences, 3 local stream preferences, 4 providers, 5 series, 6 series
 * episodes, 7 series seasons, 8 favorites, 9 trending cache, 11 VOD details, 12 VOD streams,
 * 13 EPG channels, 14 EPG programmes, 15 pending watch deletes, 17 watch progress.
 * Kinds 2 to 4 are the insert half of an upsert (a unique-key clash falls back to the matching
 * CacheRepository update); the cached catalogue rows and watch progress replace an existing row.
 */
public final class EntityUpserter extends EntityInsertionAdapter<Object> {
    /**
     * Selects both the SQL text and the binder. It is final, so each adapter instance serves
     * exactly one table for its whole life.
     */
    public final int classId;

    /**
     * Nothing is validated here: Room calls createQuery only when the statement is first compiled,
     * so a wrong classId surfaces on the first insert, not at construction.
     */
    public EntityUpserter(RoomDatabase database, int classId) {
        super(database);
        this.classId = classId;
    }

    @Override
    protected String createQuery() {
        // The order of the cases does not matter, but each SQL column list must match the index
        // order of its binder. For example, categories has ten placeholders and bindCachedCategory
        // fills indexes 1 to 10.
        switch (this.classId) {
            case 0:
                return "INSERT OR REPLACE INTO `categories` (`categoryId`,`categoryName`,`parentId`,`contentType`,`customCategoryName`,`isVisible`,`sortOrder`,`credentialId`,`contentSortMode`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `live_streams` (`credentialId`,`streamId`,`num`,`name`,`streamType`,`categoryId`,`streamIconPath`,`epgChannelId`,`tvArchive`,`tvArchiveDuration`,`perCategoryNum`,`streamNum`,`customName`,`customIconUrl`,`isVisible`,`sortOrder`,`userCategoryId`,`added`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `series` (`credentialId`,`seriesId`,`num`,`name`,`categoryId`,`coverPath`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`rating`,`rating5Based`,`backdropPath`,`youtubeTrailer`,`episodeRunTime`,`tmdbId`,`detailFetched`,`detailFetchedAt`,`lastModified`,`customName`,`customIconUrl`,`coverUrl`,`isVisible`,`sortOrder`,`userCategoryId`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `series_episodes` (`credentialId`,`seriesId`,`seasonNumber`,`episodeNum`,`episodeId`,`title`,`containerExtension`,`plot`,`rating`,`durationSecs`,`duration`,`releaseDate`,`movieImagePath`,`added`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `series_seasons` (`credentialId`,`seriesId`,`seasonNumber`,`name`,`cover`,`coverBig`,`episodeCount`,`airDate`,`overview`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `trending_cache` (`tmdbId`,`mediaType`,`rank`,`title`,`posterPath`,`backdropPath`,`streamIds`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `vod_details` (`credentialId`,`vodId`,`name`,`plot`,`actors`,`director`,`genre`,`releaseDate`,`coverBig`,`backdropPath`,`rating`,`rating5Based`,`youtubeTrailer`,`episodeRunTime`,`tmdbId`,`lastUpdated`,`detailFetched`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `vod_streams` (`credentialId`,`streamId`,`num`,`name`,`streamType`,`categoryId`,`containerExtension`,`streamIconPath`,`rating`,`rating5Based`,`added`,`customName`,`customIconUrl`,`coverUrl`,`isVisible`,`sortOrder`,`userCategoryId`,`tmdbId`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // A plain INSERT: if the key already exists, SQLite raises a constraint error and
                // the insert throws, instead of replacing the stored row.
                return "INSERT INTO `local_category_preferences` (`credentialId`,`xtreamId`,`categoryType`,`customName`,`isVisible`,`sortOrder`,`contentSortMode`,`lastSynced`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT INTO `local_stream_preferences` (`credentialId`,`streamId`,`streamType`,`customName`,`customIcon`,`isVisible`,`lastSynced`,`coverUrl`,`sortOrder`,`streamNum`,`syncName`,`userCategoryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // Also a plain INSERT, so inserting a credentialId that is already stored throws
                // instead of overwriting that provider.
                return "INSERT INTO `providers` (`credentialId`,`name`,`dns`,`username`,`password`,`sortOrder`,`lastUpdated`,`epgUrl`) VALUES (?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `epg_channels` (`credentialId`,`channelId`,`displayName`,`icon`,`language`) VALUES (?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `epg_programs` (`credentialId`,`id`,`channelId`,`startTime`,`endTime`,`title`,`description`,`category`,`icon`,`rating`,`episodeNum`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `pending_watch_deletes` (`credentialId`,`streamId`,`streamType`,`createdAt`) VALUES (?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `watch_progress` (`credentialId`,`streamId`,`streamType`,`positionMs`,`durationMs`,`isCompleted`,`title`,`thumbnailUrl`,`backdropPath`,`tmdbId`,`seriesId`,`seasonNum`,`episodeNum`,`nextEpisodeStreamId`,`syncedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `favorites` (`credentialId`,`contentId`,`contentType`,`title`,`thumbnailUrl`,`createdAt`,`syncedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
            // createQuery and bind share this fallback, so an id with no table fails the same way
            // in either place.
            default:
                throw new IllegalArgumentException("no insert adapter " + this.classId);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Each cast is unchecked against classId: passing an entity of the wrong class for this
        // adapter raises ClassCastException here, before anything is bound.
        switch (this.classId) {
            case 0:
                bindCachedCategory(statement, (CachedCategory) entity);
                return;
            case 1:
                bindCachedLiveStream(statement, (CachedLiveStream) entity);
                return;
            case 5:
                bindCachedSeries(statement, (CachedSeries) entity);
                return;
            case 6:
                bindCachedEpisode(statement, (CachedEpisode) entity);
                return;
            case 7:
                bindCachedSeason(statement, (CachedSeason) entity);
                return;
            case 9:
                bindCachedTrendingItem(statement, (CachedTrendingItem) entity);
                return;
            case 11:
                bindCachedVodDetail(statement, (CachedVodDetail) entity);
                return;
            case 12:
                bindCachedVodStream(statement, (CachedVodStream) entity);
                return;
            case 2:
                // An offset of 0 places the eight values at parameters 1 to 8, which fits this
                // standalone INSERT. A statement with other parameters in front would pass their
                // count instead.
                bindCategoryPreference(statement, (LocalCategoryPreference) entity, 0);
                return;
            case 3:
                bindStreamPreference(statement, (LocalStreamPreference) entity);
                return;
            case 4:
                bindProvider(statement, (CachedProvider) entity);
                return;
            // The EPG rows are bound inline. The first three columns go through bindString
            // directly and have no null path; icon and language go through bindText and may be
            // NULL.
            case 13: {
                EpgChannel channel = (EpgChannel) entity;
                statement.bindString(1, channel.credentialId);
                statement.bindString(2, channel.channelId);
                statement.bindString(3, channel.displayName);
                bindText(statement, 4, channel.icon);
                bindText(statement, 5, channel.language);
                return;
            }
            // startTime and endTime are bound as raw longs. Title is a required text, and the six
            // descriptive fields from description onward may be NULL.
            case 14: {
                ChannelProgram program = (ChannelProgram) entity;
                statement.bindString(1, program.credentialId);
                statement.bindString(2, program.id);
                statement.bindString(3, program.channelId);
                statement.bindLong(4, program.startTime);
                statement.bindLong(5, program.endTime);
                statement.bindString(6, program.title);
                bindText(statement, 7, program.description);
                bindText(statement, 8, program.category);
                bindText(statement, 9, program.icon);
                bindText(statement, 10, program.rating);
                bindText(statement, 11, program.episodeNum);
                bindText(statement, 12, program.language);
                return;
            }
            case 15: {
                PendingWatchDelete row = (PendingWatchDelete) entity;
                statement.bindString(1, row.credentialId);
                statement.bindString(2, row.streamId);
                statement.bindString(3, row.streamType);
                statement.bindLong(4, row.createdAt);
                return;
            }
            // This favorites row comes from CategoryEntity. Only thumbnailUrl and syncedAt have a
            // null path.
            case 8: {
                CategoryEntity favorite = (CategoryEntity) entity;
                statement.bindString(1, favorite.credentialId);
                statement.bindString(2, favorite.contentId);
                statement.bindString(3, favorite.contentType);
                statement.bindString(4, favorite.title);
                bindText(statement, 5, favorite.thumbnailUrl);
                statement.bindLong(6, favorite.createdAt);
                // syncedAt goes through the Number helper, so a missing value is stored as NULL,
                // while createdAt and updatedAt are bound directly.
                bindLong(statement, 7, favorite.syncedAt);
                statement.bindLong(8, favorite.updatedAt);
                return;
            }
            case 17:
                bindWatchProgress(statement, (WatchProgress) entity);
                return;
            default:
                throw new IllegalArgumentException("no insert adapter " + this.classId);
        }
    }

    /**
     * Maps a Java null to SQL NULL and binds any other string unchanged, so an empty string is
     * stored as empty text, not NULL.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Accepts any boxed Number and stores its longValue. An Integer 42 binds as 42L, and a null
     * binds NULL instead of failing on unboxing.
     */
    static void bindLong(SupportSQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /** Binds the eight columns from index offset + 1 on, key columns first. */
    static void bindCategoryPreference(SupportSQLiteStatement statement, LocalCategoryPreference row, int offset) {
        statement.bindString(offset + 1, row.credentialId);
        statement.bindString(offset + 2, row.xtreamId);
        statement.bindString(offset + 3, row.categoryType);
        bindText(statement, offset + 4, row.customName);
        // SQLite has no boolean type, so visibility is stored as 1 or 0. The other boolean columns
        // in this class are stored the same way.
        statement.bindLong(offset + 5, row.isVisible ? 1L : 0L);
        statement.bindLong(offset + 6, row.sortOrder);
        statement.bindString(offset + 7, row.contentSortMode);
        statement.bindLong(offset + 8, row.lastSynced);
    }

    /**
     * The indexes follow the INSERT column list, in which lastSynced (7) comes before coverUrl
     * (8). Reordering either the list or these calls would write values into the wrong columns.
     */
    static void bindStreamPreference(SupportSQLiteStatement statement, LocalStreamPreference row) {
        statement.bindString(1, row.credentialId);
        statement.bindLong(2, row.streamId);
        statement.bindString(3, row.streamType);
        bindText(statement, 4, row.customName);
        bindText(statement, 5, row.customIcon);
        statement.bindLong(6, row.isVisible ? 1L : 0L);
        statement.bindLong(7, row.lastSynced);
        bindText(statement, 8, row.coverUrl);
        // sortOrder and streamNum are nullable numbers here, so a preference without an explicit
        // order or number stores NULL. By contrast, the cached stream tables bind sortOrder
        // directly.
        bindLong(statement, 9, row.sortOrder);
        bindLong(statement, 10, row.streamNum);
        statement.bindLong(11, row.syncName ? 1L : 0L);
        bindText(statement, 12, row.userCategoryId);
    }

    /**
     * Every provider column except epgUrl is bound with bindString, so epgUrl is the only one that
     * can be stored as NULL.
     */
    static void bindProvider(SupportSQLiteStatement statement, CachedProvider row) {
        statement.bindString(1, row.credentialId);
        statement.bindString(2, row.name);
        statement.bindString(3, row.dns);
        statement.bindString(4, row.username);
        statement.bindString(5, row.password);
        statement.bindLong(6, row.sortOrder);
        statement.bindLong(7, row.lastUpdated);
        bindText(statement, 8, row.epgUrl);
    }

    /**
     * The sixteen values follow the watch_progress column list. The episode fields (seriesId,
     * seasonNum, episodeNum, nextEpisodeStreamId) and tmdbId may be NULL, so a movie row can leave
     * them empty, while updatedAt is always bound.
     */
    static void bindWatchProgress(SupportSQLiteStatement statement, WatchProgress row) {
        statement.bindString(1, row.credentialId);
        statement.bindString(2, row.streamId);
        statement.bindString(3, row.streamType);
        statement.bindLong(4, row.positionMs);
        statement.bindLong(5, row.durationMs);
        statement.bindLong(6, row.isCompleted ? 1L : 0L);
        statement.bindString(7, row.title);
        bindText(statement, 8, row.thumbnailUrl);
        bindText(statement, 9, row.backdropPath);
        bindLong(statement, 10, row.tmdbId);
        bindText(statement, 11, row.seriesId);
        bindLong(statement, 12, row.seasonNum);
        bindLong(statement, 13, row.episodeNum);
        bindText(statement, 14, row.nextEpisodeStreamId);
        bindLong(statement, 15, row.syncedAt);
        statement.bindLong(16, row.updatedAt);
    }

    /**
     * parentId, sortOrder and lastUpdated are bound directly as numbers. Every text column,
     * credentialId included, goes through bindText and may be NULL.
     */
    static void bindCachedCategory(SupportSQLiteStatement statement, CachedCategory row) {
        bindText(statement, 1, row.categoryId);
        bindText(statement, 2, row.categoryName);
        statement.bindLong(3, row.parentId);
        bindText(statement, 4, row.contentType);
        bindText(statement, 5, row.customCategoryName);
        statement.bindLong(6, row.isVisible ? 1L : 0L);
        statement.bindLong(7, row.sortOrder);
        bindText(statement, 8, row.credentialId);
        bindText(statement, 9, row.contentSortMode);
        statement.bindLong(10, row.lastUpdated);
    }

    /**
     * tvArchive and tvArchiveDuration are bound as plain numbers. streamNum is the only numeric
     * column with a null path.
     */
    static void bindCachedLiveStream(SupportSQLiteStatement statement, CachedLiveStream row) {
        bindText(statement, 1, row.credentialId);
        statement.bindLong(2, row.streamId);
        statement.bindLong(3, row.num);
        bindText(statement, 4, row.name);
        bindText(statement, 5, row.streamType);
        bindText(statement, 6, row.categoryId);
        bindText(statement, 7, row.streamIconPath);
        bindText(statement, 8, row.epgChannelId);
        statement.bindLong(9, row.tvArchive);
        statement.bindLong(10, row.tvArchiveDuration);
        statement.bindLong(11, row.perCategoryNum);
        bindLong(statement, 12, row.streamNum);
        bindText(statement, 13, row.customName);
        bindText(statement, 14, row.customIconUrl);
        statement.bindLong(15, row.isVisible ? 1L : 0L);
        statement.bindLong(16, row.sortOrder);
        bindText(statement, 17, row.userCategoryId);
        bindText(statement, 18, row.added);
        statement.bindLong(19, row.lastUpdated);
    }

    static void bindCachedSeries(SupportSQLiteStatement statement, CachedSeries row) {
        bindText(statement, 1, row.credentialId);
        statement.bindLong(2, row.seriesId);
        statement.bindLong(3, row.num);
        bindText(statement, 4, row.name);
        bindText(statement, 5, row.categoryId);
        bindText(statement, 6, row.coverPath);
        bindText(statement, 7, row.plot);
        bindText(statement, 8, row.cast);
        bindText(statement, 9, row.director);
        bindText(statement, 10, row.genre);
        bindText(statement, 11, row.releaseDate);
        bindText(statement, 12, row.rating);
        // rating5Based is a boxed Double, so the null check is made here before unboxing. A value
        // of 4.5 is stored as REAL 4.5 and null as NULL. The VOD binders below repeat this check.
        if (row.rating5Based == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, row.rating5Based);
        }
        bindText(statement, 14, row.backdropPath);
        bindText(statement, 15, row.youtubeTrailer);
        bindText(statement, 16, row.episodeRunTime);
        bindLong(statement, 17, row.tmdbId);
        // detailFetched and detailFetchedAt are written together, so a re-cached series row keeps
        // whatever fetch state its entity carries.
        statement.bindLong(18, row.detailFetched ? 1L : 0L);
        statement.bindLong(19, row.detailFetchedAt);
        bindText(statement, 20, row.lastModified);
        bindText(statement, 21, row.customName);
        bindText(statement, 22, row.customIconUrl);
        bindText(statement, 23, row.coverUrl);
        statement.bindLong(24, row.isVisible ? 1L : 0L);
        statement.bindLong(25, row.sortOrder);
        bindText(statement, 26, row.userCategoryId);
        statement.bindLong(27, row.lastUpdated);
    }

    /**
     * seriesId, seasonNumber and episodeNum are bound directly. The provider's episodeId text and
     * durationSecs are separate columns, and the numeric duration may be NULL.
     */
    static void bindCachedEpisode(SupportSQLiteStatement statement, CachedEpisode row) {
        bindText(statement, 1, row.credentialId);
        statement.bindLong(2, row.seriesId);
        statement.bindLong(3, row.seasonNumber);
        statement.bindLong(4, row.episodeNum);
        bindText(statement, 5, row.episodeId);
        bindText(statement, 6, row.title);
        bindText(statement, 7, row.containerExtension);
        bindText(statement, 8, row.plot);
        bindText(statement, 9, row.rating);
        bindLong(statement, 10, row.durationSecs);
        bindText(statement, 11, row.duration);
        bindText(statement, 12, row.releaseDate);
        bindText(statement, 13, row.movieImagePath);
        bindText(statement, 14, row.added);
        statement.bindLong(15, row.lastUpdated);
    }

    /**
     * episodeCount is the only numeric column that may be NULL. The series key (credentialId,
     * seriesId, seasonNumber) fills the first three indexes.
     */
    static void bindCachedSeason(SupportSQLiteStatement statement, CachedSeason row) {
        bindText(statement, 1, row.credentialId);
        statement.bindLong(2, row.seriesId);
        statement.bindLong(3, row.seasonNumber);
        bindText(statement, 4, row.name);
        bindText(statement, 5, row.cover);
        bindText(statement, 6, row.coverBig);
        bindLong(statement, 7, row.episodeCount);
        bindText(statement, 8, row.airDate);
        bindText(statement, 9, row.overview);
        statement.bindLong(10, row.lastUpdated);
    }

    static void bindCachedTrendingItem(SupportSQLiteStatement statement, CachedTrendingItem row) {
        // In this table, tmdbId is the first column and is bound directly, with no null path,
        // unlike the other tables where tmdbId goes through the nullable helper. streamIds is
        // stored as one text value.
        statement.bindLong(1, row.tmdbId);
        bindText(statement, 2, row.mediaType);
        statement.bindLong(3, row.rank);
        bindText(statement, 4, row.title);
        bindText(statement, 5, row.posterPath);
        bindText(statement, 6, row.backdropPath);
        bindText(statement, 7, row.streamIds);
        statement.bindLong(8, row.lastUpdated);
    }

    /**
     * vodId fills index 2 after credentialId. rating5Based at index 12 uses the same inline double
     * check as the series binder.
     */
    static void bindCachedVodDetail(SupportSQLiteStatement statement, CachedVodDetail row) {
        bindText(statement, 1, row.credentialId);
        statement.bindLong(2, row.vodId);
        bindText(statement, 3, row.name);
        bindText(statement, 4, row.plot);
        bindText(statement, 5, row.actors);
        bindText(statement, 6, row.director);
        bindText(statement, 7, row.genre);
        bindText(statement, 8, row.releaseDate);
        bindText(statement, 9, row.coverBig);
        bindText(statement, 10, row.backdropPath);
        bindText(statement, 11, row.rating);
        if (row.rating5Based == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, row.rating5Based);
        }
        bindText(statement, 13, row.youtubeTrailer);
        bindText(statement, 14, row.episodeRunTime);
        bindLong(statement, 15, row.tmdbId);
        statement.bindLong(16, row.lastUpdated);
        // detailFetched is the last column (17), after lastUpdated (16), which matches the order
        // of the vod_details column list.
        statement.bindLong(17, row.detailFetched ? 1L : 0L);
    }

    /**
     * tmdbId here is nullable (index 18) and comes just before lastUpdated. The flag at 15 follows
     * the same 1/0 rule as the other binders.
     */
    static void bindCachedVodStream(SupportSQLiteStatement statement, CachedVodStream row) {
        bindText(statement, 1, row.credentialId);
        statement.bindLong(2, row.streamId);
        statement.bindLong(3, row.num);
        bindText(statement, 4, row.name);
        bindText(statement, 5, row.streamType);
        bindText(statement, 6, row.categoryId);
        bindText(statement, 7, row.containerExtension);
        bindText(statement, 8, row.streamIconPath);
        bindText(statement, 9, row.rating);
        if (row.rating5Based == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, row.rating5Based);
        }
        bindText(statement, 11, row.added);
        bindText(statement, 12, row.customName);
        bindText(statement, 13, row.customIconUrl);
        bindText(statement, 14, row.coverUrl);
        statement.bindLong(15, row.isVisible ? 1L : 0L);
        statement.bindLong(16, row.sortOrder);
        bindText(statement, 17, row.userCategoryId);
        bindLong(statement, 18, row.tmdbId);
        statement.bindLong(19, row.lastUpdated);
    }
}
