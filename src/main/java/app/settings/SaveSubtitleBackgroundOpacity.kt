package app.settings

import android.util.Log
import app.prefs.SaveFloatAction
import app.util.DbUtil
import java.util.concurrent.CancellationException

suspend fun SettingsViewModel.saveSubtitleBackgroundOpacity(opacity: Float) {
        // Cancellation propagates; other failures log only their message, with no stack trace.
        try { DbUtil.edit(settingsRepository.dataStore, SaveFloatAction(opacity, null)) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save subtitle background opacity: ${e.message}") }
    }
