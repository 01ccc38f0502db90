package app.navigation

import androidx.navigation.NavHostController
import app.ui.AuthViewModel
import app.ui.state.AuthEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login route's effect: routes every event of [viewModel] through NavigateOnStateCoroutine
 * (home, device registration, or back to login). The continuation is unused.
 */
class AuthNavigationCoroutine(
    private val viewModel: AuthViewModel,
    private val navigator: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val navigate = NavigateOnStateCoroutine(navigator, null) as suspend (AuthEvent) -> Unit
        viewModel.authEvents.collect { navigate(it) }
    }
}
