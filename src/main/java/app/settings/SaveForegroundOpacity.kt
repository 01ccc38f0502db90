package app.settings

import android.util.Log
import app.prefs.SetFloatPreference
import db.DbUtil
import java.util.concurrent.CancellationException

class SaveForegroundOpacity(
    private val viewModel: SettingsViewModel,
    private val opacity: Float
) {
    suspend operator fun invoke() {
        try {
            DbUtil.updatePreferences(viewModel.settingsRepository.dataStore, SetFloatPreference(opacity, null))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it still stops the coroutine; any other failure is only
            // logged, never thrown.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save subtitle foreground opacity: ${e.message}")
        }
    }
}
