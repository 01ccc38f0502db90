package app.settings

import android.util.Log
import app.db.DbUtil
import app.prefs.SetIntPreferenceAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the subtitle edge colour.
 * Failures other than cancellation are logged.
 */
class SaveEdgeColourTask(
    private val viewModel: SettingsViewModel,
    private val colour: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = viewModel.settingsRepository
            DbUtil.withTransaction(repo.audioLangKey, SetIntPreferenceAction(colour))
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the general handler below, which would
            // otherwise swallow it as an ordinary save failure.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save subtitle edge colour: " + e.message)
        }
    }
}
