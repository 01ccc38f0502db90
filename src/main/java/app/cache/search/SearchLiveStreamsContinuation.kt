/*
 * Searches live streams by name: SQL narrows rows by an escaped LIKE match and by the credential
 * and visibility of the stream and its LIVE_TV category, then rows holding every query token are
 * wrapped as scored LiveChannel items.
 */
package app.cache.search

import androidx.room.RoomSQLiteQuery

import androidx.room.CoroutinesRoom

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/**
 * Search visible live streams whose name contains [escapedTerm], keep those whose name holds all
 * [queryTokens] and return the first 50 of them, scored against [term].
 */
internal suspend fun EpgSearchRepository.searchLiveStreams(
    escapedTerm: String,
    userId: String,
    term: String,
    queryTokens: List<String>,
): List<LiveChannel> {
    val dao = searchDao
    // Only the first 500 names in alphabetical order are fetched, so matches that sort later never
    // reach the token filter.
    val query = RoomSQLiteQuery.acquire(
        "SELECT streamId as id, name, streamIconPath as thumbnailUrl, 'LIVE_TV' as contentType, credentialId FROM live_streams WHERE (name LIKE '%' || ? || '%' ESCAPE '\\') AND credentialId = ? AND isVisible = 1 AND categoryId IN (SELECT categoryId FROM categories WHERE isVisible = 1 AND contentType = 'LIVE_TV' AND credentialId = ?) ORDER BY name ASC LIMIT 500",
        3,
    )
    query.bindString(1, escapedTerm)
    val signal = B.f_2.k(query, 2, userId, 3, userId)
    @Suppress("UNCHECKED_CAST")
    val results = CoroutinesRoom.execute(dao.database as PlaylistCacheDatabase_Impl, false, signal, PlaylistQueryCallable(dao, query, 3)) as List<SearchResultItem>
    // take(50) runs after filtering: 500 rows with 30 holding every token give 30 channels, kept
    // in alphabetical order.
    return results.filter { result ->
        containsAllTerms(queryTokens, tokenize(result.name))
    }.take(50).map { result ->
        LiveChannel(
            matchScore(term, result.name, null),
            result.id,
            result.name,
            result.thumbnailUrl,
            result.credentialId,
        )
    }
}
