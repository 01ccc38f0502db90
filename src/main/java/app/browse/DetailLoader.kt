/*
 * Combines the cached VOD detail flow and the favorite-flag flow for the view model's movie, using
 * region as the credential id, and passes each latest pair to MetadataFlowCollector with kind 0.
 */
package app.browse

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class DetailLoader(
    private val repository: MovieDetailViewModel
) {
    suspend operator fun invoke() {
        val credentialId = repository.region
        val detailFlow = repository.prefs
            .observeVodDetails(credentialId, repository.movieId)
            .distinctUntilChanged()
        val favoriteFlow = repository.contentRepo
            .observeFavorite(repository.movieId.toString(), credentialId, "movie")
            .distinctUntilChanged()

        // combine waits until both flows have emitted, then emits again on each change of either
        // one.
        combine(detailFlow, favoriteFlow) { detail, isFavorite ->
            detail to isFavorite
        }.collect(MetadataFlowCollector(repository, 0))
    }
}
