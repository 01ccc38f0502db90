package app.settings

import android.util.Log
import app.prefs.WriteBooleanPrefLambda
import app.util.DbUtil
import java.util.concurrent.CancellationException

suspend fun SettingsViewModel.saveSeriesHistoryEnabled(enabled: Boolean) {
        // Cancellation still propagates to the caller; any other save error is logged and
        // swallowed.
        try { DbUtil.edit(settingsRepository.dataStore, WriteBooleanPrefLambda(enabled, null)) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save series history enabled", e) }
    }
