package app.ui

import app.ui.AuthViewModel

class PrepareDevice(
    private val viewModel: AuthViewModel,
    private val token: String,
) {
    suspend operator fun invoke() {
        // Blocked leaves state untouched. Any result other than Blocked or SignOutRequired
        // completes login with the token.
        when (viewModel.wipeAccountScopeIfNeeded()) {
            app.ui.viewmodel.AccountScopeWipeResult.Blocked -> {  }
            app.ui.viewmodel.AccountScopeWipeResult.SignOutRequired -> viewModel.showErrorMessage(
                "This device could not be prepared for your account. Please try again."
            )
            else -> viewModel.onLoginSuccess(this.token)
        }
    }
}
