package app.ui

import android.util.Log
import app.entitlements.EntitlementCache
import app.ui.state.LoadState
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth

internal suspend fun AuthViewModel.signOutWithError(message: String) {
    // A failed sign-out is only logged; the error state is shown regardless.
    runCatching {
        // Cleared before sign-out, so cached entitlements are dropped even when the sign-out call
        // throws.
        EntitlementCache.clear()
        authRepository.supabaseClient.auth.signOut(SignOutScope.LOCAL)
    }.onFailure { e ->
        Log.w("AuthViewModel", "signOutWithError: signOut failed (${e.javaClass.simpleName})")
    }
    _loadState.value = LoadState.Error(message)
}
