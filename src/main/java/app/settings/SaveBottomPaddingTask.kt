/*
 * Writes the subtitle bottom padding Float into the view model's preferences DataStore. It does
 * this by handing SetFloatPreferenceAction to edit, which applies it inside the DataStore's write
 * transaction.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SetFloatPreferenceAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the subtitle bottom padding offset.
 * Failures other than cancellation are logged.
 */
class SaveBottomPaddingTask(
    private val viewModel: SettingsViewModel,
    private val bottomPadding: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = viewModel.settingsRepository
            repo.dataStore.edit(SetFloatPreferenceAction(bottomPadding, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; without this the Exception
            // catch below would swallow it.
            throw e
        } catch (e: Exception) {
            // Other failures are only logged, so the caller sees no error and the stored value
            // stays as it was.
            Log.e("SettingsViewModel", "Failed to save subtitle bottom padding: " + e.message)
        }
    }
}
