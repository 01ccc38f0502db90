/*
 * Supplies the SQL for one shared, reusable Room statement per kind, covering the recordings table
 * (kinds 0 to 11) and watch_progress (kinds 12 onward). Room calls createQuery to compile it;
 * callers acquire the statement, bind parameters by position in the order the placeholders appear,
 * execute and release it. Each query's placeholder count and order are therefore the contract with
 * every caller that binds it.
 */
package app.cache.recording;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Update and delete statements for the recordings and watch_progress tables,
 * the SQL chosen by {@code kind}.
 */
public final class RecordingSqlStatements extends SharedSQLiteStatement {
    public final int kind;

    public RecordingSqlStatements(RoomDatabase database, int i) { super(database); this.kind = i; }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return switch (kind) {
            // Kinds 0 to 7 bind the new column values first and the recording id last, e.g. kind 4
            // takes position, duration, then id.
            case 0 -> "UPDATE recordings SET isEncrypted = ? WHERE id = ?";
            case 1 -> "UPDATE recordings SET serviceInstanceEpoch = ? WHERE id = ?";
            case 2 -> "UPDATE recordings SET scheduledWithExactAlarm = ? WHERE id = ?";
            case 3 -> "UPDATE recordings SET lastWatchdogFileSizeBytes = ? WHERE id = ?";
            case 4 -> "UPDATE recordings SET resumePositionMs = ?, resumeDurationMs = ? WHERE id = ?";
            case 5 -> "UPDATE recordings SET status = ?, warningMessage = ? WHERE id = ?";
            case 6 -> "UPDATE recordings SET fileSize = ? WHERE id = ?";
            case 7 -> "UPDATE recordings SET status = ? WHERE id = ?";
            // Cancels only a recording still SCHEDULED; one already recording or finished keeps
            // its status and no row changes.
            case 8 -> "UPDATE recordings SET status = 'CANCELLED' WHERE id = ? AND status = 'SCHEDULED'";
            case 9 -> "DELETE FROM recordings WHERE id = ?";
            case 10 -> "UPDATE recordings SET status = 'FAILED' WHERE status = 'RECORDING'";
            // Fails scheduled recordings whose endTime is before the bound value; one ending
            // exactly at it stays SCHEDULED.
            case 11 -> "UPDATE recordings SET status = 'FAILED' WHERE status = 'SCHEDULED' AND endTime < ?";
            // Deletes movie progress for a credential whose stream no longer appears in
            // vod_streams; the credential id is bound twice and catalog ids are cast to text for
            // the NOT IN comparison.
            case 12 -> "\n        DELETE FROM watch_progress\n        WHERE credentialId = ? AND streamType = 'movie' AND streamId NOT IN (\n            SELECT CAST(streamId AS TEXT) FROM vod_streams WHERE credentialId = ?\n        )\n    ";
            case 13 -> "\n        DELETE FROM watch_progress\n        WHERE credentialId = ? AND streamType = 'series' AND seriesId NOT IN (\n            SELECT CAST(seriesId AS TEXT) FROM series WHERE credentialId = ?\n        )\n    ";
            // Like kinds 12 and 13, kinds 14 and 15 delete entries missing from the catalog, but
            // only those last updated before the third bound value; kind 14 also matches the 'vod'
            // stream type.
            case 14 -> "\n        DELETE FROM watch_progress\n        WHERE credentialId = ? AND streamType IN ('movie','vod') AND streamId NOT IN (\n            SELECT CAST(streamId AS TEXT) FROM vod_streams WHERE credentialId = ?\n        ) AND updatedAt < ?\n    ";
            case 15 -> "\n        DELETE FROM watch_progress\n        WHERE credentialId = ? AND streamType = 'series' AND seriesId NOT IN (\n            SELECT CAST(seriesId AS TEXT) FROM series WHERE credentialId = ?\n        ) AND updatedAt < ?\n    ";
            // Kinds 16 and 17 fill the image column only while it is still NULL, so an existing
            // value is never overwritten.
            case 16 -> "\n        UPDATE watch_progress\n        SET thumbnailUrl = ?\n        WHERE credentialId = ? AND streamId = ? AND streamType = ? AND thumbnailUrl IS NULL\n    ";
            case 17 -> "\n        UPDATE watch_progress\n        SET backdropPath = ?\n        WHERE credentialId = ? AND streamId = ? AND streamType = ? AND backdropPath IS NULL\n    ";
            // TRIM(title) = '' matches empty or space-only titles but not NULL ones; syncedAt is
            // reset to NULL along with the new title.
            case 18 -> "UPDATE watch_progress SET title = ?, syncedAt = NULL WHERE credentialId = ? AND streamId = ? AND streamType = ? AND TRIM(title) = ''";
            case 19 -> "DELETE FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ?";
            // Deletes the entry only when it was synced at or after its last update and that
            // update is no later than the bound cutoff.
            case 20 -> "DELETE FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ? AND updatedAt <= ? AND syncedAt IS NOT NULL AND syncedAt >= updatedAt";
            case 21 -> "DELETE FROM watch_progress WHERE credentialId = ? AND seriesId = ?";
            // Removes series progress matching the series id directly or through any episode
            // listed for that series in series_episodes; binds credential, series, credential,
            // series in that order.
            case 22 -> "\n        DELETE FROM watch_progress\n        WHERE credentialId = ? AND streamType = 'series'\n          AND (\n              seriesId = ?\n              OR streamId IN (\n                  SELECT e.episodeId FROM series_episodes e\n                  WHERE e.credentialId = ? AND e.seriesId = ?\n              )\n          )\n    ";
            case 23 -> "\n        UPDATE watch_progress\n        SET nextEpisodeStreamId = ?\n        WHERE credentialId = ? AND streamId = ? AND streamType = 'series'\n          AND isCompleted = 1\n    ";
            // Takes 38 placeholders. Each COALESCE keeps the existing row's value when its
            // parameter is NULL, read by subquery before the replace: NULL for thumbnailUrl on a
            // row holding 'a.jpg' keeps 'a.jpg'. Title, position, syncedAt and updatedAt have no
            // fallback, and a true CASE flag forces nextEpisodeStreamId to NULL.
            case 24 -> "\n        INSERT OR REPLACE INTO watch_progress (\n            credentialId, streamId, streamType, positionMs, durationMs, isCompleted,\n            title, thumbnailUrl, backdropPath, tmdbId, seriesId, seasonNum, episodeNum,\n            nextEpisodeStreamId, syncedAt, updatedAt\n        ) VALUES (\n            ?, ?, ?, ?, ?, ?,\n            ?,\n            COALESCE(?, (SELECT thumbnailUrl FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ?)),\n            COALESCE(?, (SELECT backdropPath FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ?)),\n            COALESCE(?, (SELECT tmdbId FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ?)),\n            COALESCE(?, (SELECT seriesId FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ?)),\n            COALESCE(?, (SELECT seasonNum FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ?)),\n            COALESCE(?, (SELECT episodeNum FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ?)),\n            CASE WHEN ? THEN NULL ELSE COALESCE(?, (SELECT nextEpisodeStreamId FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ?)) END,\n            ?, ?\n        )\n    ";
            // Applies across all credentials: completed series entries left with a position are
            // reset to 0.
            case 25 -> "UPDATE watch_progress SET positionMs = 0 WHERE streamType = 'series' AND isCompleted = 1 AND positionMs > 0";
            // Marks earlier episodes watched: after credential and series, binding 2, 2, 5
            // completes every entry in seasons below 2 plus season 2 episodes below 5.
            case 26 -> "\n        UPDATE watch_progress\n        SET isCompleted = 1, positionMs = 0, syncedAt = NULL\n        WHERE credentialId = ?\n          AND streamType = 'series'\n          AND seriesId = ?\n          AND isCompleted = 0\n          AND (seasonNum < ? OR (seasonNum = ? AND episodeNum < ?))\n    ";
            // Reaches rows whose seriesId is missing or different through series_episodes and
            // writes that episode's series, season and episode numbers; binds series three times,
            // then credential, series, credential, series, season, season, episode.
            case 27 -> "\n        UPDATE watch_progress\n        SET isCompleted = 1,\n            positionMs = 0,\n            syncedAt = NULL,\n            seriesId = (\n                SELECT CAST(e.seriesId AS TEXT) FROM series_episodes e\n                WHERE e.credentialId = watch_progress.credentialId\n                  AND e.episodeId = watch_progress.streamId\n                  AND e.seriesId = ?\n                LIMIT 1\n            ),\n            seasonNum = (\n                SELECT e.seasonNumber FROM series_episodes e\n                WHERE e.credentialId = watch_progress.credentialId\n                  AND e.episodeId = watch_progress.streamId\n                  AND e.seriesId = ?\n                LIMIT 1\n            ),\n            episodeNum = (\n                SELECT e.episodeNum FROM series_episodes e\n                WHERE e.credentialId = watch_progress.credentialId\n                  AND e.episodeId = watch_progress.streamId\n                  AND e.seriesId = ?\n                LIMIT 1\n            )\n        WHERE credentialId = ?\n          AND streamType = 'series'\n          AND isCompleted = 0\n          AND (seriesId IS NULL OR seriesId != ?)\n          AND streamId IN (\n              SELECT e.episodeId FROM series_episodes e\n              WHERE e.credentialId = ?\n                AND e.seriesId = ?\n                AND (e.seasonNumber < ? OR (e.seasonNumber = ? AND e.episodeNum < ?))\n          )\n    ";
            // Unlike the COALESCE columns, title and seriesId are set directly, so NULL parameters
            // clear them.
            case 28 -> "\n        UPDATE watch_progress\n        SET isCompleted = 1,\n            positionMs = 0,\n            syncedAt = NULL,\n            title = ?,\n            thumbnailUrl = COALESCE(?, thumbnailUrl),\n            seriesId = ?,\n            seasonNum = COALESCE(?, seasonNum),\n            episodeNum = COALESCE(?, episodeNum),\n            tmdbId = COALESCE(?, tmdbId)\n        WHERE credentialId = ? AND streamId = ? AND streamType = 'series'\n    ";
            // Repairs completed series entries whose seriesId is NULL, empty or holds a non-digit
            // (GLOB '*[^0-9]*' matches 'abc' but not '123') from series_episodes; EXISTS limits it
            // to rows with a matching episode. Any kind above 28 or below 0 lands here.
            default -> "\n        UPDATE watch_progress\n        SET seriesId = (\n                SELECT CAST(e.seriesId AS TEXT) FROM series_episodes e\n                WHERE e.credentialId = watch_progress.credentialId\n                  AND e.episodeId = watch_progress.streamId\n                LIMIT 1\n            ),\n            seasonNum = (\n                SELECT e.seasonNumber FROM series_episodes e\n                WHERE e.credentialId = watch_progress.credentialId\n                  AND e.episodeId = watch_progress.streamId\n                LIMIT 1\n            ),\n            episodeNum = (\n                SELECT e.episodeNum FROM series_episodes e\n                WHERE e.credentialId = watch_progress.credentialId\n                  AND e.episodeId = watch_progress.streamId\n                LIMIT 1\n            ),\n            syncedAt = NULL\n        WHERE credentialId = ?\n          AND streamType = 'series'\n          AND isCompleted = 1\n          AND (seriesId IS NULL OR seriesId = '' OR seriesId GLOB '*[^0-9]*')\n          AND EXISTS (\n              SELECT 1 FROM series_episodes e\n              WHERE e.credentialId = watch_progress.credentialId\n                AND e.episodeId = watch_progress.streamId\n          )\n    ";
        };
    }
}
