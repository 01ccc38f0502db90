/*
 * Adapts lists of watch-history rows into display items before handing them to the wrapped
 * collector. With kind 0 each list is cast to movie history rows and mapped to XtreamVodStream
 * values, and any other kind casts it to series history rows mapped to EpisodeModel values. Rows
 * whose id does not parse as an integer, such as "abc", are dropped.
 */
package app.watchprogress

import app.xtream.models.EpisodeModel
import app.xtream.models.XtreamVodStream
import kotlinx.coroutines.flow.FlowCollector

internal class ItemMapper(
    private val delegate: FlowCollector<List<Any>>,
    private val repository: WatchProgressRepository,
    private val kind: Int
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        when (kind) {
            0 -> delegate.emit((value as List<MoviesHistoryRow>).mapNotNull { streamId ->
                val streamIdInt = streamId.streamId.toIntOrNull() ?: return@mapNotNull null
                // The backdrop path stands in when no thumbnail URL is set.
                XtreamVodStream(0, streamId.cardTitle, "", streamIdInt, streamId.thumbnailUrl ?: streamId.backdropPath, null, null, null, null, "", streamId.credentialId, 0)
            })
            else -> delegate.emit((value as List<SeriesHistoryRow>).mapNotNull { initializedSet ->
                val episodeNum = initializedSet.seriesId?.toIntOrNull() ?: return@mapNotNull null
                EpisodeModel(0, initializedSet.cardTitle, episodeNum, initializedSet.thumbnailUrl, null, null, null, null, null, null, null, null, initializedSet.backdropPath?.let { listOf(it) }, null, null, null, null, initializedSet.credentialId)
            })
        }
    }
}
