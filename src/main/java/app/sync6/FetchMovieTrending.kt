package app.sync6

import app.settings.SyncResult
import app.trending.TrendingRepository

class FetchMovieTrending(
    private val repository: TrendingRepository,
) {
    /**
     * Delegates entirely to the repository, using the "movie" type key.
     */
    suspend operator fun invoke(): SyncResult = repository.fetchMatchesFor("movie")
}
