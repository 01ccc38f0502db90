/*
 * Stores one boolean flag in the view model's preferences DataStore through one edit transaction,
 * and can be launched as a job in a coroutine scope. Ordinary exceptions end in a log entry, while
 * cancellation still propagates.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SetBooleanFlag
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SaveOverrideEmbedded(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Can also be called directly from any suspend function; the scope overload only forwards
     * here.
     */
    suspend operator fun invoke() {
        try {
            viewModel.settingsRepository.dataStore.edit(SetBooleanFlag(enabled, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only the exception message is logged, so the stack trace is not kept.
            Log.e("SettingsViewModel", "Failed to save subtitle override embedded: ${e.message}")
        }
    }
}
