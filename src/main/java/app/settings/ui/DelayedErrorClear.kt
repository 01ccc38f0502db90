/*
 * Clears the view model's error message five seconds after an error is shown, and does nothing
 * when there is no error.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState
import app.settings.SettingsViewModel
import kotlinx.coroutines.delay

suspend fun delayedErrorClear(
    viewModel: SettingsViewModel,
    error: MutableState<String?>,
) {
    if (error.value != null) {
        delay(5000)
        viewModel._errorMessage.value = null
    }
}
