package app.sync6

import app.trending.TrendingItem
import app.trending.TrendingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Starts the movie and TV trending fetches together, then awaits them in that order. */
class FetchTrendingPair(private val repository: TrendingRepository) {

    suspend operator fun invoke(scope: CoroutineScope): List<List<TrendingItem>> {
        val movie = scope.async { FetchMovieTrending(repository)() }
        val tv = scope.async { FetchTvTrending(repository)() }
        // Awaiting movie first keeps the list ordered [movie, tv], whichever fetch finishes first.
        return listOf(movie.await(), tv.await())
    }
}
