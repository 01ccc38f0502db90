/*
 * Returns the repository's trending matches for the "movie" key, passed through unchanged.
 */
package app.sync6

import app.trending.TrendingItem
import app.trending.TrendingRepository

class FetchMovieTrending(
    private val repository: TrendingRepository,
) {
    suspend operator fun invoke(): List<TrendingItem> = repository.fetchMatchesFor("movie")
}
