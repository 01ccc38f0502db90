package app.ui

import app.ui.AuthViewModel
import app.ui.state.LoadState

class ResendVerification(
    private val viewModel: AuthViewModel,
    private val email: String,
) {
    suspend operator fun invoke() {
        runCatching {
            viewModel.authRepository.resendSignupEmail(this.email)
        }.onSuccess {
            // The second argument is false for this confirmation and true for the failure text
            // below.
            viewModel._loadState.value =
                LoadState.Message("Verification email sent. Check your inbox.", false)
        }.onFailure {
            val message =
                "Failed to resend verification email. Please try again."
            viewModel._loadState.value =
                LoadState.Message(message, true)
        }
    }
}
