/*
 * Stores the subtitle background opacity float in the settings DataStore within one edit block,
 * logging ordinary failures instead of throwing. A function-object wrapper exposes the save as a
 * job that takes a scope.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SaveFloatAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsViewModel.saveSubtitleBackgroundOpacity(opacity: Float) {
        // The value is written as given with no range check. Cancellation is rethrown, and other
        // failures log just the exception message.
        try { settingsRepository.dataStore.edit(SaveFloatAction(opacity, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("SettingsViewModel", "Failed to save subtitle background opacity: ${e.message}") }
    }

/** Saves the subtitle background opacity as a job launched in the view model's scope. */
class SaveSubtitleBackgroundOpacity(private val viewModel: SettingsViewModel, private val value: Float) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is unused, and the save runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSubtitleBackgroundOpacity(value)
}
