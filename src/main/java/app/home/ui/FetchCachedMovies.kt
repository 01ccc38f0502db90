/*
 * Reads the cached trending movie matches from the view model's repository.
 */
package app.home.ui

internal class FetchCachedMovies(private val viewModel: VersionPickerViewModel) {
    suspend operator fun invoke() = viewModel.app.trendingRepository.getMovieTrendingMatches()
}
