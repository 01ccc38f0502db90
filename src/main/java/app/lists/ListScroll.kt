package app.lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

/** Position of [key] among [candidates]; -1 when it is not one of them. */
fun findListIndex(key: String, candidates: List<String>): Int = candidates.indexOf(key)

/**
 * Scrolls [listState] to the item at [index] when there is one and, once the next frame has laid
 * it out, moves focus to the requester [target] answers (none when it answers null).
 */
suspend fun scrollToIndex(listState: LazyListState, index: Int, target: () -> FocusRequester?) {
    if (index >= 0) {
        listState.scrollToItem(index)
    }
    withFrameNanos { }
    target()?.requestFocus()
}
