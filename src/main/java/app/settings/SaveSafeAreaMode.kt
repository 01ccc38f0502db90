package app.settings

import android.util.Log
import app.prefs.SafeAreaMode
import app.prefs.WriteEnumPrefLambda
import app.util.DbUtil
import java.util.concurrent.CancellationException

suspend fun SettingsViewModel.saveSafeAreaMode(mode: SafeAreaMode) {
        // Cancellation is rethrown so it still propagates; any other save failure is only logged.
        try { DbUtil.edit(settingsRepository.dataStore, WriteEnumPrefLambda(mode, null)) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save safe-area mode", e) }
    }
