/*
 * Stores one float in the view model's preferences DataStore as a single edit transaction, and can
 * be launched as a coroutine job. Failures other than cancellation are logged and swallowed, so
 * callers never see them.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SetFloatPreference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SaveForegroundOpacity(
    private val viewModel: SettingsViewModel,
    private val opacity: Float
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.settingsRepository.dataStore.edit(SetFloatPreference(opacity, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the launching job still stops this coroutine instead of
            // being logged as a save failure.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save subtitle foreground opacity: ${e.message}")
        }
    }
}
