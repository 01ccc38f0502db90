package app.settings

import android.util.Log
import app.db.DbUtil
import app.prefs.SetIntPreferenceContinuation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the subtitle foreground colour.
 * Failures other than cancellation are logged.
 */
class SaveForegroundColourTask(
    private val viewModel: SettingsViewModel,
    private val foregroundColour: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = viewModel.settingsRepository
            DbUtil.withTransaction(repo.audioLangKey, SetIntPreferenceContinuation(foregroundColour))
        } catch (e: CancellationException) {
            // Must come before the Exception handler: rethrowing keeps cancellation propagating
            // instead of being logged as a failed colour save.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save subtitle foreground colour: " + e.message)
        }
    }
}
