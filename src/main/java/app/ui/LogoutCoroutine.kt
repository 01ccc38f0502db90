package app.ui

import app.ui.state.LoadState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The account deletion as the launch block the settings account actions start (navigation ViewModelAction default kind); the continuation is unused. */
class LogoutCoroutine(private val viewModel: AuthViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._wipeInProgress.value = true
        viewModel.deleteErrorMessage.tryEmit(null)
        viewModel._loadState.value = LoadState.Loading
        try {
            // If the deletion returns false, deleteAccount has already set the error state.
            if (viewModel.deleteAccount()) {
                AccountDeletionCoroutine(viewModel)()
                viewModel._loadState.value = LoadState.Idle
            }
        } finally {
            // Runs even if the deletion or the cleanup throws.
            viewModel._wipeInProgress.value = false
        }
    }
}
