package app.settings

import android.util.Log
import app.prefs.SaveViewModeSetting
import app.util.DbUtil
import java.util.concurrent.CancellationException

suspend fun SettingsViewModel.saveSubtitleBackgroundColour(colour: Int) {
        // Cancellation propagates; other failures log only their message, without the stack trace.
        try { DbUtil.edit(settingsRepository.dataStore, SaveViewModeSetting(colour, null)) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save subtitle background colour: ${e.message}") }
    }
