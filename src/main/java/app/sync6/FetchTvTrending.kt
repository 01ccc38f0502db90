/*
 * Returns the repository's trending matches for the "tv" key, passed through unchanged.
 */
package app.sync6

import app.trending.TrendingItem
import app.trending.TrendingRepository

class FetchTvTrending(
    private val repository: TrendingRepository,
) {
    suspend operator fun invoke(): List<TrendingItem> = repository.fetchMatchesFor("tv")
}
