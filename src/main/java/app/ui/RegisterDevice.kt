/*
 * Registers this device with the auth repository and publishes each stage through the view model's
 * device check state, starting from Loading. A successful registration is confirmed by running the
 * device status check again, and only an Allowed result counts.
 */
package app.ui

import android.util.Log
import app.ui.AuthViewModel
import app.ui.state.DeviceCheckState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RegisterDevice(
    private val viewModel: AuthViewModel,
    private val deviceId: String,
    private val deviceName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._deviceCheckState.value =
            DeviceCheckState.Loading
        when (
            val registerResult = viewModel.authRepository.registerDevice(deviceId, deviceName)
        ) {
            is app.auth.DeviceRegResult.RegisterOk -> {
                val upsertResult = viewModel.checkDeviceStatus(deviceId)
                // Registration success alone is not enough. Any status other than Allowed is
                // logged with its value and shown as an error.
                if (upsertResult is DeviceCheckState.Allowed) {
                    viewModel._deviceCheckState.value =
                        DeviceCheckState.Allowed
                } else {
                    Log.w(
                        "AuthViewModel",
                        "registerDevice: upsert unverified — device state is $upsertResult"
                    )
                    viewModel._deviceCheckState.value =
                        DeviceCheckState.Error("Couldn't register this device. Please try again.")
                }
            }
            is app.auth.RevokedState -> {
                // A revoked result resets the state to Idle instead of showing an error.
                viewModel._deviceCheckState.value =
                    DeviceCheckState.Idle
            }
            is app.auth.DeviceRegResult.RegisterFailed -> {
                // The repository's own message is shown.
                viewModel._deviceCheckState.value =
                    DeviceCheckState.Error(registerResult.message)
            }
        }
    }
}
