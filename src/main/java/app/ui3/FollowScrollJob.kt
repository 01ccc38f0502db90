package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import android.util.Log
import app.scroll.awaitNonEmpty

/**
 * Follow-scroll: scrolls when the logical row is not fully visible or sits on the first
 * or last visible item while more rows lie beyond it.
 */
internal suspend fun followScrollJob(items: List<FlatCategoryItem>, scroller: LazyListState, row: Int) {
    if (items.isEmpty()) return
    // Skipping avoids scrolling against a list that has not been measured.
    when (awaitNonEmpty(scroller)) {
        false -> {
            Log.w(
                "PlayerGuideGrid",
                "channel list still unmeasured after 8 frames — follow-scroll skipped for row $row"
            )
            return
        }

        true -> Unit
    }
    val count = items.size
    val state = scroller.layoutInfo
    val visibleItems = state.visibleItemsInfo
    // The visible entries are read after the wait, so they may still be empty.
    if (count <= 0 || visibleItems.isEmpty()) return

    // A row past the end clamps to the last, e.g. row 12 of 10 becomes 9.
    val logicalRow = row.coerceIn(0, count - 1)
    val focusedLayoutInfo = visibleItems.firstOrNull { it.index == logicalRow }
    // A row with no visible entry counts as not fully visible.
    val itemFullyVisible = focusedLayoutInfo != null &&
            focusedLayoutInfo.offset >= state.viewportStartOffset &&
            focusedLayoutInfo.offset + focusedLayoutInfo.size <= state.viewportEndOffset

    // The row is at an edge when it is the first or last visible item and more rows lie beyond it.
    val isFirstShell = logicalRow > 0 && focusedLayoutInfo != null &&
            focusedLayoutInfo.index == visibleItems.first().index
    val isLastShell = logicalRow < count - 1 && focusedLayoutInfo != null &&
            focusedLayoutInfo.index == visibleItems.last().index

    // Scroll so that the row before the logical row becomes the first visible one.
    if (!itemFullyVisible || isFirstShell || isLastShell) {
        // Row 0 targets 0 and row 5 targets 4.
        val targetIndex = (logicalRow - 1).coerceIn(0, count - 1)
        scroller.scrollToItem(targetIndex)
    }
}
