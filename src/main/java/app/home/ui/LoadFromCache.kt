/*
 * Refreshes the trending movie and TV caches in parallel inside the repository's refresh wrapper,
 * then copies the cached lists back into the view model's TrendingUiState. Failed fetches add an
 * error but keep the lists. Cancellation publishes the cache, clears the error and rethrows. Other
 * exceptions only clear loading and set a fallback error.
 */
package app.home.ui

import android.util.Log
import com.dradevex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * forceRefresh only decides whether two empty lists may be published; when it is false the lists
 * are always written.
 */
internal class LoadFromCache(private val viewModel: VersionPickerViewModel, private val forceRefresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        try {
            viewModel.app.trendingRepository.refreshTrendingCache {
                // Both refreshes start before either is awaited, so they run concurrently.
                val movieDeferred = scope.async { viewModel.app.trendingRepository.refreshMovieTrending() }
                val seriesDeferred = scope.async { viewModel.app.trendingRepository.refreshTvTrending() }
                
                val movieResult = movieDeferred.await()
                val seriesResult = seriesDeferred.await()
                
                // Publish the cached lists unless a forced refresh left both empty
                val updatedMovies = viewModel.app.trendingRepository.getMovieTrendingMatches()
                val updatedSeries = viewModel.app.trendingRepository.getTvTrendingMatches()
                // Example: with forceRefresh true and both lists empty, the update is skipped and
                // the lists already in the state are kept; with forceRefresh false, the empty
                // lists are written.
                if (updatedMovies.isNotEmpty() || updatedSeries.isNotEmpty() || !forceRefresh) {
                    // Assumes the flow currently holds a TrendingUiState; otherwise the cast
                    // throws.
                    viewModel.stateFlow.value = (viewModel.stateFlow.value as TrendingUiState).copy(
                        primary = updatedMovies,
                        secondary = updatedSeries,
                        loading = false
                    )
                }
                
                // Report an error if either fetch failed
                if (!movieResult.success || !seriesResult.success) {
                    viewModel.stateFlow.value = (viewModel.stateFlow.value as TrendingUiState).copy(
                        error = viewModel.app.getString(R.string.error_refresh_show_cached)
                    )
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is not logged as an error; show what is cached and rethrow
            val updatedMovies = viewModel.app.trendingRepository.getMovieTrendingMatches()
            val updatedSeries = viewModel.app.trendingRepository.getTvTrendingMatches()
            viewModel.stateFlow.value = (viewModel.stateFlow.value as TrendingUiState).copy(
                primary = updatedMovies,
                secondary = updatedSeries,
                loading = false,
                error = null
            )
            // Rethrowing keeps the cancellation propagating to the calling coroutine.
            throw e
        } catch (e: Exception) {
            // Other exceptions end here without a rethrow, and the lists in the state stay
            // unchanged.
            Log.e("TrendingViewModel", "loadFromCacheThenRefresh: refresh failed", e)
            viewModel.stateFlow.value = (viewModel.stateFlow.value as TrendingUiState).copy(
                loading = false,
                error = viewModel.app.getString(R.string.error_refresh_using_cached)
            )
        }
    }
}
