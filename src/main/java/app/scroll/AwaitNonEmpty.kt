package app.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos

/**
 * Waits up to 8 frames for [listState] to have laid out at least one item; true once it has,
 * false when the list is still unmeasured after the last frame.
 */
suspend fun awaitNonEmpty(listState: LazyListState): Boolean {
    repeat(8) {
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty()) return true
        withFrameNanos { }
    }
    return listState.layoutInfo.visibleItemsInfo.isNotEmpty()
}
