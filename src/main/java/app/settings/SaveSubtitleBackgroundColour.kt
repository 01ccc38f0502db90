package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SaveViewModeSetting
import java.util.concurrent.CancellationException

suspend fun SettingsViewModel.saveSubtitleBackgroundColour(colour: Int) {
        // Cancellation propagates; other failures log only their message, without the stack trace.
        try { settingsRepository.dataStore.edit(SaveViewModeSetting(colour, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save subtitle background colour: ${e.message}") }
    }
