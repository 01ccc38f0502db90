/*
 * Scrolls a paged episode list to the selected stream and focuses it, falling back to the first
 * visible row. Every path after a non-null selector runs the callback held in state. The code
 * checks whether pending is non-negative twice, before scrolling and after waiting for visibility,
 * and stops early if so.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.paging.compose.LazyPagingItems
import app.xtream.models.XtreamVodStream
import app.ui.focus.awaitItemVisible
import kotlinx.coroutines.CoroutineScope

class EpisodeSelectionResolver(
    private val selector: Int?,
    private val pagingItems: LazyPagingItems<XtreamVodStream>,
    private val episodes: List<XtreamVodStream>,
    private val listState: LazyListState,
    private val details: Map<Int, FocusRequester>,
    private val pending: MutableIntState,
    private val state: MutableState<() -> Unit>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val selectedId = selector ?: return
        if (pending.intValue >= 0) {
            state.value()
            return
        }

        // Prefer the position among loaded paging items, then the plain list.
        val index = pagingItems.itemSnapshotList.items.indexOfFirst { it.streamId == selectedId }
            .takeIf { it >= 0 }
            ?: episodes.indexOfFirst { it.streamId == selectedId }.takeIf { it >= 0 }

        if (index == null) {
            state.value()
            return
        }

        // awaitItemVisible is given 1000 ms. When it returns false, the selected requester is
        // skipped and the fallback runs.
        listState.scrollToItem(index, 0)
        val visible = awaitItemVisible(listState, index, 1000L)

        // Checked again because pending can change while the scroll and the wait are suspended.
        if (pending.intValue >= 0) {
            state.value()
            return
        }

        val matched = if (visible) details[selectedId] else null

        if (matched == null || !matched.requestFocus()) {
            // The first visible item's index is looked up in pagingItems, not episodes, and that
            // stream's requester is tried if cached. If this also fails, nothing more is
            // attempted.
            listState.layoutInfo.visibleItemsInfo
                .firstOrNull()
                ?.let { item -> pagingItems[item.index] }
                ?.streamId
                ?.let { streamId -> details[streamId]?.requestFocus() }
        }

        state.value()
    }
}
