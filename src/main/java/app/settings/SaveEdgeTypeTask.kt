/*
 * Persists the subtitle edge type Int through the view model's preferences DataStore.
 * SetSubtitleEdgeTypeAction is run as the transform inside edit.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.SetSubtitleEdgeTypeAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the subtitle edge type.
 * Failures other than cancellation are logged.
 */
class SaveEdgeTypeTask(
    private val viewModel: SettingsViewModel,
    private val edgeType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = viewModel.settingsRepository
            repo.dataStore.edit(SetSubtitleEdgeTypeAction(edgeType, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Rethrowing keeps a cancelled caller cancelled instead of treating cancellation as a
            // save failure.
            throw e
        } catch (e: Exception) {
            // Any other exception from the edit ends here: it is logged with the message text, and
            // the task returns normally.
            Log.e("SettingsViewModel", "Failed to save subtitle edge type: " + e.message)
        }
    }
}
