/*
 * Provides the SQL text for a reusable Room statement that cleans up or updates rows in the
 * series, sync, trending, VOD, EPG, favorites and recordings tables. The variant fixed at
 * construction picks one query, and SharedSQLiteStatement calls createQuery when it compiles.
 * Callers such as StatementBindCallable acquire the statement, bind its ? markers in order,
 * execute it and release it.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
/**
 * Shared statement whose SQL is selected by {@code variant}.
 */
public final class StreamSource extends SharedSQLiteStatement {

    /** Selects which SQL this statement compiles. */
    public final int variant;

    public StreamSource(RoomDatabase db, int variant) {
        super(db);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Variants 0 to 28 each map to one case; any other value, negative ones included, gets the
        // hasDiscontinuity update.
        switch (variant) {
            case 0:
                return "DELETE FROM series_episodes";
            case 1:
                return "DELETE FROM series_episodes WHERE credentialId = ?";
            case 2:
                // Binds credentialId at 1 and seriesId at 2; the unfiltered variants such as 0 and
                // 3 empty a whole table.
                return "DELETE FROM series_seasons WHERE credentialId = ? AND seriesId = ?";
            case 3:
                return "DELETE FROM series_seasons";
            case 4:
                return "DELETE FROM series_seasons WHERE credentialId = ?";
            case 5:
                return "DELETE FROM sync_metadata WHERE `key` = ?";
            case 6:
                return "DELETE FROM sync_metadata";
            case 7:
                return "DELETE FROM trending_cache WHERE mediaType = ?";
            case 8:
                return "DELETE FROM trending_cache";
            case 9:
                return "DELETE FROM vod_details WHERE credentialId = ? AND vodId = ?";
            case 10:
                return "DELETE FROM vod_details";
            case 11:
                return "DELETE FROM vod_details WHERE credentialId = ?";
            case 12:
                // Eleven markers: 1 isVisible, 2 flag and 3 new customName, 4 customIconUrl, 5
                // coverUrl, 6 and 7 sortOrder, 8 flag and 9 new userCategoryId, 10 credentialId,
                // 11 streamId. A flag other than 1 keeps the stored value and a NULL at 6 keeps
                // sortOrder, but icon and cover are always overwritten.
                return "\n        UPDATE vod_streams\n        SET isVisible = ?,\n            customName = CASE WHEN ? = 1 THEN ? ELSE customName END,\n            customIconUrl = ?,\n            coverUrl = ?,\n            sortOrder = CASE WHEN ? IS NOT NULL THEN ? ELSE sortOrder END,\n            userCategoryId = CASE WHEN ? = 1 THEN ? ELSE userCategoryId END\n        WHERE credentialId = ? AND streamId = ?\n    ";
            case 13:
                return "DELETE FROM vod_streams WHERE categoryId = ?";
            case 14:
                return "DELETE FROM vod_streams";
            case 15:
                return "DELETE FROM vod_streams WHERE credentialId = ?";
            case 16:
                // Hides visible streams whose effective category (userCategoryId when set, else
                // categoryId) is a hidden MOVIES category stored either as the bare id or prefixed
                // with the credential. For credential c1 and category 7, the rows "7" and "c1::7"
                // both match. All three markers take the same credentialId.
                return "\n        UPDATE vod_streams\n        SET isVisible = 0\n        WHERE credentialId = ?\n          AND isVisible = 1\n          AND (\n            COALESCE(userCategoryId, categoryId) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'MOVIES'\n                AND isVisible = 0\n                AND credentialId = ?\n            )\n            OR (credentialId || '::' || COALESCE(userCategoryId, categoryId)) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'MOVIES'\n                AND isVisible = 0\n                AND credentialId = ?\n            )\n          )\n    ";
            case 17:
                // Reverse of variant 16, except that streams which local_stream_preferences marks
                // as hidden movies stay hidden; all four markers take the credentialId.
                return "\n        UPDATE vod_streams\n        SET isVisible = 1\n        WHERE credentialId = ?\n          AND isVisible = 0\n          AND (\n            COALESCE(userCategoryId, categoryId) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'MOVIES'\n                AND isVisible = 1\n                AND credentialId = ?\n            )\n            OR (credentialId || '::' || COALESCE(userCategoryId, categoryId)) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'MOVIES'\n                AND isVisible = 1\n                AND credentialId = ?\n            )\n          )\n          AND streamId NOT IN (\n            SELECT streamId FROM local_stream_preferences\n            WHERE credentialId = ?\n              AND streamType = 'movie'\n              AND isVisible = 0\n          )\n    ";
            case 18:
                return "\n        UPDATE vod_streams\n        SET name = ?, streamType = ?, categoryId = ?,\n            containerExtension = ?, streamIconPath = ?,\n            rating = ?, rating5Based = ?, added = ?, lastUpdated = ?\n        WHERE credentialId = ? AND streamId = ?\n    ";
            case 19:
                return "DELETE FROM epg_programs WHERE endTime < ?";
            case 20:
                return "DELETE FROM epg_programs WHERE endTime <= startTime";
            case 21:
                // The first marker is the cutoff and the second caps the rows removed per run, so
                // a limit of 500 deletes at most 500 expired programs each execution.
                return "DELETE FROM epg_programs WHERE rowid IN (SELECT rowid FROM epg_programs WHERE endTime < ? LIMIT ?)";
            case 22:
                return "DELETE FROM epg_programs";
            case 23:
                return "DELETE FROM epg_programs WHERE credentialId = ?";
            case 24:
                return "DELETE FROM epg_channels WHERE credentialId = ?";
            case 25:
                return "DELETE FROM epg_channels";
            case 26:
                return "DELETE FROM favorites WHERE contentId = ? AND credentialId = ? AND contentType = ?";
            case 27:
                // Only a SCHEDULED row becomes FAILED, and a recording in any other status is left
                // as it is; binds the message at 1 and the id at 2.
                return "UPDATE recordings SET status = 'FAILED', warningMessage = ? WHERE id = ? AND status = 'SCHEDULED'";
            case 28:
                return "UPDATE recordings SET warningMessage = ? WHERE id = ?";
            default:
                return "UPDATE recordings SET hasDiscontinuity = ? WHERE id = ?";
        }
    }
}
