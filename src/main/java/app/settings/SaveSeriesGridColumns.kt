package app.settings

import android.util.Log
import app.prefs.WriteIntPrefLambda3
import app.util.DbUtil
import java.util.concurrent.CancellationException

suspend fun SettingsViewModel.saveSeriesGridColumns(columns: Int) {
        // Cancellation is rethrown so it propagates; other failures are logged and the call
        // returns normally.
        try { DbUtil.edit(settingsRepository.dataStore, WriteIntPrefLambda3(columns, null)) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save series grid columns", e) }
    }
