package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Saves the hidden name parts preference.
 */
internal suspend fun SettingsViewModel.saveHiddenNameParts(hiddenNameParts: String) {
    // Failures are logged, not rethrown, so the caller is not told whether the value was stored.
    try {
        settingsRepository.dataStore.edit(app.prefs.StoreStringPref(hiddenNameParts, null) as suspend (MutablePreferences) -> Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save hidden name parts", e)
    }
}
