package app.cache.dao

import androidx.paging.PagingData
import androidx.paging.map
import app.favorites.SeriesRepository
import kotlinx.coroutines.flow.FlowCollector

/** Collector of the series pager (kind 1): hands each page on downstream with its series rows as items. */
internal class PagingDataCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: SeriesRepository,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        downstream.emit((value as PagingData<CachedSeries>).map { SeriesRepository.toEpisode(it) })
    }
}
