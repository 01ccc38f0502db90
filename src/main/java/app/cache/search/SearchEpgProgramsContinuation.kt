/*
 * Finds EPG programs whose title contains a term, restricted to channels of visible live streams
 * in visible LIVE_TV categories, and passes the rows with the raw term and tokens to
 * searchChannels.
 */
package app.cache.search

import app.epg.ChannelProgram
import androidx.room.RoomSQLiteQuery

import androidx.room.CoroutinesRoom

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
): List<EpgItem> {
    val dao = searchDao
    // Placeholders are the title pattern, the credential id, the end-time cutoff, then the
    // credential ids for the stream and category subqueries; at most the 500 earliest-starting
    // matches come back.
    val query = RoomSQLiteQuery.acquire(
        "SELECT credentialId, id, channelId, startTime, endTime, title, description FROM epg_programs WHERE title LIKE '%' || ? || '%' ESCAPE '\\' AND credentialId = ? AND endTime > ? AND channelId IN (SELECT epgChannelId FROM live_streams WHERE isVisible = 1 AND credentialId = ? AND categoryId IN (SELECT categoryId FROM categories WHERE isVisible = 1 AND contentType = 'LIVE_TV' AND credentialId = ?)) ORDER BY startTime ASC LIMIT 500",
        5,
    )
    query.bindString(1, escapedTerm)
    query.bindString(2, userId)
    // The comparison is strict, so a program ending exactly at minEndTime is excluded.
    query.bindLong(3, minEndTime)
    val signal = B.f_2.k(query, 4, userId, 5, userId)
    @Suppress("UNCHECKED_CAST")
    val programs = CoroutinesRoom.execute(dao.database as PlaylistCacheDatabase_Impl, false, signal, PlaylistQueryCallable(dao, query, 7)) as List<ChannelProgram>
    return searchChannels(programs, userId, queryTokens, term)
}
