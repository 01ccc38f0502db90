package app.browse

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ErrorResetCoroutine(val viewModel: MovieDetailViewModel) {
    suspend fun run() {
        // Shows an error if the content is still loading after ten seconds.
        delay(10_000L)
        // The disposed check keeps a disposed model from switching into the error state.
        if (viewModel._uiState.value.isLoading && !viewModel.disposed.get()) {
            viewModel._uiState.update { s -> MovieDetailUiState.`copy$default`(s, null, false, null, false, "Content failed to load. Please try again.", 13) }
        }
    }
}
