/*
 * Searches series by name: SQL narrows rows by an escaped LIKE match and by the credential and
 * visibility of the series and its SERIES category; rows holding every query token become scored
 * Series items.
 */
package app.cache.search

import androidx.room.RoomSQLiteQuery

import androidx.room.CoroutinesRoom

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/**
 * Search visible series whose name contains [escapedTerm], keep those whose name holds all
 * [queryTokens] and return the first 50 of them, scored against [term].
 */
internal suspend fun EpgSearchRepository.searchSeries(
    escapedTerm: String,
    userId: String,
    term: String,
    queryTokens: List<String>,
): List<Series> {
    val dao = searchDao
    // In the pattern a backslash makes the next character literal, so a bound value of 50\%
    // matches only names containing 50%, while an unescaped % would match anything after 50.
    val query = RoomSQLiteQuery.acquire(
        "SELECT seriesId as id, name, coverPath as thumbnailUrl, 'SERIES' as contentType, credentialId FROM series WHERE name LIKE '%' || ? || '%' ESCAPE '\\' AND credentialId = ? AND isVisible = 1 AND categoryId IN (SELECT categoryId FROM categories WHERE isVisible = 1 AND contentType = 'SERIES' AND credentialId = ?) ORDER BY name ASC LIMIT 500",
        3,
    )
    query.bindString(1, escapedTerm)
    val signal = B.f_2.k(query, 2, userId, 3, userId)
    @Suppress("UNCHECKED_CAST")
    val results = CoroutinesRoom.execute(dao.database as PlaylistCacheDatabase_Impl, false, signal, PlaylistQueryCallable(dao, query, 5)) as List<SearchResultItem>
    // At most 50 results come back, taken from the first 500 alphabetical name matches after token
    // filtering.
    return results.filter { result ->
        containsAllTerms(queryTokens, tokenize(result.name))
    }.take(50).map { result ->
        Series(
            matchScore(term, result.name, null),
            result.id,
            result.name,
            result.thumbnailUrl,
            result.credentialId,
        )
    }
}
