package app.settings.ui

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.navigation.NavigationActions
import app.ui.state.LoadState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's effect on the account's load state: once a sign-out or an account deletion
 * has left the account idle, the app goes back to the login route (the same navigation the splash
 * uses for login). The continuation is unused.
 */
class NavigationEventEffect(
    private val navController: NavHostController,
    private val loadState: State<LoadState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (loadState.value is LoadState.Idle) {
            navController.navigate("login", NavigationActions(9) as NavOptionsBuilder.() -> Unit)
        }
    }
}
