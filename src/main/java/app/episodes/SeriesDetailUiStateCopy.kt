package app.episodes

import app.cache.dao.CachedEpisode
import app.cache.dao.CachedSeason
import app.watchprogress.WatchProgress
import app.xtream.models.EpisodeModel

/**
 * SeriesDetailUiState's copy with named arguments, as Kotlin callers write it; a field left out
 * keeps its value.
 */
fun SeriesDetailUiState.copy(
    series: EpisodeModel? = this.series,
    seasons: List<CachedSeason> = this.seasons,
    episodes: List<CachedEpisode> = this.episodes,
    watchProgressList: List<WatchProgress> = this.watchProgressList,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    isFavorite: Boolean = this.isFavorite,
    resumeEpisodeId: String? = this.resumeEpisodeId,
    resumePositionMs: Long = this.resumePositionMs,
    hasAnySeriesProgress: Boolean = this.hasAnySeriesProgress,
): SeriesDetailUiState = SeriesDetailUiState(
    series, seasons, episodes, watchProgressList, isLoading, error, isFavorite, resumeEpisodeId,
    resumePositionMs, hasAnySeriesProgress,
)
