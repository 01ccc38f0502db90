/*
 * Persists the subtitle font Int through the view model's preferences DataStore, using
 * SetSubtitleFontAction as the transform run inside edit.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SetSubtitleFontAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the subtitle font setting.
 * Failures other than cancellation are logged.
 */
class SaveFontTask(
    private val viewModel: SettingsViewModel,
    private val font: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = viewModel.settingsRepository
            repo.dataStore.edit(SetSubtitleFontAction(font, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Must precede the Exception catch and rethrow, or cancelling the caller would be
            // logged as a failed save.
            throw e
        } catch (e: Exception) {
            // Write errors are reported to the log with their message and then dropped.
            Log.e("SettingsViewModel", "Failed to save subtitle font: " + e.message)
        }
    }
}
