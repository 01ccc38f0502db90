/*
 * Scrolls a plain episode list to the selected stream and focuses it, trying the first visible row
 * next and fallbackFocus last. The callback in state runs exactly once on every path after a
 * non-null selector.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.xtream.models.XtreamVodStream
import app.ui.focus.awaitItemVisible
import kotlinx.coroutines.CoroutineScope

class EpisodeSelectionSync(
    private val selector: Int?,
    private val episodes: List<XtreamVodStream>,
    private val fallbackFocus: FocusRequester?,
    private val listState: LazyListState,
    private val cached: Map<Int, FocusRequester>,
    private val state: MutableState<() -> Unit>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val selectedId = selector ?: return
        val index = episodes.indexOfFirst { it.streamId == selectedId }
        // A stream missing from episodes skips scrolling and goes straight to fallbackFocus.
        if (index < 0) {
            fallbackFocus?.requestFocus()
            state.value()
            return
        }

        listState.scrollToItem(index, 0)
        val visible = awaitItemVisible(listState, index, 1000L)
        // A row that is not visible after the 1000 ms wait is treated the same as a missing
        // requester.
        val v = if (visible) cached[selectedId] else null
        if (v == null || !v.requestFocus()) {
            // Fall back to the first visible row when the selected one cannot take focus.
            val entry = listState.layoutInfo.visibleItemsInfo.firstOrNull()
            if (entry != null) {
                // getOrNull returns null instead of throwing when the visible index falls outside
                // episodes.
                val entryMatch = episodes.getOrNull(entry.index)
                val entryStreamId = entryMatch?.streamId
                if (entryStreamId != null) {
                    val entryRequester = cached[entryStreamId]
                    if (entryRequester != null && entryRequester.requestFocus()) {
                        // The early return keeps fallbackFocus from stealing focus after this row
                        // took it.
                        state.value()
                        return
                    }
                }
            }

            fallbackFocus?.requestFocus()
        }

        state.value()
    }
}
