package app.episodes

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

// Suspends until the item at the given index is laid out.
suspend fun fetchPage(listState: LazyListState, index: Int) =
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.any { it.index == index } }.first { it }
