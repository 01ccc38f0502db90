package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the default subtitle language preference.
 */
internal suspend fun SettingsViewModel.saveDefaultSubtitle(language: String) {
    // Cancellation must propagate; catching it as Exception would swallow it and log a false save
    // failure.
    try { settingsRepository.dataStore.edit(app.prefs.SetStringAction(language, null) as suspend (MutablePreferences) -> Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save default subtitle language", e)
    }
}

/** Saves the default subtitle language as a job launched in the view model's scope. */
class SaveDefaultSubtitle(private val viewModel: SettingsViewModel, private val value: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveDefaultSubtitle(value)
}
