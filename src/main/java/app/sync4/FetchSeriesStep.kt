/*
 * Runs the repository's generic catalog sync for series under the SERIES category filter. It has
 * the same shape as the movie step, but every loading, syncing, seeding and saving stage is bound
 * to a series-specific helper for this provider.
 */
package app.sync4

import app.catalog.SwitchLambda

class FetchSeriesStep(
    private val repository: PlaylistSyncRepository,
    private val providerId: String,
    private val request: CatalogDeltaPlan
) {
    /**
     * forceRefresh stays false, and loadRemote keeps only CatalogSeriesDto items before mapping
     * them into entities.
     */
    suspend operator fun invoke() = repository.syncCatalog(
        providerId = providerId,
        categoryType = "SERIES",
        typeFilter = CategoryType.SERIES,
        request = request,
        forceRefresh = false,
        loadExisting = PlaylistRequestLambda(repository, providerId, request, null, 1),
        loadRemote = { items -> streamEntityMapper(repository, items.filterIsInstance<app.catalog.CatalogSeriesDto>()) },
        availabilitySet = SwitchLambda(26),
        loadAvail = { ids -> userStreamsFetch(repository, providerId, ids) },
        loadEpisodes = { ids -> userStreamsLookup(repository, providerId, ids) },
        sync = { ids -> fetchCatalog(repository, providerId, ids) },
        seed = { ids -> fetchSeries(repository, providerId, ids) },
        save = { ids -> saveSeries(repository, providerId, ids) }
    )
}
