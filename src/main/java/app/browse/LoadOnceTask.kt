package app.browse

import kotlinx.coroutines.flow.update

/**
 * Runs on the view model's scope after a VOD detail sync. When the sync brought no detail and none
 * is shown, loading ends with the load error at once instead of after the ten-second timer.
 */
class LoadOnceTask(
    private val repository: MovieDetailViewModel,
    private val updated: Boolean
) {
    suspend operator fun invoke() {
        if (updated || repository.disposed.get()) return
        if (repository._uiState.value.movie != null) return
        repository.pendingJob?.cancel()
        repository.pendingJob = null
        repository._uiState.update { s ->
            MovieDetailUiState.`copy$default`(s, null, false, null, false, "Content failed to load. Please try again.", 13)
        }
    }
}
