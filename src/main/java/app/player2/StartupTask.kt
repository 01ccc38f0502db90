/*
 * Forwards every value of the buffered step preference flow to updateStepEnd until the collecting
 * coroutine is cancelled.
 */
package app.player2

internal class StartupTask(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            userPreferencesRepository.bufferedStepFlow.collect {
                updateStepEnd(it)
            }
        }
    }
}
