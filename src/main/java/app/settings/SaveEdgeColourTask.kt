/*
 * Stores the subtitle edge colour Int in the view model's preferences DataStore by passing
 * SetIntPreferenceAction to edit, which applies it within one write transaction.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SetIntPreferenceAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the subtitle edge colour.
 * Failures other than cancellation are logged.
 */
class SaveEdgeColourTask(
    private val viewModel: SettingsViewModel,
    private val colour: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = viewModel.settingsRepository
            repo.dataStore.edit(SetIntPreferenceAction(colour, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Cancellation must escape, because CancellationException is itself an Exception and
            // would otherwise land in the logging branch.
            throw e
        } catch (e: Exception) {
            // A failed write is logged and not rethrown, leaving the earlier value in place.
            Log.e("SettingsViewModel", "Failed to save subtitle edge colour: " + e.message)
        }
    }
}
