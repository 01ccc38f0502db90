package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the Hide TV tab preference.
 */
internal suspend fun SettingsViewModel.saveHideTvTab(hideTvTab: Boolean) {
    // Apart from cancellation, exceptions stop here; the caller sees a normal return either way.
    try {
        settingsRepository.dataStore.edit(app.prefs.StoreFlagPrefG(hideTvTab, null) as suspend (MutablePreferences) -> Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save hide TV tab setting", e)
    }
}

/** Saves the Hide TV tab setting as a job launched in the view model's scope. */
class SaveHideTvTab(private val viewModel: SettingsViewModel, private val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveHideTvTab(value)
}
