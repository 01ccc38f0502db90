package app.navigation

import androidx.navigation.NavHostController
import app.ui.AuthViewModel
import app.ui.state.AuthEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The device registration route's effect: once the device is registered (LoginComplete), goes on
 * to home through NavigateHomeCoroutine; other events are left to the screen. The continuation
 * is unused.
 */
class DeviceCheckEffect(
    private val viewModel: AuthViewModel,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val navigate = NavigateHomeCoroutine(navController, null) as suspend (AuthEvent) -> Unit
        viewModel.authEvents.collect { navigate(it) }
    }
}
