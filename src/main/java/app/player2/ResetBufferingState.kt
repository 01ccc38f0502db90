/*
 * Waits eight seconds, then hides the shutter in the UI state; cancelling the coroutine during the
 * wait skips the change.
 */
package app.player2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class ResetBufferingState(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke() {
        delay(8000)
        viewModel.uiState.update { it.copy(showShutter = false) }
    }
}
