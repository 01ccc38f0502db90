package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the Hide Series tab preference. Mirrors [saveHideMovies].
 */
internal suspend fun SettingsViewModel.saveHideSeries(hideSeries: Boolean) {
    // Same pattern as the movies flag: cancellation propagates, other exceptions end in a log line
    // only.
    try {
        settingsRepository.dataStore.edit(app.prefs.StoreFlagPrefF(hideSeries, null) as suspend (MutablePreferences) -> Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to save hide series tab setting", e)
    }
}

/** Saves the Hide Series tab setting as a job launched in the view model's scope. */
class SaveHideSeries(private val viewModel: SettingsViewModel, private val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveHideSeries(value)
}
