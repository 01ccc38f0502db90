package app.settings.ui

import androidx.lifecycle.viewModelScope
import app.ui.AuthViewModel
import app.ui.CloudLicenseLoader
import app.ui.DeviceInfoLoader
import app.ui.LoadIsPremium
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits 300 ms, then launches the premium, device-info and cloud-licence
 * loaders on the view model's scope.
 */
suspend fun CoroutineScope.deviceRegistrationCoroutine(client: app.ui.AuthViewModel, hardwareIdHash: String) {
    delay(300)
    // These launch on viewModelScope, not the receiver scope. The three loaders run concurrently,
    // none waits for another, and they keep running after this returns.
    client.viewModelScope.launch { LoadIsPremium(client)() }
    client.viewModelScope.launch { DeviceInfoLoader(client, hardwareIdHash)(this) }
    client.viewModelScope.launch { CloudLicenseLoader(client)(this) }
}
