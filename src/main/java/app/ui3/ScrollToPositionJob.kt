/*
 * Animates the list until the item at targetIndex is shown.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToPositionJob(scroller: LazyListState, targetIndex: Int) {
    scroller.animateScrollToItem(targetIndex)
}
