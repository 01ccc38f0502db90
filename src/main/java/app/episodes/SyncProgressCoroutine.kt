package app.episodes

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.paging.compose.LazyPagingItems
import app.ui4.ActionHelpers
import app.xtream.models.EpisodeModel
import app.player2.SeriesStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

suspend fun syncProgress(seasonId: Int?, focusRequester: FocusRequester, fallbackEpisode: Int?, episodeIndex: Int?, listState: LazyListState, pagingState: MutableState<LazyPagingItems<EpisodeModel>>, resolver: MutableState<() -> Unit>, seriesItems: MutableState<List<Any?>>, episodeProgress: MutableState<Map<Int, FocusRequester>>, dataVersion: MutableIntState) {
        seasonId ?: return
        // Give the paged list up to a second to load before falling back to a plain focus request.
        val loaded = withTimeoutOrNull(1000) { delayedLaunch(pagingState) }
        // loaded is null on timeout; the resolver still runs after the fallback focus request.
        if (loaded != true) {
            focusRequester.requestFocus()
            resolver.value()
            return
        }
        delay(150)
        val livePaged = pagingState.value.itemSnapshotList.items
        val epItems = seriesItems.value.filterIsInstance<SeriesStream>()
        val epEpisodes = epItems.map { it.stream }
        val ids = livePaged.map { it?.episodeId }
        // Targets are tried in order: season, fallback episode, episode index. The first id found
        // among the paged items wins.
        val pagedIdx = if (livePaged.isNotEmpty()) {
            listOf(seasonId, fallbackEpisode, episodeIndex).firstNotNullOfOrNull { tid ->
                if (tid == null) null else livePaged.indexOfFirst { it?.episodeId == tid }.takeIf { it >= 0 }
            }
        } else null
        // If no target matches a paged item, the index is the paged list's (its first row); it comes
        // from the SeriesStream episodes only while the paged list is empty.
        val focusId = pagedIdx ?: ActionHelpers.indexOfFirstMatch(livePaged.ifEmpty { epEpisodes }, seasonId, fallbackEpisode, episodeIndex)
        val progressSnapshot = episodeProgress.value
        // A non-negative dataVersion means another focus target is queued, which cancels this
        // restore.
        ActionHelpers.restoreListFocus(ids, focusId, listState, progressSnapshot, focusRequester) { dataVersion.intValue >= 0 }
        resolver.value()
}
