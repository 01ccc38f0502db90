/*
 * Clears local state after an account deletion in three steps: wipe local data on the IO
 * dispatcher, clear the stored owner, then sign out.
 */
package app.ui

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.cleanup.LocalDataCleaner

class AccountDeletionCoroutine(private val viewModel: AuthViewModel) {

    operator suspend fun invoke() {
        // Each step has its own catch, so a failure is only logged with its exception class name
        // and the later steps still run.
        try {
            withContext(Dispatchers.IO) { LocalDataCleaner(viewModel.localAccountWiper).invoke() }
        } catch (t: Throwable) {
            Log.w("AuthViewModel", "deleteAccount: local wipe failed (${t.javaClass.simpleName})")
        }
        try { viewModel.accountOwnerStore.clearOwner() }
        catch (t: Throwable) { Log.w("AuthViewModel", "deleteAccount: owner clear failed (${t.javaClass.simpleName})") }
        try { viewModel.authRepository.signOut() }
        catch (t: Throwable) { Log.w("AuthViewModel", "deleteAccount: session clear failed (${t.javaClass.simpleName})") }
    }
}
