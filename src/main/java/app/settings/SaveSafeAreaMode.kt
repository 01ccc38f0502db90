/*
 * Writes the safe-area mode into the settings DataStore in one edit transaction and logs any
 * ordinary failure instead of throwing it. A function object wraps the same save so it can be
 * handed around as a scope-taking job.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SafeAreaMode
import app.prefs.WriteEnumPrefLambda
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsViewModel.saveSafeAreaMode(mode: SafeAreaMode) {
        // Cancellation is rethrown before the broad Exception catch so coroutine cancellation
        // still propagates. Callers never see other write errors.
        try { settingsRepository.dataStore.edit(WriteEnumPrefLambda(mode, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save safe-area mode", e) }
    }

/** Saves the safe-area mode as a job launched in the view model's scope. */
class SaveSafeAreaMode(private val viewModel: SettingsViewModel, private val value: SafeAreaMode) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the save runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSafeAreaMode(value)
}
