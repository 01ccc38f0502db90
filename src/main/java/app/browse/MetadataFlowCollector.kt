/*
 * Writes two flows into the movie detail view model's UI state. With kind 0 it receives a cached
 * detail and favorite-flag pair and builds a VodDetailUiModel. Any other kind receives watch
 * progress and updates only that. Kind 0 also cancels pendingJob when detail exists and requests a
 * sync when it is null.
 */
package app.browse

import app.cache.dao.CachedVodDetail
import app.network2.NetworkUrls
import app.player2.VodDetailUiModel
import app.watchprogress.WatchProgress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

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
                repository._uiState.update { MovieDetailUiState.`copy$default`(it, null, false, progress, false, null, 27) }
            }
        }
    }

    suspend operator fun invoke(detail: CachedVodDetail?, transformed: Boolean) {
        var final: VodDetailUiModel? = null
        if (detail != null) {
            // Only the backdrop path is converted, into a full image URL. The other fields are
            // copied as they are.
            val fallback = VodDetailUiModel(
                detail.vodId,
                detail.name,
                detail.plot,
                detail.actors,
                detail.director,
                detail.genre,
                detail.releaseDate,
                detail.coverBig,
                NetworkUrls.buildImageUrl(detail.backdropPath),
                detail.rating,
                detail.youtubeTrailer,
                detail.tmdbId,
                detail.credentialId
            )
            final = fallback

            // A blank cached name is replaced by a resolved title when one is available.
            if (detail.name.isBlank()) {
                // A null or blank result from loadOnce keeps the fallback name. For example, a
                // result of "  " leaves the name blank.
                val title = repository.loadOnce()
                    ?.takeUnless { it.isBlank() }

                final = VodDetailUiModel.`copy$default`(
                    fallback, title ?: fallback.name, null, 4096
                )
            }

            // The pending job is cancelled and cleared only when cached detail exists. A null
            // detail leaves it in place.
            repository.pendingJob?.cancel()
            repository.pendingJob = null
        }

        // The second argument is true exactly when no cached detail exists, and the current error
        // is kept only in that case. The favorite flag is stored as received.
        repository._uiState.update { current ->
            MovieDetailUiState.`copy$default`(
                current,
                final,
                detail == null,
                null,
                transformed,
                if (detail != null) null else current.error,
                4
            )
        }

        if (detail == null) {
            // requestSync runs after the state update, so the empty state is published first.
            repository.requestSync()
        }
    }
}
