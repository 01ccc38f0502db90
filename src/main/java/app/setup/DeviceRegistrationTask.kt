package app.setup

import app.settings.ui.deviceRegistrationCoroutine
import app.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Started from the device registration screen (route `deviceRegistration/{hardwareIdHash}`) on the
 * view model's scope: loads the premium flag, this device's registration and the cloud licence.
 */
class DeviceRegistrationTask(
    private val viewModel: AuthViewModel,
    private val hardwareIdHash: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.deviceRegistrationCoroutine(viewModel, hardwareIdHash)
    }
}
