package app.cache.search

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/**
 * Search the programs of visible live channels whose title contains [escapedTerm] and that end
 * after [minEndTime].
 */
internal suspend fun EpgSearchRepository.searchEpgPrograms(
    escapedTerm: String,
    userId: String,
    minEndTime: Long,
    term: String,
    queryTokens: List<String>,
): List<EpgProgram> {
    val dao = searchDao
    // A program matches only if its channel and that channel's category are both visible under the
    // same credential. At most 500 rows come back, earliest start first.
    val query = S7.F_2.j(
        "SELECT credentialId, id, channelId, startTime, endTime, title, description FROM epg_programs WHERE title LIKE '%' || ? || '%' ESCAPE '\\' AND credentialId = ? AND endTime > ? AND channelId IN (SELECT epgChannelId FROM live_streams WHERE isVisible = 1 AND credentialId = ? AND categoryId IN (SELECT categoryId FROM categories WHERE isVisible = 1 AND contentType = 'LIVE_TV' AND credentialId = ?)) ORDER BY startTime ASC LIMIT 500",
        5,
    )
    query.M(escapedTerm, 1)
    query.M(userId, 2)
    // Because the check is endTime > minEndTime, a program ending exactly at minEndTime is
    // excluded.
    query.w(3, minEndTime)
    val signal = B.f_2.k(query, 4, userId, 5, userId)
    @Suppress("UNCHECKED_CAST")
    val programs = Q4.a_2.s(dao.database as PlaylistCacheDatabase_Impl, signal, SearchDaoCallable(dao, query, 7)) as List<EpgProgramEntity>
    return programs.toEpgPrograms(term, queryTokens, userId)
}
