/*
 * Saves the show-channel-numbers flag to the settings DataStore with a single edit block and logs
 * ordinary failures instead of propagating them. A function-object wrapper allows the save to be
 * passed as a scope-taking job.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SaveBooleanSetting
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsViewModel.saveShowChannelNumbers(show: Boolean) {
        // Rethrowing CancellationException keeps coroutine cancellation working. Other errors
        // leave the stored flag as it was and are only logged.
        try { settingsRepository.dataStore.edit(SaveBooleanSetting(show, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save show channel numbers setting", e) }
    }

/** Saves the show channel numbers setting as a job launched in the view model's scope. */
class SaveShowChannelNumbers(private val viewModel: SettingsViewModel, private val value: Boolean) : suspend (CoroutineScope) -> Unit {
    /**
     * The supplied scope is ignored, and the write runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveShowChannelNumbers(value)
}
