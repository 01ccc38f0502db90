/*
 * Marks as watched every episode from the start of the UI state's ordered list up to and including
 * the given episode. It then records the following episode as up next and schedules a
 * watch-progress sync. Like the other jobs, it can be passed as a (CoroutineScope) launch block.
 */
package app.episodes

import app.cache.dao.CachedEpisode
import app.log.AppLog
import app.sync6.SyncScheduler
import app.util.progressKey
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class MarkWatchedUpToJob(
    private val viewModel: SeriesDetailViewModel,
    private val episode: CachedEpisode,
) : suspend (CoroutineScope) -> Unit {
    /** The block EpisodeClickHandler launches in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        var marked = false
        try {
            val seriesIdVal = viewModel.seriesId
            val watchProgressRepo = viewModel.watchProgressRepository
            val series = viewModel.uiState.value.series
            val seriesKey = series?.episodeId
            val episodes = viewModel.uiState.value
            val orderedEpisodes = episodes.episodes
            val targetIndex = orderedEpisodes.indexOfFirst { it.episodeId == episode.episodeId }
            // If the episode is not in the current list, nothing is marked and no sync is
            // scheduled.
            if (targetIndex == -1) return
            val seriesId = seriesIdVal.toString()
            // The subList end is exclusive, so targetIndex + 1 includes the target; for a target
            // at index 2, the episodes at indices 0, 1 and 2 are marked.
            val episodeInputs = orderedEpisodes.subList(0, targetIndex + 1).map { ep ->
                Triple(ep.episodeId, ep.progressKey(), seriesKey)
            }
            watchProgressRepo.markSeriesEpisodesWatched(
                episodes = episodeInputs,
                seriesId = seriesId,
                credentialId = viewModel.getCurrentCredentialId(),
            )
            // Set only once the bulk mark has returned; the catch below reads it to choose between
            // returning and going on to the sync.
            marked = true
            // The episode after the target becomes the next one to watch
            if (targetIndex < orderedEpisodes.size - 1) {
                val nextEpisode = orderedEpisodes[targetIndex + 1]
                val nextEpisodeId = nextEpisode.episodeId
                val nextProgressKey = nextEpisode.progressKey()
                val nextSeriesId = seriesIdVal.toString()
                val credentialId = viewModel.getCurrentCredentialId()
                val seriesNumber = viewModel.uiState.value.series?.episodeNum
                watchProgressRepo.setUpNextEpisode(
                    credentialId,
                    nextEpisodeId,
                    nextProgressKey,
                    seriesKey,
                    nextSeriesId,
                    seriesNumber,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error("markEpisodesWatchedUpTo failed: ", e.message, "SeriesDetailViewModel")
            // An error from setUpNextEpisode also lands here; once markSeriesEpisodesWatched
            // has run, the sync is still scheduled.
            if (!marked) return
        }
        try {
            SyncScheduler(viewModel.getAppContext()).scheduleWatchProgressSync(viewModel.getAppContext())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error("markEpisodesWatchedUpTo failed: ", e.message, "SeriesDetailViewModel")
        }
    }
}
