/*
 * Saves a whole number of seconds in the view model's preferences DataStore via one edit
 * transaction. Cancellation propagates to the caller, and any other exception is logged with its
 * stack trace and then dropped.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.IntSettingWriter2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SaveTimeSkipSeconds(
    private val viewModel: SettingsViewModel,
    private val seconds: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // seconds is passed unchanged, so zero or negative values reach the writer as they
            // are.
            viewModel.settingsRepository.dataStore.edit(IntSettingWriter2(seconds, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save time skip seconds", e)
        }
    }
}
