package app.sync4

import app.catalog.SwitchLambda

/**
 * Runs the series sync through syncCatalog, pairing the "SERIES" label with the SERIES type filter
 * and its own series stage continuations.
 */
class FetchSeriesStep(
    private val repository: PlaylistSyncRepository,
    private val providerId: String,
    private val request: CatalogDeltaPlan
) {
    /**
     * forceRefresh is always false, so this step never forces a full refresh.
     */
    suspend operator fun invoke() = repository.syncCatalog(
        providerId = providerId,
        categoryType = "SERIES",
        typeFilter = CategoryType.SERIES,
        request = request,
        forceRefresh = false,
        loadExisting = PlaylistRequestLambda(repository, providerId, request, null, 1),
        loadRemote = StreamEntityMapper(repository, null),
        availabilitySet = SwitchLambda(26),
        loadAvail = UserStreamsFetch(repository, providerId, null),
        loadEpisodes = UserStreamsLookup(repository, providerId, null),
        sync = FetchCatalogContinuation(repository, providerId, null),
        seed = FetchSeriesContinuation(repository, providerId, null),
        save = SaveSeriesContinuation(repository, providerId, null)
    )
}
