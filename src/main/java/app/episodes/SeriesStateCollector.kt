/*
 * Writes emitted values into the view model's uiState, chosen by kind. Kind 0 expects a Boolean
 * favorite flag, kind 1 expects CombinedSeriesData for the known credential, and any other kind
 * expects CombinedSeriesData carrying its own resolved key. Both data paths copy the lists and the
 * computed resume target into uiState. When a series is present, they cancel the refresh job.
 * Unless loadGuard is set, they may then call reloadWithCredential.
 */
package app.episodes

import kotlinx.coroutines.flow.FlowCollector

internal class SeriesStateCollector(private val kind: Int, private val viewModel: SeriesDetailViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> viewModel.uiState.value = viewModel.uiState.value.copy(isFavorite = value as Boolean)
            1 -> collectState(data = value as CombinedSeriesData)
            else -> collectKeyedState(data = value as CombinedSeriesData)
        }
    }

    suspend fun collectState(data: CombinedSeriesData) {
        val hasAnyData = data.series != null
        val resume = viewModel.computeResumeTarget(data.episodes, data.watchProgressList)
        if (hasAnyData) {
            // Series data is available — cancel any pending refresh
            viewModel.cancelRefreshJob()
        }
        viewModel.uiState.value = viewModel.uiState.value.copy(
            series = data.series,
            seasons = data.seasons,
            episodes = data.episodes,
            watchProgressList = data.watchProgressList,
            isLoading = false,
            error = if (hasAnyData) null else viewModel.uiState.value.error,
            resumeEpisodeId = resume.episodeId,
            resumePositionMs = resume.positionMs,
            hasAnySeriesProgress = resume.hasAnyProgress,
        )
        // The reload check is skipped while loadGuard is set or when no series is present.
        if (viewModel.loadGuard.get() || !hasAnyData) return
        val cacheFresh = viewModel.repository.seriesDao.hasFreshCache(viewModel.seriesId, viewModel.credentialId)
        // && binds tighter than ||, so this reloads when the cache is stale or when both seasons
        // and episodes are empty; a fresh cache with seasons but no episodes does not reload.
        if (!cacheFresh || data.seasons.isEmpty() && data.episodes.isEmpty()) {
            viewModel.reloadWithCredential(newCredentialId = viewModel.credentialId)
        }
    }

    suspend fun collectKeyedState(data: CombinedSeriesData) {
        // A blank type means the series had no key. Only series and the loading flag change, and
        // the observed credential keeps its old value.
        if (data.resolvedCredentialId.isBlank()) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                series = data.series,
                isLoading = !data.isEntityPresent,
            )
            return
        }
        val key = data.resolvedCredentialId
        viewModel.credentialIdState.value = key
        // Unless loadGuard is set, a missing series always reloads, and a present one reloads
        // unless the cache is fresh and seasons or episodes is non-empty.
        val needsReload = when {
            viewModel.loadGuard.get() -> false
            data.series == null -> true
            else -> {
                val cacheFresh = viewModel.repository.seriesDao.hasFreshCache(viewModel.seriesId, key)
                !(cacheFresh && (data.seasons.isNotEmpty() || data.episodes.isNotEmpty()))
            }
        }
        val resume = viewModel.computeResumeTarget(data.episodes, data.watchProgressList)
        val hasAnyData = data.series != null
        if (hasAnyData) {
            viewModel.cancelRefreshJob()
        }
        // isLoading is true only when no series is present and a reload is about to run.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            series = data.series,
            seasons = data.seasons,
            episodes = data.episodes,
            watchProgressList = data.watchProgressList,
            isLoading = data.series == null && needsReload,
            error = if (hasAnyData) null else viewModel.uiState.value.error,
            resumeEpisodeId = resume.episodeId,
            resumePositionMs = resume.positionMs,
            hasAnySeriesProgress = resume.hasAnyProgress,
        )
        if (needsReload) viewModel.reloadWithCredential(newCredentialId = key)
    }
}
