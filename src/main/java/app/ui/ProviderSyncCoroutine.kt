/*
 * Publishes Loading to the device check state, then replaces it with whatever checkDeviceStatus
 * returns for the provider id; the scope is unused.
 */
package app.ui

import app.ui.state.DeviceCheckState
import kotlinx.coroutines.CoroutineScope

class ProviderSyncCoroutine(private val viewModel: AuthViewModel, private val providerId: String) {
    operator suspend fun invoke(scope: CoroutineScope) {
        viewModel._deviceCheckState.value = DeviceCheckState.Loading
        viewModel._deviceCheckState.value = viewModel.checkDeviceStatus(providerId)
    }
}
