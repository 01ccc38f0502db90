/*
 * Persists whether series history is enabled in the settings DataStore inside one edit
 * transaction, logging rather than throwing ordinary failures. A function-object wrapper exposes
 * the same save as a scope-taking job.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.WriteBooleanPrefLambda
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsViewModel.saveSeriesHistoryEnabled(enabled: Boolean) {
        // The cancellation catch comes first so cancellation escapes. Any other exception is
        // logged with its stack trace, and the caller sees normal completion.
        try { settingsRepository.dataStore.edit(WriteBooleanPrefLambda(enabled, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save series history enabled", e) }
    }

/** Saves the series history setting as a job launched in the view model's scope. */
class SaveSeriesHistoryEnabled(private val viewModel: SettingsViewModel, private val value: Boolean) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter goes unused, and the save suspends in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSeriesHistoryEnabled(value)
}
