package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.watchprogress.WatchProgress;

/**
 * Insert adapter of the playlist cache, one per entity, chosen by classId: 2 local category
 * preferences, 3 local stream preferences, 4 providers, 17 watch progress. Kinds 2 to 4 are the
 * insert half of an upsert (a unique-key clash falls back to the matching CacheRepository update);
 * kind 17 replaces the row.
 */
public final class EntityUpserter extends EntityInsertionAdapter<Object> {
    public final int classId;

    public EntityUpserter(RoomDatabase database, int classId) {
        super(database);
        this.classId = classId;
    }

    @Override
    protected String createQuery() {
        switch (this.classId) {
            case 2:
                return "INSERT INTO `local_category_preferences` (`credentialId`,`xtreamId`,`categoryType`,`customName`,`isVisible`,`sortOrder`,`contentSortMode`,`lastSynced`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT INTO `local_stream_preferences` (`credentialId`,`streamId`,`streamType`,`customName`,`customIcon`,`isVisible`,`lastSynced`,`coverUrl`,`sortOrder`,`streamNum`,`syncName`,`userCategoryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT INTO `providers` (`credentialId`,`name`,`dns`,`username`,`password`,`sortOrder`,`lastUpdated`,`epgUrl`) VALUES (?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `watch_progress` (`credentialId`,`streamId`,`streamType`,`positionMs`,`durationMs`,`isCompleted`,`title`,`thumbnailUrl`,`backdropPath`,`tmdbId`,`seriesId`,`seasonNum`,`episodeNum`,`nextEpisodeStreamId`,`syncedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("no insert adapter " + this.classId);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.classId) {
            case 2:
                bindCategoryPreference(statement, (LocalCategoryPreference) entity, 0);
                return;
            case 3:
                bindStreamPreference(statement, (LocalStreamPreference) entity);
                return;
            case 4:
                bindProvider(statement, (CachedProvider) entity);
                return;
            case 17:
                bindWatchProgress(statement, (WatchProgress) entity);
                return;
            default:
                throw new IllegalArgumentException("no insert adapter " + this.classId);
        }
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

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
        statement.bindLong(offset + 5, row.isVisible ? 1L : 0L);
        statement.bindLong(offset + 6, row.sortOrder);
        statement.bindString(offset + 7, row.contentSortMode);
        statement.bindLong(offset + 8, row.lastSynced);
    }

    static void bindStreamPreference(SupportSQLiteStatement statement, LocalStreamPreference row) {
        statement.bindString(1, row.credentialId);
        statement.bindLong(2, row.streamId);
        statement.bindString(3, row.streamType);
        bindText(statement, 4, row.customName);
        bindText(statement, 5, row.customIcon);
        statement.bindLong(6, row.isVisible ? 1L : 0L);
        statement.bindLong(7, row.lastSynced);
        bindText(statement, 8, row.coverUrl);
        bindLong(statement, 9, row.sortOrder);
        bindLong(statement, 10, row.streamNum);
        statement.bindLong(11, row.syncName ? 1L : 0L);
        bindText(statement, 12, row.userCategoryId);
    }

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
}
