package app.settings

import android.util.Log
import app.db.DbUtil
import app.prefs.SetIntPreferenceActionZ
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
            DbUtil.withTransaction(repo.audioLangKey, SetIntPreferenceActionZ(edgeType))
        } catch (e: CancellationException) {
            // Let cancellation through first; the broader Exception handler below would otherwise
            // log it as a failed save and hide it.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save subtitle edge type: " + e.message)
        }
    }
}
