package app.settings

import android.util.Log
import app.prefs.SaveBooleanSetting
import app.util.DbUtil
import java.util.concurrent.CancellationException

suspend fun SettingsViewModel.saveShowChannelNumbers(show: Boolean) {
        // Cancellation is rethrown; any other failure is logged, so callers never see save errors.
        try { DbUtil.edit(settingsRepository.dataStore, SaveBooleanSetting(show, null)) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save show channel numbers setting", e) }
    }
