/*
 * Saves one integer colour value in the view model's preferences DataStore through an edit
 * transaction. It can be launched as a job in a coroutine scope; errors other than cancellation
 * become a log entry.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.IntSettingWriter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SaveWindowColour(
    private val viewModel: SettingsViewModel,
    private val colour: Int
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // The colour integer is stored as given, with no conversion or validation here.
            viewModel.settingsRepository.dataStore.edit(IntSettingWriter(colour, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save subtitle window colour: ${e.message}")
        }
    }
}
