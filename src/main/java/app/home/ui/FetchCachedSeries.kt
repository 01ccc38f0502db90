/*
 * Reads the cached trending TV matches from the view model's repository.
 */
package app.home.ui

internal class FetchCachedSeries(private val viewModel: VersionPickerViewModel) {
    suspend operator fun invoke() = viewModel.app.trendingRepository.getTvTrendingMatches()
}
