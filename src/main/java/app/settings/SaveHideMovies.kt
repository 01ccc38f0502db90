package app.settings

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Saves the Hide Movies tab preference.
 */
internal suspend fun SettingsViewModel.saveHideMovies(hideMovies: Boolean) {
    // A failed save is only logged; the caller gets no error and must not assume success.
    try {
        app.db.DbUtil.withTransaction(settingsRepository.database, app.prefs.StoreFlagPref(hideMovies, null))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save hide movies tab setting", e)
    }
}
