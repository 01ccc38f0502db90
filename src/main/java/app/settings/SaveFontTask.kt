package app.settings

import android.util.Log
import app.db.DbUtil
import app.prefs.SetIntPreferenceActionA
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the subtitle font setting.
 * Failures other than cancellation are logged.
 */
class SaveFontTask(
    private val viewModel: SettingsViewModel,
    private val font: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = viewModel.settingsRepository
            DbUtil.withTransaction(repo.audioLangKey, SetIntPreferenceActionA(font))
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the general catch, which would otherwise treat it
            // as a failed save and swallow it.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save subtitle font: " + e.message)
        }
    }
}
