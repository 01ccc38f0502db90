/*
 * Writes the subtitle foreground colour Int into the view model's preferences DataStore. It passes
 * SetIntPreferenceContinuation to edit as the transform that sets the value.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SetIntPreferenceContinuation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the subtitle foreground colour.
 * Failures other than cancellation are logged.
 */
class SaveForegroundColourTask(
    private val viewModel: SettingsViewModel,
    private val foregroundColour: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = viewModel.settingsRepository
            repo.dataStore.edit(SetIntPreferenceContinuation(foregroundColour, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Cancellation is passed on unchanged so the enclosing coroutine can finish
            // cancelling.
            throw e
        } catch (e: Exception) {
            // Any other failure is logged and swallowed, so callers cannot tell whether the colour
            // was stored.
            Log.e("SettingsViewModel", "Failed to save subtitle foreground colour: " + e.message)
        }
    }
}
