/*
 * Stores the series grid column count in the settings DataStore through one edit block and logs
 * ordinary failures rather than throwing. A function-object wrapper lets a caller pass the save
 * along as a scope-taking job.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.WriteIntPrefLambda3
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsViewModel.saveSeriesGridColumns(columns: Int) {
        // The column count is written unchecked, so 0 or negative values reach storage as given.
        // CancellationException is rethrown so cancellation is not swallowed.
        try { settingsRepository.dataStore.edit(WriteIntPrefLambda3(columns, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save series grid columns", e) }
    }

/** Saves the series grid columns as a job launched in the view model's scope. */
class SaveSeriesGridColumns(private val viewModel: SettingsViewModel, private val value: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the supplied scope and runs the save in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSeriesGridColumns(value)
}
