package app.browse

import app.cache.dao.CachedVodDetail
import app.network2.NetworkUrls
import app.player2.VodDetailUiModel
import app.watchprogress.WatchProgress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * With kind 0, values must be Pair of cached detail and favorite flag; with any other kind, a
 * nullable WatchProgress. Other types throw ClassCastException.
 */
class MetadataFlowCollector(
    private val repository: MovieDetailViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<CachedVodDetail?, Boolean>
                invoke(pair.first, pair.second)
            }
            else -> {
                val progress = value as WatchProgress?
                repository._uiState.update { it.copy(watchProgress = progress) }
            }
        }
    }

    /**
     * A null detail clears the shown detail, marks loading, keeps the previous error and requests
     * a sync. A non-null detail clears the error.
     */
    suspend operator fun invoke(detail: CachedVodDetail?, transformed: Boolean) {
        var final: VodDetailUiModel? = null
        if (detail != null) {
            val fallback = VodDetailUiModel(
                vodId = detail.vodId,
                name = detail.name,
                plot = detail.plot,
                actors = detail.actors,
                director = detail.director,
                genre = detail.genre,
                releaseDate = detail.releaseDate,
                coverBig = detail.coverBig,
                backdrop = NetworkUrls.buildImageUrl(detail.backdropPath),
                rating = detail.rating,
                youtubeTrailer = detail.youtubeTrailer,
                tmdbId = detail.tmdbId
            )
            final = fallback

            // A blank cached name is replaced by a resolved title when one is available.
            if (detail.name.isBlank()) {
                // If the resolved title is null or blank, the blank cached name stays.
                val title = repository.resolveTitle()
                    ?.takeUnless { it.isBlank() }

                final = fallback.copy(
                    name = title ?: fallback.name
                )
            }

            // Any pending job is cancelled once a cached detail has arrived.
            repository.pendingJob?.cancel()
            repository.pendingJob = null
        }

        repository._uiState.update { current ->
            current.copy(
                detail = final,
                isLoading = detail == null,
                isFavorite = transformed,
                errorMessage = if (detail != null) null else current.errorMessage
            )
        }

        if (detail == null) {
            repository.requestSync()
        }
    }
}
