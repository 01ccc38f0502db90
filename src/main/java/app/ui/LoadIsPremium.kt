/*
 * Fetches the premium status from the auth repository and writes the result into the view model's
 * pendingState. A failure only logs the exception's class name and leaves pendingState at its old
 * value.
 */
package app.ui

import app.ui.AuthViewModel
import app.logging.Log2
import kotlinx.coroutines.CoroutineScope

class LoadIsPremium(
    private val viewModel: AuthViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The scope-taking invoke ignores its scope and runs this same fetch.
     */
    suspend operator fun invoke() {
        runCatching {
            viewModel.authRepository.fetchIsPremium()
        }.onSuccess { pending ->
            viewModel.pendingState.value = pending
        }.onFailure { t ->
            Log2.w(
                "loadIsPremium: failed (",
                t.javaClass.simpleName,
                ")",
                "AuthViewModel"
            )
        }
    }
}
