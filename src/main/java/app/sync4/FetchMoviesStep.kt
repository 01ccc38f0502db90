package app.sync4

import app.catalog.SwitchLambda

/**
 * Runs the movie sync through syncCatalog, pairing the "MOVIES" label with the VOD type filter;
 * each stage is a continuation bound to this provider.
 */
class FetchMoviesStep(
    private val repository: PlaylistSyncRepository,
    private val providerId: String,
    private val request: CatalogDeltaPlan
) {
    /**
     * forceRefresh is always false here, and the result is whatever syncCatalog returns.
     */
    suspend operator fun invoke() = repository.syncCatalog(
        providerId = providerId,
        categoryType = "MOVIES",
        typeFilter = CategoryType.VOD,
        request = request,
        forceRefresh = false,
        loadExisting = PlaylistRequestLambda(repository, providerId, request, null, 2),
        loadRemote = MapStreamsContinuation(repository, null),
        availabilitySet = SwitchLambda(27),
        loadAvail = LoadCatalogContinuation(repository, providerId, null),
        loadEpisodes = FetchLiveContinuation(repository, providerId, null),
        sync = SyncEpisodesContinuation(repository, providerId, null),
        seed = SyncVodStreamsContinuation(repository, providerId, null),
        save = SaveCatalogContinuation(repository, providerId, null)
    )
}
