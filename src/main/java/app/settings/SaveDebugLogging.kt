package app.settings

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Saves the debug-log master toggle.
 */
internal suspend fun SettingsViewModel.saveDebugLogging(enabled: Boolean) {
    // Cancellation is rethrown so the coroutine stops; any other save failure is only logged.
    try { app.db.DbUtil.withTransaction(settingsRepository.database, app.prefs.SetBooleanFlagAction2(enabled, null)) } catch (e: CancellationException) { throw e } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save debug logging setting", e)
    }
}
