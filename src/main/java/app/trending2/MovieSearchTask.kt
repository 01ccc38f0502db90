/*
 * Resolves a source URL for an optional stream variant into a produceState scope, setting null
 * first so observers see no stale URL while the lookup runs.
 */
package app.trending2

import androidx.compose.runtime.ProduceStateScope
import app.cache.dao.PlaylistCacheRepository
import app.home.ui.resolveSourceUrl
import app.trending.StreamVariant
import app.trending.TrendingItem

class MovieSearchTask(
    private val searchParams: StreamVariant?,
    private val api: PlaylistCacheRepository,
    private val filter: TrendingItem?
) {
    suspend fun run(liveData: ProduceStateScope<String?>) {
        liveData.value = null
        val variant = searchParams
        val source = if (variant == null) {
            null
        } else {
            // A null filter counts as non-movie, so with a null filter or mediaType "tv" the
            // streamId is also passed as the fallback.
            val preferMovie = (filter?.mediaType == "movie")
            // Only non-movie items pass the stream id as a fallback
            val fallback = if (!preferMovie) variant.streamId else null
            resolveSourceUrl(api, variant.credentialId, variant.streamId, fallback)
        }
        liveData.value = source
    }
}
