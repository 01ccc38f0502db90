/*
 * Writes the subtitle background colour integer to the settings DataStore in one edit transaction,
 * logging ordinary failures rather than throwing them. A function-object wrapper hands the same
 * save around as a scope-taking job.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SaveViewModeSetting
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsViewModel.saveSubtitleBackgroundColour(colour: Int) {
        // Cancellation propagates. For other errors only the exception message is logged, without
        // the throwable itself, and the caller continues normally.
        try { settingsRepository.dataStore.edit(SaveViewModeSetting(colour, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save subtitle background colour: ${e.message}") }
    }

/** Saves the subtitle background colour as a job launched in the view model's scope. */
class SaveSubtitleBackgroundColour(private val viewModel: SettingsViewModel, private val value: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing with its scope argument and saves within the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSubtitleBackgroundColour(value)
}
