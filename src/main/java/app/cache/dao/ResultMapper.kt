/*
 * Forwards each emitted value to the wrapped collector after converting CachedSeries to episodes
 * with SeriesRepository.toEpisode, with mode fixed at construction.
 */
package app.cache.dao

import androidx.paging.PagingData
import androidx.paging.map
import app.favorites.SeriesRepository
import kotlinx.coroutines.flow.FlowCollector

// Turns cached series into episodes before passing them on.
// mode 0: a list, mode 1: paging data, otherwise a single nullable item.
class ResultMapper(
    val collector: FlowCollector<Any?>,
    val seriesRepository: SeriesRepository,
    val mode: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A value of the wrong type fails with ClassCastException, here or when an element
                // reaches toEpisode.
                val episodes = (value as List<CachedSeries>).map { SeriesRepository.toEpisode(it) }
                collector.emit(episodes)
            }
            1 -> {
                // PagingData.map is applied lazily, so toEpisode runs on items only as downstream
                // loads pages.
                val pagingData = (value as PagingData<CachedSeries>).map { SeriesRepository.toEpisode(it) }
                collector.emit(pagingData)
            }
            else -> {
                // A null value is forwarded as null rather than converted.
                val cachedSeries = value as CachedSeries?
                val episode = if (cachedSeries != null) SeriesRepository.toEpisode(cachedSeries) else null
                collector.emit(episode)
            }
        }
    }
}
