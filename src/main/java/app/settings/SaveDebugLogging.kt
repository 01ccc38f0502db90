package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the debug-log master toggle.
 */
internal suspend fun SettingsViewModel.saveDebugLogging(enabled: Boolean) {
    // Cancellation is rethrown so the coroutine stops; any other save failure is only logged.
    try { settingsRepository.dataStore.edit(app.prefs.SetBooleanFlagAction2(enabled, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save debug logging setting", e)
    }
}

/** Saves the debug logging setting as a job launched in the view model's scope. */
class SaveDebugLogging(private val viewModel: SettingsViewModel, private val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveDebugLogging(value)
}
