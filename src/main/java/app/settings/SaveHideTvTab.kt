package app.settings

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Saves the Hide TV tab preference.
 */
internal suspend fun SettingsViewModel.saveHideTvTab(hideTvTab: Boolean) {
    // Apart from cancellation, exceptions stop here; the caller sees a normal return either way.
    try {
        app.db.DbUtil.withTransaction(settingsRepository.database, app.prefs.StoreHideTvTabFlagPref(hideTvTab, null))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save hide TV tab setting", e)
    }
}
