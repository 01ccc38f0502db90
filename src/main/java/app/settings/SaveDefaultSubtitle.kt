package app.settings

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Saves the default subtitle language preference.
 */
internal suspend fun SettingsViewModel.saveDefaultSubtitle(language: String) {
    // Cancellation must propagate; catching it as Exception would swallow it and log a false save
    // failure.
    try { app.db.DbUtil.withTransaction(settingsRepository.database, app.prefs.SetStringAction(language, null)) } catch (e: CancellationException) { throw e } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save default subtitle language", e)
    }
}
