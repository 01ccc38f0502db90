package app.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.auth.DeviceIdentifier
import app.sync6.SyncScheduler
import app.ui.AuthViewModel
import app.ui.state.DeviceCheckState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The splash route's last step, run once WipeStateObserver has set [pending]: checks this device
 * against the account and leaves the splash for home (starting the catalogue sync first when the
 * previous account's data was [wiped]), device registration, or login when the device limit is
 * reached. A failed check shows the retry prompt ([showError]). The continuation is unused.
 */
class ResultEffect(
    private val context: Context,
    private val viewModel: AuthViewModel,
    private val syncScheduler: SyncScheduler,
    private val navController: NavHostController,
    private val pending: MutableState<Boolean>,
    private val showError: MutableState<Boolean>,
    private val wiped: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (!pending.value) return
        showError.value = false
        val hardwareIdHash = DeviceIdentifier.deviceId(context)
        when (viewModel.checkDeviceStatus(hardwareIdHash)) {
            is DeviceCheckState.Allowed -> {
                if (wiped.value) syncScheduler.runImmediatePlaylistSync()
                viewModel.startSessionOnce()
                navController.navigate("home", NavigationActions(0) as androidx.navigation.NavOptionsBuilder.() -> Unit)
            }
            is DeviceCheckState.NotRegistered, is DeviceCheckState.Revoked ->
                navController.navigate("deviceRegistration/$hardwareIdHash", NavigationActions(1) as androidx.navigation.NavOptionsBuilder.() -> Unit)
            is DeviceCheckState.LimitReached -> {
                viewModel.showErrorMessage("You have reached the maximum number of registered devices. Please remove a device from your account on the website before adding a new one.")
                navController.navigate("login", NavigationActions(2) as androidx.navigation.NavOptionsBuilder.() -> Unit)
            }
            else -> showError.value = true
        }
    }
}
