/*
 * Animates the list to targetIndex only when enabled and the index is non-negative.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun delayedFocusRequest(enabled: Boolean, targetIndex: Int, scroller: LazyListState) {
    if (enabled && targetIndex >= 0) {
        scroller.animateScrollToItem(targetIndex)
    }
}
