/*
 * Asks the auth repository to resend the signup verification email for the given address. It
 * reports the outcome as a LoadState message: the success text is sent with false and the failure
 * text with true.
 */
package app.ui

import android.util.Log
import app.ui.AuthViewModel
import app.ui.state.LoadState
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class ResendVerification(
    private val viewModel: AuthViewModel,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {
    /** The launch block form (EmailSubmitAction kind 0): the continuation is unused. */
    constructor(
        viewModel: AuthViewModel,
        email: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, email)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            viewModel.authRepository.resendSignupEmail(this.email)
        }.onSuccess {
            viewModel._loadState.value =
                LoadState.Message("Verification email sent. Check your inbox.", false)
        }.onFailure {
            // Cancellation is rethrown so a cancelled job ends instead of showing the failure
            // message.
            if (it is CancellationException) throw it
            // Only the exception's class name is logged, which keeps the address and error details
            // out of the log.
            Log.w("AuthViewModel", "resendVerification: failed (${it.javaClass.simpleName})")
            val message =
                "Failed to resend verification email. Please try again."
            viewModel._loadState.value =
                LoadState.Message(message, true)
        }
    }
}
