package app.setup

import app.ui.AuthViewModel
import app.ui.PrepareDevice
import kotlinx.coroutines.CoroutineScope

/**
 * The login screen's onSignedIn (SerialTask kind 19), started on the view model's scope with this
 * TV's hardware id hash: reconciles the account scope, then runs the device check (PrepareDevice).
 */
class DeviceRegistrationTask(
    private val viewModel: AuthViewModel,
    private val hardwareIdHash: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PrepareDevice(viewModel, hardwareIdHash)()
    }
}
