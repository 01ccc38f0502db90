package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Saves the Hide TV tab preference.
 */
internal suspend fun SettingsViewModel.saveHideTvTab(hideTvTab: Boolean) {
    // Apart from cancellation, exceptions stop here; the caller sees a normal return either way.
    try {
        settingsRepository.dataStore.edit(app.prefs.StoreFlagPrefG(hideTvTab, null) as suspend (MutablePreferences) -> Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save hide TV tab setting", e)
    }
}
