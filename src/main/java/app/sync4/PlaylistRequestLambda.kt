package app.sync4

class PlaylistRequestLambda(private val mode: Int, private val repository: PlaylistSyncRepository, private val owner: String, private val source: LicenseResponse) {
    /**
     * Mode 0 fetches live streams and mode 1 fetches series. Any other value, including negatives,
     * falls through to VOD streams. The access token is read on every call.
     */
    suspend operator fun invoke(id: String, items: List<Any>): Any? = when (mode) {
        0 -> {
            val catalogService = repository.catalogService
            val accessToken = source.accessToken
            catalogService.fetchLiveStreams(owner, id, accessToken, items)
        }
        1 -> {
            val catalogService = repository.catalogService
            val accessToken = source.accessToken
            catalogService.fetchSeries(owner, id, accessToken, items)
        }
        else -> {
            val catalogService = repository.catalogService
            val accessToken = source.accessToken
            catalogService.fetchVodStreams(owner, id, accessToken, items)
        }
    }
}
