package app.favorites2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch block of the favorites screen's state flow (kind 1): a failure upstream ends loading and
 * shows its message as the screen's error, keeping what the screen already shows.
 */
internal class ChannelSyncBlock(
    private val viewModel: FavoritesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        val current = viewModel.uiState.value as FavoritesUiState
        collector.emit(
            FavoritesUiState(
                false, current.isSyncing, current.allItems, current.filteredItems, current.activeFilter,
                current.showChannelNumbers, current.liveChannelNumbers, cause.message,
            )
        )
    }
}
