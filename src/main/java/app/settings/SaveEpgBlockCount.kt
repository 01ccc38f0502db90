package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

// ── Low-level persistence ─────────────────────────────────────────────────────

/**
 * Saves the EPG block count. Mirrors [saveHiddenNameParts].
 */
internal suspend fun SettingsViewModel.saveEpgBlockCount(blockCount: Int) {
    // Cancellation is rethrown first because the Exception clause below would otherwise also catch
    // it.
    try { settingsRepository.dataStore.edit(app.prefs.SetCountAction(blockCount, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save EPG block count", e)
    }
}

/** Saves the EPG block count as a job launched in the view model's scope. */
class SaveEpgBlockCount(private val viewModel: SettingsViewModel, private val value: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveEpgBlockCount(value)
}
