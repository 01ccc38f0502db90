package app.settings

import android.util.Log
import app.prefs.IntSettingWriter
import db.DbUtil
import java.util.concurrent.CancellationException

class SaveWindowColour(
    private val viewModel: SettingsViewModel,
    private val colour: Int
) {
    suspend operator fun invoke() {
        try {
            DbUtil.updatePreferences(viewModel.settingsRepository.dataStore, IntSettingWriter(colour, null))
        } catch (e: CancellationException) {
            // Without this rethrow, the broad Exception catch below would swallow coroutine
            // cancellation and keep the caller running.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save subtitle window colour: ${e.message}")
        }
    }
}
