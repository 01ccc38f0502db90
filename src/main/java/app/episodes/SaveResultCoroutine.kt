/*
 * Fetches the series with retries, clears the load guard, then starts loading the result without
 * waiting for it.
 */
package app.episodes

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun saveResult(seriesViewModel: SeriesDetailViewModel, seriesKey: String) {
    val series = seriesViewModel.fetchSeriesWithRetry(seriesKey)
    seriesViewModel.loadGuard.set(false)
    // Runs in viewModelScope, so the load continues even if the caller is cancelled.
    seriesViewModel.viewModelScope.launch { seriesViewModel.loadSeries(series) }
}
