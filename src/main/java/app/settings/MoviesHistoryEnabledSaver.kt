/*
 * Stores the movies history enabled flag in the settings DataStore by handing a
 * SaveAutoPlayNextAction built from the value to edit; it can run as a launched job or through
 * save.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SaveAutoPlayNextAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class MoviesHistoryEnabledSaver(
    private val viewModel: SettingsViewModel,
    private val value: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        try {
            val apply = SaveAutoPlayNextAction(value, null)
            viewModel.settingsRepository.dataStore.edit(apply as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Cancellation has to pass through so the job stops instead of being logged and
            // swallowed by the generic catch below.
            throw e
        } catch (e: Exception) {
            // Any other failure is only logged, so the stored flag keeps its previous value.
            Log.e("SettingsViewModel", "Failed to save movies history enabled", e)
        }
    }
}
