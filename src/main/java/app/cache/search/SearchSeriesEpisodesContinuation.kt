/*
 * Searches episode titles of visible series in visible SERIES categories for one credential id and
 * hands the matching rows, with the raw term and tokens, to searchEpisodes for the final list.
 */
package app.cache.search

import app.cache.dao.CachedEpisode
import androidx.room.RoomSQLiteQuery

import androidx.room.CoroutinesRoom

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/** Search the episodes of visible series whose title contains [escapedTerm]. */
internal suspend fun EpgSearchRepository.searchSeriesEpisodes(
    escapedTerm: String,
    userId: String,
    term: String,
    queryTokens: List<String>,
): List<Episode> {
    val dao = searchDao
    // Placeholders are the title pattern, the episode credential id, then the credential ids for
    // the series and category subqueries; at most 500 rows come back, ordered by title.
    val query = RoomSQLiteQuery.acquire(
        "SELECT credentialId, seriesId, seasonNumber, episodeNum, episodeId, title, containerExtension, lastUpdated FROM series_episodes WHERE title LIKE '%' || ? || '%' ESCAPE '\\' AND credentialId = ? AND seriesId IN (SELECT seriesId FROM series WHERE isVisible = 1 AND credentialId = ? AND categoryId IN (SELECT categoryId FROM categories WHERE isVisible = 1 AND contentType = 'SERIES' AND credentialId = ?)) ORDER BY title ASC LIMIT 500",
        4,
    )
    query.bindString(1, escapedTerm)
    query.bindString(2, userId)
    val signal = B.f_2.k(query, 3, userId, 4, userId)
    @Suppress("UNCHECKED_CAST")
    val episodes = CoroutinesRoom.execute(dao.database as PlaylistCacheDatabase_Impl, false, signal, PlaylistQueryCallable(dao, query, 6)) as List<CachedEpisode>
    // Token filtering and scoring are not applied here; the rows go straight to searchEpisodes.
    return searchEpisodes(episodes, term, queryTokens)
}
