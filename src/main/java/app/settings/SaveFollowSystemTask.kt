/*
 * Saves the subtitle follow-system Boolean to the view model's preferences DataStore, with
 * SetBooleanPreferenceAction applied as the edit transform.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SetBooleanPreferenceAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the subtitle follow-system flag.
 * Failures other than cancellation are logged.
 */
class SaveFollowSystemTask(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = viewModel.settingsRepository
            repo.dataStore.edit(SetBooleanPreferenceAction(enabled, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Propagates cancellation so structured concurrency can stop the coroutine; the
            // generic catch would otherwise absorb it.
            throw e
        } catch (e: Exception) {
            // Non-cancellation errors are logged only; the toggle the user chose is then not
            // persisted.
            Log.e("SettingsViewModel", "Failed to save subtitle follow system: " + e.message)
        }
    }
}
