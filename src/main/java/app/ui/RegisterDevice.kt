package app.ui

import android.util.Log
import app.ui.AuthViewModel

class RegisterDevice(
    private val viewModel: AuthViewModel,
    private val deviceId: String,
    private val deviceName: String,
) {
    suspend operator fun invoke() {
        // Loading is set before the registration call, so it covers the whole request.
        viewModel.deviceCheckState.value =
            app.ui.DeviceCheckState.Loading
        when (
            val registerResult = viewModel.authRepository.registerDevice(deviceId, deviceName)
        ) {
            is app.data.repository.RegisterResult.Proceed -> {
                // A Proceed result alone is not success. The device must then check as Verified,
                // or an error is shown.
                val upsertResult = viewModel.checkDeviceStatus(deviceId)
                if (upsertResult is app.ui.DeviceCheckState.Verified) {
                    viewModel.deviceCheckState.value =
                        app.ui.DeviceCheckState.Verified
                } else {
                    Log.w(
                        "AuthViewModel",
                        "registerDevice: upsert unverified — device state is $upsertResult"
                    )
                    viewModel.deviceCheckState.value =
                        app.ui.DeviceCheckState.Error("Couldn't register this device. Please try again.")
                }
            }
            is app.data.repository.RegisterResult.Blocked -> {
                // Blocked returns to Idle rather than to an error state.
                viewModel.deviceCheckState.value =
                    app.ui.DeviceCheckState.Idle
            }
            is app.data.repository.RegisterResult.Failed -> {
                // The repository's own failure message is passed through unchanged.
                viewModel.deviceCheckState.value =
                    app.ui.DeviceCheckState.Error(registerResult.message)
            }
        }
    }
}
