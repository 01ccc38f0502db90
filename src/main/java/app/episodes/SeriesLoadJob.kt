/*
 * Supplies the flows a SeriesDetailViewModel collects, chosen by kind. Kind 0 treats the input as
 * a credential id and re-emits the favorite flag for this series with content type "series". Any
 * other kind treats the input as an optional CachedSeries and emits CombinedSeriesData. Each
 * branch forwards with emitAll, so run suspends until the chosen flow completes.
 */
package app.episodes

import app.cache.dao.CachedSeries
import app.favorites.SeriesRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class SeriesLoadJob(private val kind: Int, private val viewModel: SeriesDetailViewModel) {
    suspend fun run(
        collector: FlowCollector<Any?>,
        input: Any?,
    ) {
        if (kind == 0) {
            val credentialId = input as String
            collector.emitAll(
                viewModel.favoritesRepository.observeFavorite(
                    id = viewModel.seriesId.toString(),
                    credentialId = credentialId,
                    contentType = "series"
                )
            )
        } else {
            val cachedSeries = input as CachedSeries?
            val seriesKey = cachedSeries?.credentialId ?: ""
            // Without a non-blank key the repository flows are not observed; a single value
            // carries the converted series or null, empty lists, a blank key and whether a cached
            // series was given.
            val flow = if (seriesKey.isBlank()) {
                val series = if (cachedSeries != null) SeriesRepository.toEpisode(cachedSeries) else null
                flowOf(
                    CombinedSeriesData(
                        series,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        "",
                        cachedSeries != null,
                    )
                )
            } else {
                // With a key, four repository flows are merged. combine emits once each has
                // produced a value, then again on any change. distinctUntilChanged drops results
                // equal to the previous one.
                combine(
                    viewModel.repository.observeSeries(seriesKey, viewModel.seriesId),
                    viewModel.repository.observeSeasons(seriesKey, viewModel.seriesId),
                    viewModel.repository.watchSeriesEpisodes(seriesKey, viewModel.seriesId),
                    viewModel.watchProgressRepository.observeSeriesProgress(seriesKey, viewModel.seriesId.toString()),
                ) { series, seasons, episodes, seriesProgress ->
                    CombinedSeriesData(
                        series?.let { SeriesRepository.toEpisode(it) },
                        seasons,
                        episodes,
                        seriesProgress,
                        seriesKey,
                        series != null,
                    )
                }.distinctUntilChanged()
            }
            collector.emitAll(flow)
        }
    }
}
