package app.player2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class PlayerStateReset(
    private val viewModel: PlayerViewModel,
) {
    /**
     * Waits 3 seconds, then clears the transient indicator in the UI state.
     *
     * Uses a StateFlow.update loop so only that one field changes; everything
     * else in the state is kept.
     */
    suspend operator fun invoke() {
        // If the coroutine is cancelled during the wait, the indicator stays as it is.
        delay(3000)
        viewModel.uiState.update { current ->
            current.copy(
                sleepTimerEndedNotice = false,
            )
        }
    }
}
