package app.settings

import android.util.Log
import java.util.concurrent.CancellationException

suspend fun resetRemoteButtonMap(viewModel: SettingsViewModel) {
    try {
        // Errors other than cancellation are only logged, so callers get no failure signal.
        viewModel.settingsRepository.clearTransientState()
    } catch (e: CancellationException) {
        throw e // Do not swallow cancellations
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to reset remote button map", e)
    }
}
