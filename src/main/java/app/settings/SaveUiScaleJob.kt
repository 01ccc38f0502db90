/*
 * A coroutine job that stores the chosen UI scale through one DataStore edit of the settings
 * repository; write errors stay inside the job, so the launcher sees no outcome.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.EnumNameWriter
import app.prefs.UiScale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the UI scale chosen on the display page.
 * Failures other than cancellation are logged.
 */
class SaveUiScaleJob(
    private val viewModel: SettingsViewModel,
    private val scale: UiScale,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.settingsRepository.dataStore.edit(EnumNameWriter(scale, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Cancellation must pass through; the generic catch below would otherwise log it as a
            // failed save.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save UI scale", e)
        }
    }
}
