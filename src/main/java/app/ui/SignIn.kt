/*
 * Signs in with email and password through the Supabase auth client. The view model's load state
 * moves to Loading, then to Idle on success or to an error message on failure. The scope-taking
 * invoke ignores its scope and runs the same flow as the no-argument one.
 */
package app.ui

import app.ui.AuthViewModel
import app.ui.state.LoadState
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthErrorCode
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class SignIn(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    /** The launch block form (ViewModelAction kind 0, sign-in): the continuation is unused. */
    constructor(
        viewModel: AuthViewModel,
        email: String,
        password: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, email, password)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Loading is set before the network call so observers see the request as pending.
        viewModel._loadState.value =
            LoadState.Loading
        runCatching {
            viewModel.authRepository.supabaseClient.auth
                .signInWith(Email) {
                    // The labelled this is required because the Email builder has its own email
                    // and password properties, which would otherwise shadow these fields.
                    this.email = this@SignIn.email
                    this.password = this@SignIn.password
                }
        }.onSuccess {
            viewModel._loadState.value =
                LoadState.Idle
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // Errors without a known reason fall back to the generic mapping
            viewModel._loadState.value =
                when ((e as? AuthRestException)?.errorCode) {
                    // An exception that is not an AuthRestException, or one with no error code,
                    // goes to connectionAwareError together with the generic text.
                    null -> viewModel.connectionAwareError(
                        "Sign-in failed. Please try again.",
                        e
                    )
                    // For example, a wrong password yields InvalidCredentials and shows the
                    // incorrect-credentials text. Of the mapped codes, only EmailNotConfirmed
                    // passes true as the second argument.
                    AuthErrorCode.InvalidCredentials -> LoadState.Message("Incorrect email or password.")
                    AuthErrorCode.UserNotFound -> LoadState.Message("No account found with that email.")
                    AuthErrorCode.EmailNotConfirmed -> LoadState.Message(
                        "Please verify your email address before signing in.",
                        true
                    )
                    AuthErrorCode.UserBanned -> LoadState.Message("This account has been suspended.")
                    AuthErrorCode.OverRequestRateLimit -> LoadState.Message("Too many attempts. Please wait and try again.")
                    else -> LoadState.Message("Sign-in failed. Please try again.")
                }
        }
    }
}
