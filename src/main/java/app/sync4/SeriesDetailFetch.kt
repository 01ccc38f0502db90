package app.sync4

/**
 * Runs the live-TV sync through syncCatalog, pairing the "LIVE_TV" label with the LIVE type filter
 * and the live stream stages bound to [seriesKey] (the provider's credentialId).
 */
internal class SeriesDetailFetch(
    private val repository: PlaylistSyncRepository,
    private val seriesKey: String,
    private val options: CatalogDeltaPlan,
) {
    suspend fun fetch(): Any? {
        val playbackList = app.catalog.SwitchLambda(23)
        // fromCacheOnly is false, so loading is not limited to cached data.
        return repository.syncCatalog(
            providerId = seriesKey,
            categoryType = "LIVE_TV",
            typeFilter = CategoryType.LIVE,
            request = options,
            forceRefresh = false,
            loadExisting = PlaylistRequestLambda(repository, seriesKey, options, null, 0),
            loadRemote = { items -> MapEntriesTask(repository).invoke(items.filterIsInstance<app.catalog.CatalogLiveStreamDto>()) },
            availabilitySet = playbackList,
            loadAvail = { ids -> LoadListTask(repository, seriesKey).invoke(ids.filterNotNull()) },
            loadEpisodes = { ids -> DeleteListTask(repository, seriesKey).invoke(ids.filterNotNull()) },
            sync = { ids -> liveStreamsSyncJob(repository, seriesKey, ids) },
            seed = { ids -> liveStreamsFetch(repository, seriesKey, ids) },
            save = { _ -> null },
        )
    }
}
