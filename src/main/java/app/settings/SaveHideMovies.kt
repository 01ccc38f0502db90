package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the Hide Movies tab preference.
 */
internal suspend fun SettingsViewModel.saveHideMovies(hideMovies: Boolean) {
    // A failed save is only logged; the caller gets no error and must not assume success.
    try {
        settingsRepository.dataStore.edit(app.prefs.StoreFlagPref(hideMovies, null) as suspend (MutablePreferences) -> Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save hide movies tab setting", e)
    }
}

/** Saves the Hide Movies tab setting as a job launched in the view model's scope. */
class SaveHideMovies(private val viewModel: SettingsViewModel, private val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveHideMovies(value)
}
