/*
 * Builds a live list of continue-watching cards from watch_progress, for series when variant is 0
 * and for VOD for any other variant. Each branch turns a retention setting into a cutoff and binds
 * it, with a row limit, into a query that deduplicates progress rows. It then wraps that query in
 * a Room flow that re-runs whenever its listed tables change. Rows pass through ItemMapper and
 * AnimationCollector before reaching the caller's collector, so invoke stays suspended for as long
 * as that flow is collected.
 */
package app.player2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.home.ui.AnimationCollector
import app.prefs.RetentionPreferences
import app.watchprogress.CursorQueryCallable
import app.watchprogress.ItemMapper
import epg.EpgSync
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ContinueWatchingLoader(
    private val variant: Int,
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<ContinueWatchingItem>>,
        preferences: RetentionPreferences
    ) {
        when (variant) {
            0 -> {
                // Only progress rows with updatedAt at or after this value pass the query's first
                // filter, so a shorter series retention drops older series from the list.
                val seriesSinceMs = EpgSync.cutoffMillis(preferences.seriesWatchProgressRetentionDays)
                val repository = viewModel.contentRepository
                val dao = repository.dao
                // The inner query makes one group per credentialId and seriesId, for seriesId
                // values made only of digits. It keeps the 50 groups with the latest updatedAt.
                // The join then returns the row with that timestamp, and on ties the one with the
                // greatest streamId. Example: episodes with streamId 7 and 9 of series 12, both
                // saved at updatedAt 500, yield only the 9 row. The card title prefers a non-empty
                // customName, then the series name, then the progress title; the 2 is the
                // placeholder count.
                val query = RoomSQLiteQuery.acquire(
                    "\n        SELECT wp.credentialId AS credentialId,\n               wp.streamId AS streamId,\n               wp.seriesId AS seriesId,\n               wp.seasonNum AS seasonNum,\n               wp.episodeNum AS episodeNum,\n               wp.title AS episodeTitle,\n               wp.thumbnailUrl AS thumbnailUrl,\n               wp.backdropPath AS backdropPath,\n               wp.updatedAt AS updatedAt,\n               COALESCE(NULLIF(s.customName, ''), s.name, wp.title) AS cardTitle\n        FROM (\n            SELECT credentialId AS dedupCredentialId,\n                   seriesId AS dedupKey,\n                   MAX(updatedAt) AS maxUpdatedAt\n            FROM watch_progress\n            WHERE streamType = 'series' AND seriesId IS NOT NULL AND seriesId != ''\n              AND seriesId NOT GLOB '*[^0-9]*'\n              AND updatedAt >= ?\n            GROUP BY credentialId, seriesId\n            ORDER BY maxUpdatedAt DESC\n            LIMIT ?\n        ) AS g\n        JOIN watch_progress AS wp\n          ON wp.credentialId = g.dedupCredentialId\n         AND wp.seriesId = g.dedupKey\n         AND wp.updatedAt = g.maxUpdatedAt\n         AND wp.streamId = (\n                SELECT w2.streamId FROM watch_progress w2\n                WHERE w2.streamType = 'series'\n                  AND w2.credentialId = g.dedupCredentialId\n                  AND w2.seriesId = g.dedupKey\n                  AND w2.updatedAt = g.maxUpdatedAt\n                ORDER BY w2.streamId DESC\n                LIMIT 1\n            )\n        LEFT JOIN series AS s\n          ON s.credentialId = wp.credentialId AND CAST(s.seriesId AS TEXT) = wp.seriesId\n        WHERE wp.streamType = 'series'\n        ORDER BY g.maxUpdatedAt DESC\n    ",
                    2
                )
                // Placeholders are 1-based and follow their order in the SQL: the cutoff first,
                // then the limit.
                query.bindLong(1, seriesSinceMs)
                query.bindLong(2, SERIES_LIMIT.toLong())
                // The flow watches these tables, so a change in either re-runs the query and emits
                // a new list.
                val tables = arrayOf("watch_progress", "series")
                val rows = CoroutinesRoom.createFlow(dao.db, false, tables, CursorQueryCallable(dao, query, 28))
                // Rows are mapped to items before they reach the collector
                collector.emitAll(object : Flow<List<ContinueWatchingItem>> {
                    override suspend fun collect(collector: FlowCollector<List<ContinueWatchingItem>>) {
                        rows.collect(ItemMapper(AnimationCollector(collector, 3), repository, 1))
                    }
                })
            }
            else -> {
                // The VOD branch reads its own retention setting, independent of the series one.
                val vodSinceMs = EpgSync.cutoffMillis(preferences.vodWatchProgressRetentionDays)
                val repository = viewModel.contentRepository
                val dao = repository.dao
                // Rows are grouped by 't:' plus tmdbId when one exists, otherwise by 's:' plus
                // credentialId and streamId. Concatenating a NULL tmdbId gives NULL, so COALESCE
                // falls through to the second key. Example: tmdbId 603 watched under two
                // credentials becomes one card, chosen by latest updatedAt, then greatest
                // credentialId, then greatest streamId. Without a tmdbId, each credential and
                // stream stays separate. Only all-digit streamIds pass.
                val query = RoomSQLiteQuery.acquire(
                    "\n        SELECT wp.credentialId AS credentialId,\n               wp.streamId AS streamId,\n               wp.tmdbId AS tmdbId,\n               wp.title AS episodeTitle,\n               wp.thumbnailUrl AS thumbnailUrl,\n               wp.backdropPath AS backdropPath,\n               wp.updatedAt AS updatedAt,\n               COALESCE(NULLIF(v.customName, ''), v.name, wp.title) AS cardTitle\n        FROM (\n            SELECT COALESCE('t:' || tmdbId, 's:' || credentialId || ':' || streamId) AS dedupKey,\n                   MAX(updatedAt) AS maxUpdatedAt\n            FROM watch_progress\n            WHERE streamType = 'vod'\n              AND streamId IS NOT NULL AND streamId != ''\n              AND streamId NOT GLOB '*[^0-9]*'\n              AND updatedAt >= ?\n            GROUP BY dedupKey\n            ORDER BY maxUpdatedAt DESC\n            LIMIT ?\n        ) AS g\n        JOIN watch_progress AS wp\n          ON COALESCE('t:' || wp.tmdbId, 's:' || wp.credentialId || ':' || wp.streamId) = g.dedupKey\n         AND wp.updatedAt = g.maxUpdatedAt\n         AND wp.streamId NOT GLOB '*[^0-9]*'\n         AND wp.streamId = (\n                SELECT w2.streamId FROM watch_progress w2\n                WHERE w2.streamType = 'vod'\n                  AND COALESCE('t:' || w2.tmdbId, 's:' || w2.credentialId || ':' || w2.streamId) = g.dedupKey\n                  AND w2.updatedAt = g.maxUpdatedAt\n                  AND w2.streamId NOT GLOB '*[^0-9]*'\n                ORDER BY w2.credentialId DESC, w2.streamId DESC\n                LIMIT 1\n            )\n        LEFT JOIN vod_streams AS v\n          ON v.credentialId = wp.credentialId AND CAST(v.streamId AS TEXT) = wp.streamId\n        WHERE wp.streamType = 'vod'\n        ORDER BY g.maxUpdatedAt DESC\n    ",
                    2
                )
                query.bindLong(1, vodSinceMs)
                query.bindLong(2, VOD_LIMIT.toLong())
                // vod_streams replaces series in the watched tables, matching this branch's LEFT
                // JOIN.
                val tables = arrayOf("watch_progress", "vod_streams")
                val rows = CoroutinesRoom.createFlow(dao.db, false, tables, CursorQueryCallable(dao, query, 29))
                // Rows are mapped to items before they reach the collector
                collector.emitAll(object : Flow<List<ContinueWatchingItem>> {
                    override suspend fun collect(collector: FlowCollector<List<ContinueWatchingItem>>) {
                        rows.collect(ItemMapper(AnimationCollector(collector, 4), repository, 0))
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Both limits apply to the grouped subquery, capping how many distinct series or VOD
         * groups are considered, newest first.
         */
        private const val SERIES_LIMIT = 50
        private const val VOD_LIMIT = 50
    }
}
