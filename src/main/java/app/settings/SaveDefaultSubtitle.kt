package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Saves the default subtitle language preference.
 */
internal suspend fun SettingsViewModel.saveDefaultSubtitle(language: String) {
    // Cancellation must propagate; catching it as Exception would swallow it and log a false save
    // failure.
    try { settingsRepository.dataStore.edit(app.prefs.SetStringAction(language, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save default subtitle language", e)
    }
}
