/*
 * A coroutine job that writes the given day count into the settings DataStore in one edit; a write
 * error is not passed back, so the launcher gets no result.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.IntSettingWriter3
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves how many days movie watch progress is kept.
 * Failures other than cancellation are logged.
 */
class SaveRetentionDaysJob(
    private val viewModel: SettingsViewModel,
    private val days: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.settingsRepository.dataStore.edit(IntSettingWriter3(days, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Kept ahead of the generic catch so cancelling the scope still stops the job.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save movie watch progress retention days", e)
        }
    }
}
