/*
 * Registers a new email and password account and reports each step through the view model's load
 * state. SignUpContinuation is the block a coroutine launch runs, and it passes straight to
 * signUp. The state is set to Loading first. Success sets AwaitingEmailConfirmation. On failure, a
 * known auth error code becomes a user-facing message, and any other error goes through
 * connectionAwareError. Cancellation is rethrown rather than shown as an error.
 */
package app.ui

import app.ui.state.LoadState
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthErrorCode
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The sign-up launch block (ViewModelAction kind 0 with the sign-up flag set). */
class SignUpContinuation(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.signUp(email, password)
}

internal suspend fun AuthViewModel.signUp(email: String, password: String) {
    _loadState.value = LoadState.Loading
    runCatching {
        authRepository.supabaseClient.auth.signUpWith(Email) {
            this.email = email
            this.password = password
        }
    }
        .onSuccess {
            _loadState.value = LoadState.AwaitingEmailConfirmation
        }
        .onFailure { err ->
            if (err is CancellationException) throw err
            // Errors that are not AuthRestException, such as I/O failures, end up with a null code
            // here.
            val authEx = err as? AuthRestException
            val errorCode = authEx?.errorCode
            if (errorCode == null) {
                _loadState.value = connectionAwareError("Sign-up failed. Please try again.", err)
            } else {
                val msg = when (errorCode) {
                    // This is the only case that sets the emailNotVerified flag.
                    AuthErrorCode.EmailNotConfirmed -> "Please verify your email address before signing in."
                    AuthErrorCode.OverEmailSendRateLimit,
                    AuthErrorCode.OverRequestRateLimit ->
                        "Too many attempts. Please wait and try again."
                    // Both duplicate-account codes give the same message.
                    AuthErrorCode.UserAlreadyExists,
                    AuthErrorCode.EmailExists -> "An account with this email already exists."
                    AuthErrorCode.WeakPassword -> "Password is too weak. Use at least 8 characters."
                    AuthErrorCode.SignupDisabled -> "Account registration is currently disabled."
                    else -> "Sign-up failed. Please try again."
                }
                // For example, WeakPassword gives Error("Password is too weak. Use at least 8
                // characters.", emailNotVerified = false).
                _loadState.value = LoadState.Error(
                    msg,
                    emailNotVerified = (errorCode == AuthErrorCode.EmailNotConfirmed),
                )
            }
        }
}
