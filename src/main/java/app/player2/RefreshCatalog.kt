/*
 * Forwards every value of the category sort-mode preference flow to updateStepEnd until the
 * collecting coroutine is cancelled.
 */
package app.player2

internal class RefreshCatalog(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            userPreferencesRepository.categorySortModeFlow.collect {
                updateStepEnd(it)
            }
        }
    }
}
