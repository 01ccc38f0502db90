/*
 * Saves one float in the view model's preferences DataStore through an edit transaction. It runs
 * either as a launched job or by direct call; non-cancellation errors are logged and not rethrown.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SetFloatPreferenceAlt
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SaveTextSize(
    private val viewModel: SettingsViewModel,
    private val textSize: Float
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The value is written exactly as given; this class applies no range check or rounding.
     */
    suspend operator fun invoke() {
        try {
            viewModel.settingsRepository.dataStore.edit(SetFloatPreferenceAlt(textSize, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only e.message is logged, which may be null, so the entry can read "null".
            Log.e("SettingsViewModel", "Failed to save subtitle text size: ${e.message}")
        }
    }
}
