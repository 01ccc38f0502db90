package app.episodes

import app.cache.dao.CachedSeries
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * kind 0 streams the favorite flag for the credential id given as input. Any other kind streams
 * CombinedSeriesData for the CachedSeries input.
 */
internal class SeriesLoadJob(private val kind: Int, private val viewModel: SeriesDetailViewModel) {
    suspend fun run(
        collector: FlowCollector<Any?>,
        input: Any?,
    ) {
        if (kind == 0) {
            val credentialId = input as String
            collector.emitAll(
                viewModel.favoritesRepository.observeFavorite(
                    seriesId = viewModel.seriesId.toString(),
                    credentialId = credentialId,
                    type = "series"
                )
            )
        } else {
            val cachedSeries = input as CachedSeries?
            val seriesKey = cachedSeries?.seriesId ?: ""
            // The four keyed flows cannot be observed without a series key, so a single value with
            // empty lists and a blank type is emitted. Null input gives series null and exists
            // false.
            val flow = if (seriesKey.isBlank()) {
                val seriesStore = viewModel.repository.seriesStore
                val series = if (cachedSeries != null) seriesStore.toSeries(cachedSeries) else null
                flowOf(
                    CombinedSeriesData(
                        series = series,
                        seasons = emptyList(),
                        episodes = emptyList(),
                        watchProgressList = emptyList(),
                        type = "",
                        exists = cachedSeries != null,
                    )
                )
            } else {
                // combine emits only after each of the four flows has emitted once, then again on
                // any change. distinctUntilChanged drops a result equal to the previous one.
                combine(
                    viewModel.repository.observeSeries(seriesKey, viewModel.seriesId),
                    viewModel.repository.observeSeasons(seriesKey, viewModel.seriesId),
                    viewModel.repository.watchSeriesEpisodes(seriesKey, viewModel.seriesId),
                    viewModel.watchProgressRepository.observeSeriesProgress(seriesKey, viewModel.seriesId.toString()),
                ) { series, seasons, episodes, seriesProgress ->
                    CombinedSeriesData(
                        series = series,
                        seasons = seasons,
                        episodes = episodes,
                        watchProgressList = seriesProgress,
                        type = seriesKey,
                        exists = series != null,
                    )
                }.distinctUntilChanged()
            }
            // This suspends for as long as the chosen flow keeps emitting.
            collector.emitAll(flow)
        }
    }
}
