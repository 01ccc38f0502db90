package app.sync4

/**
 * Loads [seriesKey] with [options] through [repository], not restricted to the cache.
 */
internal class SeriesDetailFetch(
    private val repository: PlaylistSyncRepository,
    private val seriesKey: String,
    private val options: LicenseResponse,
) {
    suspend fun fetch(): Any? {
        val playbackList = PlaylistSyncRepository.items
        // fromCacheOnly is false, so loading is not limited to cached data.
        return repository.load(
            seriesKey = seriesKey,
            options = options,
            fromCacheOnly = false,
        )
    }
}
