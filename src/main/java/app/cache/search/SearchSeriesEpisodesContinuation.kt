package app.cache.search

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/** Search the episodes of visible series whose title contains [escapedTerm]. */
internal suspend fun EpgSearchRepository.searchSeriesEpisodes(
    escapedTerm: String,
    userId: String,
    term: String,
    queryTokens: List<String>,
): List<SeriesEpisode> {
    val dao = searchDao
    // An episode matches only if its series and that series' category are both visible under the
    // same credential. At most 500 rows come back, ordered by title, before conversion.
    val query = S7.F_2.j(
        "SELECT credentialId, seriesId, seasonNumber, episodeNum, episodeId, title, containerExtension, lastUpdated FROM series_episodes WHERE title LIKE '%' || ? || '%' ESCAPE '\\' AND credentialId = ? AND seriesId IN (SELECT seriesId FROM series WHERE isVisible = 1 AND credentialId = ? AND categoryId IN (SELECT categoryId FROM categories WHERE isVisible = 1 AND contentType = 'SERIES' AND credentialId = ?)) ORDER BY title ASC LIMIT 500",
        4,
    )
    query.M(escapedTerm, 1)
    query.M(userId, 2)
    val signal = B.f_2.k(query, 3, userId, 4, userId)
    @Suppress("UNCHECKED_CAST")
    val episodes = Q4.a_2.s(dao.database as PlaylistCacheDatabase_Impl, signal, SearchDaoCallable(dao, query, 6)) as List<SeriesEpisodeEntity>
    return episodes.toSeriesEpisodes(term, queryTokens)
}
