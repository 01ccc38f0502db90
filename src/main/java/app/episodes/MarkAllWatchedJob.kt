/*
 * Marks every episode in the view model's current UI state as watched through the watch-progress
 * repository, then asks SyncScheduler to schedule a watch-progress sync. Each step has its own try
 * block. A failure while marking is logged and returns before any sync is scheduled. A failure
 * while scheduling is only logged.
 */
package app.episodes

import app.log.AppLog
import app.sync6.SyncScheduler
import app.util.progressKey
import kotlin.coroutines.cancellation.CancellationException

internal class MarkAllWatchedJob(private val viewModel: SeriesDetailViewModel) {
    suspend operator fun invoke() {
        try {
            val series = viewModel.uiState.value.series
            val seriesKey = series?.episodeId
            val episodes = viewModel.uiState.value.episodes
            val watchProgressRepository = viewModel.watchProgressRepository
            val seriesId = viewModel.seriesId.toString()
            // (episodeId, progress key, series key) for every episode
            val episodeInputs = episodes.map { ep ->
                Triple(ep.episodeId, ep.progressKey(), seriesKey)
            }
            watchProgressRepository.markSeriesEpisodesWatched(
                episodes = episodeInputs,
                seriesId = seriesId,
                credentialId = viewModel.getCurrentCredentialId(),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; the generic Exception catch
            // below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            AppLog.error("markAllEpisodesWatched failed: ", e.message, "SeriesDetailViewModel")
            return
        }
        try {
            SyncScheduler(viewModel.getAppContext()).scheduleWatchProgressSync(viewModel.getAppContext())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error("markAllEpisodesWatched failed: ", e.message, "SeriesDetailViewModel")
        }
    }
}
