/*
 * Room update-and-delete adapter for several cache tables, with one SQL statement per classId.
 * Room takes the SQL text from createQuery and, for each entity handed to the adapter, calls bind
 * to fill its placeholders. The two switches must therefore agree on classId, entity type and
 * placeholder count. Update kinds fill the SET columns through EntityUpserter's binders and then
 * bind the key again for WHERE, while delete kinds bind only the key.
 */
package app.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.recording.Recording;
import app.watchprogress.PendingDeleteKey;
import app.watchprogress.WatchProgress;

/**
 * Update or delete adapter of the playlist cache, chosen by classId: 0 local category preferences,
 * 1 local stream preferences and 2 providers (the update half of an upsert, keyed by the primary
 * key), 3 deletes a recording by id, 4 and 5 delete and update a watch_progress row by its key, 6 deletes a
 * pushed pending_watch_deletes key.
 */
public final class CacheRepository extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Fixed at construction. An unknown value throws IllegalArgumentException when Room asks for
     * the query or binds a row.
     */
    public final int classId;

    public CacheRepository(RoomDatabase database, int classId) {
        super(database);
        this.classId = classId;
    }

    @Override
    protected String createQuery() {
        switch (this.classId) {
            case 0:
                // There are eight SET columns, so the three WHERE keys take indexes 9 to 11 in
                // bind.
                return "UPDATE `local_category_preferences` SET `credentialId` = ?,`xtreamId` = ?,`categoryType` = ?,`customName` = ?,`isVisible` = ?,`sortOrder` = ?,`contentSortMode` = ?,`lastSynced` = ? WHERE `credentialId` = ? AND `xtreamId` = ? AND `categoryType` = ?";
            case 1:
                // There are twelve SET columns, so the keys take 13 to 15.
                return "UPDATE `local_stream_preferences` SET `credentialId` = ?,`streamId` = ?,`streamType` = ?,`customName` = ?,`customIcon` = ?,`isVisible` = ?,`lastSynced` = ?,`coverUrl` = ?,`sortOrder` = ?,`streamNum` = ?,`syncName` = ?,`userCategoryId` = ? WHERE `credentialId` = ? AND `streamId` = ? AND `streamType` = ?";
            case 2:
                // There are eight SET columns, and credentialId is both set and used as the key at
                // 9.
                return "UPDATE `providers` SET `credentialId` = ?,`name` = ?,`dns` = ?,`username` = ?,`password` = ?,`sortOrder` = ?,`lastUpdated` = ?,`epgUrl` = ? WHERE `credentialId` = ?";
            case 3:
                return "DELETE FROM `recordings` WHERE `id` = ?";
            case 4:
                return "DELETE FROM `watch_progress` WHERE `credentialId` = ? AND `streamId` = ? AND `streamType` = ?";
            case 6:
                return "DELETE FROM `pending_watch_deletes` WHERE `credentialId` = ? AND `streamId` = ? AND `streamType` = ?";
            case 5:
                // There are sixteen SET columns, so the three keys take 17 to 19.
                return "UPDATE `watch_progress` SET `credentialId` = ?,`streamId` = ?,`streamType` = ?,`positionMs` = ?,`durationMs` = ?,`isCompleted` = ?,`title` = ?,`thumbnailUrl` = ?,`backdropPath` = ?,`tmdbId` = ?,`seriesId` = ?,`seasonNum` = ?,`episodeNum` = ?,`nextEpisodeStreamId` = ?,`syncedAt` = ?,`updatedAt` = ? WHERE `credentialId` = ? AND `streamId` = ? AND `streamType` = ?";
            default:
                throw new IllegalArgumentException("no update adapter " + this.classId);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.classId) {
            case 0: {
                LocalCategoryPreference row = (LocalCategoryPreference) entity;
                // The shared binder fills placeholders 1 to 8, after which the key fields are
                // bound again for WHERE.
                EntityUpserter.bindCategoryPreference(statement, row, 0);
                statement.bindString(9, row.credentialId);
                statement.bindString(10, row.xtreamId);
                statement.bindString(11, row.categoryType);
                return;
            }
            case 1: {
                LocalStreamPreference row = (LocalStreamPreference) entity;
                EntityUpserter.bindStreamPreference(statement, row);
                statement.bindString(13, row.credentialId);
                // Here streamId is bound as a long, whereas in watch_progress it is bound as a
                // string.
                statement.bindLong(14, row.streamId);
                statement.bindString(15, row.streamType);
                return;
            }
            case 2: {
                CachedProvider row = (CachedProvider) entity;
                EntityUpserter.bindProvider(statement, row);
                statement.bindString(9, row.credentialId);
                return;
            }
            case 3:
                // Recordings are matched on the numeric id alone.
                statement.bindLong(1, ((Recording) entity).id);
                return;
            case 4: {
                WatchProgress row = (WatchProgress) entity;
                // Deletes bind only the three key columns, at 1 to 3, and ignore every other field
                // of the row.
                statement.bindString(1, row.credentialId);
                statement.bindString(2, row.streamId);
                statement.bindString(3, row.streamType);
                return;
            }
            case 5: {
                WatchProgress row = (WatchProgress) entity;
                EntityUpserter.bindWatchProgress(statement, row);
                statement.bindString(17, row.credentialId);
                statement.bindString(18, row.streamId);
                statement.bindString(19, row.streamType);
                return;
            }
            case 6: {
                // Same key layout as kind 4, on the pending deletes table.
                PendingDeleteKey row = (PendingDeleteKey) entity;
                statement.bindString(1, row.credentialId);
                statement.bindString(2, row.streamId);
                statement.bindString(3, row.streamType);
                return;
            }
            default:
                // Uses the same message as createQuery, so an unknown classId fails the same way
                // whichever method Room calls first.
                throw new IllegalArgumentException("no update adapter " + this.classId);
        }
    }
}
