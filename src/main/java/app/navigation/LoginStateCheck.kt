package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import app.ui.AuthViewModel
import com.dradevex.DradeVexApp
import io.github.jan.supabase.auth.auth

class LoginStateCheck(
    private val app: DradeVexApp,
    private val session: AuthViewModel,
    private val navigator: NavController,
    private val loggedInState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    // The splash route runs it as a LaunchedEffect block.
    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check() {
        // The session is read only after app initialization finishes and the auth plugin resolves.
        app.appInitializer.join()
        val plugin = app.supabaseClient.auth
        plugin.awaitInitialization()
        val isLoggedIn = session.authRepository.currentUser() != null
        if (!isLoggedIn) {
            // Without a session, navigation pops "deviceRegistration" inclusively. loggedInState is set
            // only when a session exists.
            navigator.navigate("login") {
                popUpTo("deviceRegistration/{hardwareIdHash}") { inclusive = true }
                launchSingleTop = true
            }
        } else {
            loggedInState.value = 1
        }
    }
}
