/*
 * Saves a movies grid column count into the settings DataStore, either as a job launched with a
 * CoroutineScope or by a direct call to save; failures other than cancellation are logged and
 * dropped.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SaveTimeSkipAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class MoviesGridColumnsSaver(
    private val viewModel: SettingsViewModel,
    private val value: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        try {
            val apply = SaveTimeSkipAction(value, null)
            // Casting the action to the edit transform lets DataStore apply it as one edit of the
            // mutable preferences.
            viewModel.settingsRepository.dataStore.edit(apply as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save movies grid columns", e)
        }
    }
}
