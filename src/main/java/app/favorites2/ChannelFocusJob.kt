/*
 * Scrolls a lazy list to a requested channel and focuses that channel's row once it is visible,
 * then runs the focus callback. The channel is found by title first, then by content id, but its
 * focus requester is always looked up by title.
 */
package app.favorites2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import app.favorites.CategoryEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun runChannelFocusJob(
    initialChannelId: String?,
    channels: List<CategoryEntity>,
    pagingState: LazyListState,
    itemFocusRequesters: MutableState<Map<String, FocusRequester>>,
    onChannelFocused: MutableState<() -> Unit>
) {
    // A null id ends the job with no scroll or focus.
    val idToFocus = initialChannelId ?: return
    // Match by title (the channel name) first; fall back to id.
    val initialIndex = channels.indexOfFirst { it.title == idToFocus }
        .takeIf { it >= 0 }
        ?: channels.indexOfFirst { it.contentId == idToFocus }
            .takeIf { it >= 0 }
        ?: return
    delay(150)
    pagingState.scrollToItem(initialIndex, scrollOffset = 0)
    // Wait until the item has been laid out before requesting focus.
    snapshotFlow { pagingState.layoutInfo.visibleItemsInfo.any { it.index == initialIndex } }
        .first { it }
    val key = (channels.getOrNull(initialIndex))?.let { it.title }
    // If no requester is registered under that title, neither focus nor the callback happens.
    key?.let { itemFocusRequesters.value[it] }?.let {
        it.requestFocus()
        onChannelFocused.value()
    }
}
