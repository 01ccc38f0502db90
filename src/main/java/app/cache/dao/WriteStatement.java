/*
 * Supplies the SQL text for one of thirty shared Room write statements, chosen by statementKind.
 * They are updates and deletes on the categories, live_streams, local_category_preferences,
 * local_stream_preferences, providers, series and series_episodes tables. SharedSQLiteStatement
 * calls createQuery() when it needs to compile the statement. Callers then bind each ? by its
 * 1-based position, in the order the placeholders appear in the text.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
public final class WriteStatement extends SharedSQLiteStatement {
    /**
     * Selects the SQL in createQuery(). Values 0 to 28 each have a case, and every other value,
     * negative ones included, gives the series_episodes delete.
     */
    public final int statementKind;

    public WriteStatement(RoomDatabase databaseHandle, int i) {
        super(databaseHandle);
        this.statementKind = i;
    }

    @Override
    public final String createQuery() {
        // statementKind is final, so each instance always returns the same text; this matters
        // because the compiled statement is reused.
        switch (this.statementKind) {
            case 0:
                // This statement takes six parameters: the four SET values in order, then
                // categoryId and contentType.
                return "UPDATE categories SET isVisible = ?, customCategoryName = ?, sortOrder = ?, contentSortMode = ? WHERE categoryId = ? AND contentType = ?";
            case 1:
                // The leading newlines and indentation are part of the string, and SQLite ignores
                // them. There are ten parameters: eight SET values, then categoryId and
                // contentType.
                return "\n        UPDATE categories\n        SET categoryName = ?, parentId = ?,\n            isVisible = ?, sortOrder = ?,\n            customCategoryName = ?, lastUpdated = ?,\n            credentialId = ?, contentSortMode = ?\n        WHERE categoryId = ? AND contentType = ?\n    ";
            case 2:
                return "UPDATE categories SET contentSortMode = ? WHERE categoryId = ? AND contentType = ?";
            case 3:
                return "UPDATE categories SET isVisible = ? WHERE categoryId = ? AND contentType = ?";
            case 4:
                return "DELETE FROM categories WHERE contentType = ?";
            case 5:
                // Unlike kinds 4 and 6, this statement has no WHERE clause, so it empties the
                // whole categories table.
                return "DELETE FROM categories";
            case 6:
                return "DELETE FROM categories WHERE credentialId = ?";
            case 7:
                // There are twelve parameters. Each CASE pairs a flag with a value: customName,
                // userCategoryId and streamNum change only when their flag is bound to 1, and
                // sortOrder changes only when its first parameter is non-null. isVisible and
                // customIconUrl are always overwritten. For example, flag 0 with name 'X' keeps
                // the old customName and ignores 'X'.
                return "\n        UPDATE live_streams\n        SET isVisible = ?,\n            customName = CASE WHEN ? = 1 THEN ? ELSE customName END,\n            customIconUrl = ?,\n            sortOrder = CASE WHEN ? IS NOT NULL THEN ? ELSE sortOrder END,\n            userCategoryId = CASE WHEN ? = 1 THEN ? ELSE userCategoryId END,\n            streamNum = CASE WHEN ? = 1 THEN ? ELSE streamNum END\n        WHERE credentialId = ? AND streamId = ?\n    ";
            case 8:
                return "UPDATE live_streams SET customName = ? WHERE credentialId = ? AND streamId = ?";
            case 9:
                return "DELETE FROM live_streams WHERE categoryId = ?";
            case 10:
                return "DELETE FROM live_streams";
            case 11:
                return "DELETE FROM live_streams WHERE credentialId = ?";
            case 12:
                // Hides the visible streams of one credential whose effective category is a hidden
                // LIVE_TV category. The effective category is userCategoryId if set, otherwise
                // categoryId, and it matches either by the bare id or by credentialId || '::' ||
                // id. The credential is bound three times, at positions 1 to 3. For example,
                // credential 'c1' with category '7' matches a categories row whose categoryId is
                // '7' or 'c1::7'.
                return "\n        UPDATE live_streams\n        SET isVisible = 0\n        WHERE credentialId = ?\n          AND isVisible = 1\n          AND (\n            COALESCE(userCategoryId, categoryId) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'LIVE_TV'\n                AND isVisible = 0\n                AND credentialId = ?\n            )\n            OR (credentialId || '::' || COALESCE(userCategoryId, categoryId)) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'LIVE_TV'\n                AND isVisible = 0\n                AND credentialId = ?\n            )\n          )\n    ";
            case 13:
                // This reverses kind 12 and needs a fourth credential parameter. A stream stays
                // hidden when local_stream_preferences holds a 'live' row for it with isVisible =
                // 0, so a hide set on one stream outlasts its category being shown again.
                return "\n        UPDATE live_streams\n        SET isVisible = 1\n        WHERE credentialId = ?\n          AND isVisible = 0\n          AND (\n            COALESCE(userCategoryId, categoryId) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'LIVE_TV'\n                AND isVisible = 1\n                AND credentialId = ?\n            )\n            OR (credentialId || '::' || COALESCE(userCategoryId, categoryId)) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'LIVE_TV'\n                AND isVisible = 1\n                AND credentialId = ?\n            )\n          )\n          AND streamId NOT IN (\n            SELECT streamId FROM local_stream_preferences\n            WHERE credentialId = ?\n              AND streamType = 'live'\n              AND isVisible = 0\n          )\n    ";
            case 14:
                // There are twelve parameters: ten SET values, then credentialId and streamId. The
                // isVisible, customName, sortOrder and userCategoryId columns are left untouched.
                return "\n        UPDATE live_streams\n        SET name = ?, streamType = ?, categoryId = ?,\n            streamIconPath = ?, epgChannelId = ?,\n            tvArchive = ?, tvArchiveDuration = ?,\n            perCategoryNum = ?, added = ?, lastUpdated = ?\n        WHERE credentialId = ? AND streamId = ?\n    ";
            case 15:
                // A row gets the new lastSynced only while it still holds 9223372036854775807, the
                // largest long, and its isVisible equals the fifth parameter. All other rows are
                // left alone.
                return "UPDATE local_category_preferences SET lastSynced = ? WHERE credentialId = ? AND xtreamId = ? AND categoryType = ? AND lastSynced = 9223372036854775807 AND isVisible = ?";
            case 16:
                return "DELETE FROM local_category_preferences WHERE credentialId = ? AND categoryType = ?";
            case 17:
                // Same rule as kind 15, applied to local_stream_preferences and keyed by streamId
                // and streamType.
                return "UPDATE local_stream_preferences SET lastSynced = ? WHERE credentialId = ? AND streamId = ? AND streamType = ? AND lastSynced = 9223372036854775807 AND isVisible = ?";
            case 18:
                return "DELETE FROM local_stream_preferences WHERE credentialId = ? AND streamType = ?";
            case 19:
                return "DELETE FROM providers WHERE credentialId = ?";
            case 20:
                // There are eighteen parameters: sixteen SET values, then credentialId and
                // seriesId.
                return "\n        UPDATE series\n        SET name = ?, categoryId = ?, coverPath = ?, plot = ?,\n            cast = ?, director = ?, genre = ?, releaseDate = ?,\n            rating = ?, rating5Based = ?, backdropPath = ?,\n            youtubeTrailer = ?, episodeRunTime = ?,\n            detailFetched = ?, lastModified = ?, lastUpdated = ?\n        WHERE credentialId = ? AND seriesId = ?\n    ";
            case 21:
                // COALESCE keeps the stored tmdbId when the bound value is NULL. detailFetched is
                // set to 1 in the SQL itself rather than bound. There are sixteen parameters in
                // all.
                return "\n        UPDATE series SET\n            name = ?, coverPath = ?, plot = ?, cast = ?,\n            director = ?, genre = ?, releaseDate = ?,\n            rating = ?, rating5Based = ?, backdropPath = ?,\n            youtubeTrailer = ?, episodeRunTime = ?,\n            tmdbId = COALESCE(?, tmdbId),\n            detailFetched = 1,\n            detailFetchedAt = ?\n        WHERE credentialId = ? AND seriesId = ?\n    ";
            case 22:
                return "\n        UPDATE series\n        SET num = ?, name = ?, categoryId = ?, coverPath = ?,\n            lastUpdated = ?\n        WHERE credentialId = ? AND seriesId = ?\n    ";
            case 23:
                // Uses kind 7's flag pattern for series, without streamNum and with coverUrl
                // always overwritten. There are eleven parameters.
                return "\n        UPDATE series\n        SET isVisible = ?,\n            customName = CASE WHEN ? = 1 THEN ? ELSE customName END,\n            customIconUrl = ?,\n            coverUrl = ?,\n            sortOrder = CASE WHEN ? IS NOT NULL THEN ? ELSE sortOrder END,\n            userCategoryId = CASE WHEN ? = 1 THEN ? ELSE userCategoryId END\n        WHERE credentialId = ? AND seriesId = ?\n    ";
            case 24:
                return "DELETE FROM series WHERE categoryId = ?";
            case 25:
                return "DELETE FROM series";
            case 26:
                return "DELETE FROM series WHERE credentialId = ?";
            case 27:
                // Series counterpart of kind 12, matching categories whose contentType is
                // 'SERIES'. The credential is bound three times.
                return "\n        UPDATE series\n        SET isVisible = 0\n        WHERE credentialId = ?\n          AND isVisible = 1\n          AND (\n            COALESCE(userCategoryId, categoryId) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'SERIES'\n                AND isVisible = 0\n                AND credentialId = ?\n            )\n            OR (credentialId || '::' || COALESCE(userCategoryId, categoryId)) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'SERIES'\n                AND isVisible = 0\n                AND credentialId = ?\n            )\n          )\n    ";
            case 28:
                // Series counterpart of kind 13. seriesId is compared with the streamId column of
                // 'series' rows in local_stream_preferences, and the credential is bound four
                // times.
                return "\n        UPDATE series\n        SET isVisible = 1\n        WHERE credentialId = ?\n          AND isVisible = 0\n          AND (\n            COALESCE(userCategoryId, categoryId) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'SERIES'\n                AND isVisible = 1\n                AND credentialId = ?\n            )\n            OR (credentialId || '::' || COALESCE(userCategoryId, categoryId)) IN (\n              SELECT categoryId FROM categories\n              WHERE contentType = 'SERIES'\n                AND isVisible = 1\n                AND credentialId = ?\n            )\n          )\n          AND seriesId NOT IN (\n            SELECT streamId FROM local_stream_preferences\n            WHERE credentialId = ?\n              AND streamType = 'series'\n              AND isVisible = 0\n          )\n    ";
            default:
                // Reached by any kind not listed above, so an out-of-range kind runs this delete
                // instead of failing.
                return "DELETE FROM series_episodes WHERE credentialId = ? AND seriesId = ?";
        }
    }
}
