/*
 * Writes a boolean and a float together in one DataStore edit, so both values land in the same
 * atomic update. Ordinary failures are logged rather than thrown, and cancellation is passed on.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.BoolFloatSettingWriter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SaveSyncSettings(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    private val amount: Float,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // Both values go to one writer, so a failure leaves neither of them changed.
            viewModel.settingsRepository.dataStore.edit(BoolFloatSettingWriter(enabled, amount, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Passing the throwable logs the full stack trace, unlike the message-only logging
            // used for single values.
            Log.e("SettingsViewModel", "Failed to save sync settings", e)
        }
    }
}
