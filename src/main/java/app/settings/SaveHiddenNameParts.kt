package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the hidden name parts preference.
 */
internal suspend fun SettingsViewModel.saveHiddenNameParts(hiddenNameParts: String) {
    // Failures are logged, not rethrown, so the caller is not told whether the value was stored.
    try {
        settingsRepository.dataStore.edit(app.prefs.StoreStringPref(hiddenNameParts, null) as suspend (MutablePreferences) -> Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save hidden name parts", e)
    }
}

/** Saves the hidden name parts as a job launched in the view model's scope. */
class SaveHiddenNameParts(private val viewModel: SettingsViewModel, private val value: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveHiddenNameParts(value)
}
