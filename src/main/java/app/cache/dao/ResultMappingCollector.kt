/*
 * Sits between an upstream flow and a downstream collector, turning each cached row value into
 * display items before emitting it again. The mode set at construction picks list or paging
 * handling and which mapper is used. The prefix is passed unchanged to every mapper.
 */
package app.cache.dao

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

internal class ResultMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: PlaylistCacheRepository,
    private val prefix: String?,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must match the mode: 0 a list of CachedLiveStream, 1 a PagingData of them, 2 a list
        // of CachedVodStream, any other a PagingData of those; a mismatch throws ClassCastException.
        when (mode) {
            // Lists are mapped eagerly, so every row is converted before the single downstream
            // emit.
            0 -> {
                downstream.emit(
                    (value as List<CachedLiveStream>).map { PlaylistCacheRepository.toLiveStreamItem(it, prefix) }
                )
            }

            1 -> {
                val items = value as PagingData<CachedLiveStream>
                // PagingData.map is lazy: the mapper runs for each item as pages are loaded, not
                // here, so emit returns before any row is converted.
                val transformedItems = items.map(RefreshCredentialLambda(repository, prefix, null) as suspend (CachedLiveStream) -> Any)
                downstream.emit(transformedItems)
            }

            2 -> {
                val iterable = value as List<CachedVodStream>
                // This is the same eager pattern as mode 0, with one mapper call per row before
                // emitting.
                val result = iterable.map { cachedVodStream ->
                    PlaylistCacheRepository.toSeriesItem(
                        cachedVodStream,
                        prefix
                    )
                }
                downstream.emit(result)
            }

            else -> {
                val items = value as PagingData<CachedVodStream>
                // The paging counterpart of mode 2 defers each row's conversion until its page
                // loads.
                val transformedItems = items.map(CategoryPreferenceCoroutine(repository, prefix, null) as suspend (CachedVodStream) -> Any)
                downstream.emit(transformedItems)
            }
        }
    }
}
