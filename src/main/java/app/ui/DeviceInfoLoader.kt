/*
 * Fetches device info for the given key and stores it in deviceIdentity; deviceInfoState is false
 * while loading and after success, and true only after a failed fetch.
 */
package app.ui

import android.util.Log

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class DeviceInfoLoader(private val viewModel: AuthViewModel, private val deviceKey: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deviceInfoState.value = false
        runCatching { viewModel.authRepository.fetchDeviceInfo(deviceKey) }
            .onSuccess {
                viewModel.deviceIdentity.value = it
                viewModel.deviceInfoState.value = false
            }
            .onFailure { t ->
                if (t is CancellationException) throw t
                // Cancellation is rethrown before this point, so only real failures are logged and
                // set the flag.
                Log.w("AuthViewModel", "loadDeviceInfo: failed (${t.javaClass.simpleName})")
                viewModel.deviceInfoState.value = true
            }
    }
}
