package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SaveBooleanSetting
import java.util.concurrent.CancellationException

suspend fun SettingsViewModel.saveShowChannelNumbers(show: Boolean) {
        // Cancellation is rethrown; any other failure is logged, so callers never see save errors.
        try { settingsRepository.dataStore.edit(SaveBooleanSetting(show, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save show channel numbers setting", e) }
    }
