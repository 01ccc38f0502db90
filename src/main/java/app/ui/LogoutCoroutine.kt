package app.ui

class LogoutCoroutine(private val viewModel: AuthViewModel) {
    operator suspend fun invoke() {
        viewModel.wipeInProgress.value = true
        viewModel.events.tryEmit(null)
        viewModel.loadState.value = LoadState.Loading
        try {
            // If the reset returns false, loadState stays Loading.
            if (viewModel.resetDeviceCheckState()) {
                viewModel.completeLogout()
                viewModel.loadState.value = LoadState.Idle
            }
        } finally {
            // Runs even if the reset or logout throws.
            viewModel.wipeInProgress.value = false
        }
    }
}
