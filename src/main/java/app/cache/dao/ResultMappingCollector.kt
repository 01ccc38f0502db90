package app.cache.dao

import E3.D_2
import E3.J0_2
import kotlinx.coroutines.flow.FlowCollector

internal class ResultMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: PlaylistCacheRepository,
    private val prefix: String?,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must match the mode: 0 a list of CachedLiveStream, 1 a J0_2 of them, 2 a list
        // of CachedVodStream, any other a J0_2 of those; a mismatch throws ClassCastException.
        when (mode) {
            0 -> {
                downstream.emit(
                    (value as List<CachedLiveStream>).map { repository.toLiveStreamItem(it, prefix) }
                )
            }

            1 -> {
                val items = value as J0_2<CachedLiveStream>
                val transformedItems = D_2.b(items, RefreshCredentialLambda(repository, prefix))
                downstream.emit(transformedItems)
            }

            2 -> {
                val iterable = value as List<CachedVodStream>
                // A null prefix is passed through unchanged.
                val result = iterable.map { cachedVodStream ->
                    PlaylistCacheRepository.Companion.parseBuckets(
                        cachedVodStream,
                        prefix
                    )
                }
                downstream.emit(result)
            }

            else -> {
                val items = value as J0_2<CachedVodStream>
                val transformedItems = D_2.b(items, CategoryPreferenceCoroutine(repository, prefix))
                downstream.emit(transformedItems)
            }
        }
    }
}
