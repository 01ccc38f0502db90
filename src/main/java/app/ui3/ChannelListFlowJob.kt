/*
 * Suspends until targetIndex is among the visible items, re-checking on each layout change, so any
 * return value is true.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

internal suspend fun channelListFlowJob(
    scroller: LazyListState,
    targetIndex: Int
): Boolean =
    snapshotFlow { scroller.layoutInfo.visibleItemsInfo.any { it.index == targetIndex } }.first { it }
