package app.ui

import android.util.Log
import app.entitlements.EntitlementCache
import app.ui.state.LoadState
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** [signOut] as the launch block the navigation actions start (kind 2); the continuation is unused. */
class SignOutContinuation(
    private val viewModel: AuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.signOut()
}

/**
 * The session is ended before any local data is wiped, and the wipe happens only after sign-out
 * succeeds.
 */
internal suspend fun AuthViewModel.signOut() {
    runCatching {
        // Cleared before the session ends, so cached entitlements are gone even when the sign-out
        // call fails.
        EntitlementCache.clear()
        // Ends the session locally and wipes session storage; the server session is not revoked.
        authRepository.supabaseClient.auth.signOut(SignOutScope.LOCAL)
    }
        .onSuccess {
            // Each cleanup has its own try, so a failure in one still lets the next run;
            // cancellation is rethrown, not logged.
            try {
                localAccountWiper.wipeLocalData()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Only the exception class is logged; messages may carry session details.
                Log.w("AuthViewModel", "signOut: local cleanup failed (${e.javaClass.simpleName})")
            }
            try {
                accountOwnerStore.clearOwner()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("AuthViewModel", "signOut: owner clear failed (${e.javaClass.simpleName})")
            }
            _loadState.value = LoadState.Idle
        }
        .onFailure {
            if (it is CancellationException) throw it
            _loadState.value = LoadState.Error("Sign-out failed. Please try again.")
        }
}
