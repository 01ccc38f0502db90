/*
 * Writes the player buffer size to the settings DataStore through a SaveBufferSizeAction, usable
 * as a launched job or by calling save directly; errors other than cancellation end in a log entry
 * and are not rethrown.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SaveBufferSizeAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class PlayerBufferSizeSaver(
    private val viewModel: SettingsViewModel,
    private val value: Float,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        try {
            val apply = SaveBufferSizeAction(value, null)
            // The Float reaches storage only through this action's transform, which edit runs
            // against the mutable preferences.
            viewModel.settingsRepository.dataStore.edit(apply as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save player buffer size", e)
        }
    }
}
