package app.episodes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import paging.PagingController
import kotlinx.coroutines.flow.first

// Suspends until the paged list reports loaded items.
suspend fun delayedLaunch(pagingState: MutableState<PagingController>) =
        snapshotFlow { pagingState.value.snapshot().items.isNotEmpty() }.first { it }
