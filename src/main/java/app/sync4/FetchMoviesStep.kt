/*
 * Runs the repository's generic catalog sync for movies under the VOD category filter. Each stage
 * of that sync (existing and remote loading, availability, episodes, syncing, seeding, saving) is
 * wired to a movie-specific helper bound to this provider.
 */
package app.sync4

import app.catalog.SwitchLambda

class FetchMoviesStep(
    private val repository: PlaylistSyncRepository,
    private val providerId: String,
    private val request: CatalogDeltaPlan
) {
    /**
     * forceRefresh is fixed to false, and loadRemote drops every item that is not a
     * CatalogVodStreamDto before mapping.
     */
    suspend operator fun invoke() = repository.syncCatalog(
        providerId = providerId,
        categoryType = "MOVIES",
        typeFilter = CategoryType.VOD,
        request = request,
        forceRefresh = false,
        loadExisting = PlaylistRequestLambda(repository, providerId, request, null, 2),
        loadRemote = { items -> mapStreams(repository, items.filterIsInstance<app.catalog.CatalogVodStreamDto>()) },
        availabilitySet = SwitchLambda(27),
        loadAvail = { ids -> loadCatalog(repository, providerId, ids) },
        loadEpisodes = { ids -> fetchLive(repository, providerId, ids) },
        sync = { ids -> syncEpisodes(repository, providerId, ids) },
        seed = { ids -> syncVodStreams(repository, providerId, ids) },
        save = { ids -> saveCatalog(repository, providerId, ids) }
    )
}
