package app.sync4

import kotlin.coroutines.Continuation

/**
 * The page fetch of one content type's sync loop (R8 lambda group; [mode] picks the table). It is
 * called with the page cursor and the visible category ids, and asks only for rows updated after
 * the plan's watermark.
 */
class PlaylistRequestLambda(
    private val repository: PlaylistSyncRepository,
    private val owner: String,
    private val source: CatalogDeltaPlan,
    private val continuation: Continuation<*>?,
    private val mode: Int,
) : suspend (Any?, List<Any?>) -> Any? {
    /**
     * Mode 0 fetches live streams and mode 1 fetches series. Any other value, including negatives,
     * falls through to VOD streams. The watermark is read on every call.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(id: Any?, items: List<Any?>): Any? = when (mode) {
        0 -> {
            val catalogService = repository.catalogService
            val since = source.since
            catalogService.fetchLiveStreams(owner, id as String?, since, items as List<String>)
        }
        1 -> {
            val catalogService = repository.catalogService
            val since = source.since
            catalogService.fetchSeries(owner, id as String?, since, items as List<String>)
        }
        else -> {
            val catalogService = repository.catalogService
            val since = source.since
            catalogService.fetchVodStreams(owner, id as String?, since, items as List<String>)
        }
    }
}
