package app.settings

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Saves the hidden name parts preference.
 */
internal suspend fun SettingsViewModel.saveHiddenNameParts(hiddenNameParts: String) {
    // Failures are logged, not rethrown, so the caller is not told whether the value was stored.
    try {
        app.db.DbUtil.withTransaction(settingsRepository.database, app.prefs.StoreStringPref(hiddenNameParts, null))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save hidden name parts", e)
    }
}
