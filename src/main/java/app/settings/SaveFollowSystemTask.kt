package app.settings

import android.util.Log
import app.db.DbUtil
import app.prefs.SetBooleanPreferenceAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the subtitle follow-system flag.
 * Failures other than cancellation are logged.
 */
class SaveFollowSystemTask(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = viewModel.settingsRepository
            DbUtil.withTransaction(repo.audioLangKey, SetBooleanPreferenceAction(enabled))
        } catch (e: CancellationException) {
            // Rethrown to keep structured cancellation working; without this branch the Exception
            // handler below would swallow it and only log.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save subtitle follow system: " + e.message)
        }
    }
}
