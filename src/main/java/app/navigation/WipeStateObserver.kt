/*
 * Acts once per run when pendingCount is non-zero. It clears busy, asks the view model to wipe the
 * account scope if needed, and maps the outcome onto navigation and four flags. Ordinal 2 shows
 * the vault-locked message and moves to login. Ordinal 3 sets hasOutcome and busy. Any other
 * outcome clears hasOutcome and records wiped and locked.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import app.ui.AuthViewModel
import app.ui.state.WipeOutcome
import com.dradevex.R

class WipeStateObserver(
    private val vault: AuthViewModel,
    private val context: Context,
    private val navigator: NavController,
    private val pendingCount: MutableState<Int>,
    private val busy: MutableState<Boolean>,
    private val hasOutcome: MutableState<Boolean>,
    private val wiped: MutableState<Boolean>,
    private val locked: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // The splash route runs it as a LaunchedEffect block.
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // With a zero count, no flag is touched and no wipe is attempted.
        if (pendingCount.value == 0) return
        // Cleared before the wipe suspends. Only ordinal 3 sets it back to true.
        busy.value = false
        val outcome = vault.wipeAccountScopeIfNeeded()
        // Branches on the declaration position of the result constant.
        when (outcome.ordinal) {
            2 -> {
                val errorMessage = context.getString(R.string.account_vault_locked_message)
                vault.showErrorMessage(errorMessage)
                // Pops the device registration route inclusively, so Back from login cannot return
                // to it.
                navigator.navigate("login") {
                    popUpTo("deviceRegistration/{hardwareIdHash}") { inclusive = true }
                    launchSingleTop = true
                }
            }

            3 -> {
                hasOutcome.value = true
                busy.value = true
            }

            else -> {
                // Every other outcome sets locked. wiped is true only for WipeOutcome.Wiped.
                hasOutcome.value = false
                wiped.value = outcome == WipeOutcome.Wiped
                locked.value = true
            }
        }
    }
}
