package app.episodes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.first

// Suspends until the paged list reports loaded items.
suspend fun delayedLaunch(pagingState: MutableState<out LazyPagingItems<*>>) =
        snapshotFlow { pagingState.value.itemSnapshotList.items.isNotEmpty() }.first { it }
