package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Saves the debug-log master toggle.
 */
internal suspend fun SettingsViewModel.saveDebugLogging(enabled: Boolean) {
    // Cancellation is rethrown so the coroutine stops; any other save failure is only logged.
    try { settingsRepository.dataStore.edit(app.prefs.SetBooleanFlagAction2(enabled, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save debug logging setting", e)
    }
}
