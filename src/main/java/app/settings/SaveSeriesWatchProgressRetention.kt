package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SaveChannelIndexSetting
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
     * Persist the retention days for series watch progress, then trigger a watch-progress sync.
     * The sync is skipped when saving fails.
     */
    suspend fun SettingsViewModel.saveSeriesWatchProgressRetention(retentionDays: Int) {
        try {
            settingsRepository.dataStore.edit(SaveChannelIndexSetting(retentionDays, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save series watch progress retention days", e)
            // Returning here skips the sync, since the retention value was not saved.
            return
        }
        // A sync failure is only logged; the saved retention value stays written.
        try {
            syncScheduler.scheduleWatchProgressSync(appContext)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to trigger watch progress sync after saving series retention days", e)
        }
    }

/** Saves the series watch progress retention as a job launched in the view model's scope. */
class SaveSeriesWatchProgressRetention(private val viewModel: SettingsViewModel, private val value: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSeriesWatchProgressRetention(value)
}
