package app.ui

import app.ui.AuthViewModel
import app.ui.state.WipeOutcome

class PrepareDevice(
    private val viewModel: AuthViewModel,
    private val token: String,
) {
    suspend operator fun invoke() {
        // Blocked leaves state untouched and Failed shows an error. Any other result
        // (NoWipeNeeded or Wiped) completes login with the token.
        when (viewModel.wipeAccountScopeIfNeeded()) {
            WipeOutcome.Blocked -> {  }
            WipeOutcome.Failed -> viewModel.showErrorMessage(
                "This device could not be prepared for your account. Please try again."
            )
            else -> viewModel.onLoginSuccess(this.token)
        }
    }
}
