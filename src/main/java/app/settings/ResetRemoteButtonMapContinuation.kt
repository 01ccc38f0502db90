package app.settings

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun resetRemoteButtonMap(viewModel: SettingsViewModel) {
    try {
        // Errors other than cancellation are only logged, so callers get no failure signal.
        viewModel.settingsRepository.resetRemoteButtonMap()
    } catch (e: CancellationException) {
        throw e // Do not swallow cancellations
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to reset remote button map", e)
    }
}

/** Resets the remote button map as a job launched in the view model's scope. */
class ResetRemoteButtonMapContinuation(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetRemoteButtonMap(viewModel)
}
