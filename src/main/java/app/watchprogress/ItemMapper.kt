package app.watchprogress

import app.xtream.models.EpisodeModel
import app.xtream.models.XtreamVodStream
import app.ui4.ActionHelpers.Companion.singletonListOf
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 expects movie history rows and any other kind expects series history rows. The unchecked
 * casts fail if the list does not match kind.
 */
internal class ItemMapper(
    private val delegate: FlowCollector<List<Any>>,
    private val repository: WatchProgressRepository,
    private val kind: Int
) : FlowCollector<List<RowType>> {
    override suspend fun emit(value: List<RowType>) {
        when (kind) {
            0 -> delegate.emit((value as List<MoviesHistoryRow>).mapNotNull { streamId ->
                val streamIdInt = streamId.streamId.toIntOrNull() ?: return@mapNotNull null
                XtreamVodStream(name = streamId.cardTitle, streamId = streamIdInt, streamIcon = streamId.episodeTitle ?: streamId.posterUrl, customSid = streamId.credentialId)
            })
            else -> delegate.emit((value as List<SeriesHistoryRow>).mapNotNull { initializedSet ->
                val episodeNum = initializedSet.streamId?.toIntOrNull() ?: return@mapNotNull null
                EpisodeModel(0, initializedSet.seriesId, episodeNum, initializedSet.episodeTitle ?: initializedSet.thumbnailUrl, null, null, null, null, null, null, null, null, initializedSet.thumbnailUrl?.singletonListOf(), null, null, null, null, initializedSet.credentialId)
            })
        }
    }
}
