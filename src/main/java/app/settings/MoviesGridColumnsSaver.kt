package app.settings

import android.util.Log
import app.prefs.SaveTimeSkipAction
import app.storage.editStore
import java.util.concurrent.CancellationException

internal class MoviesGridColumnsSaver(
    private val viewModel: SettingsViewModel,
    private val value: Int,
) {
    /**
     * Errors are logged, not rethrown, so callers cannot tell the save failed. Cancellation still
     * propagates.
     */
    suspend fun save() {
        try {
            val apply = SaveTimeSkipAction(value, null)
            editStore(viewModel.settingsRepository.store, apply)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save movies grid columns", e)
        }
    }
}
