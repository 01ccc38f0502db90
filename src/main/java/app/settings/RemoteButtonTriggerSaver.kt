/*
 * Stores a trigger for a remote button in the settings DataStore: the pair goes through
 * ButtonMapNormalizer, is wrapped in SyncSelectedSourceSetting, and is applied by edit. Unlike the
 * other savers it is not a job lambda, so callers invoke save themselves.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import android.util.Log
import app.prefs.RemoteButton
import app.prefs.RemoteTrigger
import app.prefs.SyncSelectedSourceSetting
import java.util.concurrent.CancellationException
import playback.ButtonMapNormalizer

internal class RemoteButtonTriggerSaver(
    private val viewModel: SettingsViewModel,
    private val button: RemoteButton,
    private val trigger: RemoteTrigger,
) {
    suspend fun save() {
        try {
            val apply = SyncSelectedSourceSetting(
                ButtonMapNormalizer(2, button, trigger), null)
            viewModel.settingsRepository.dataStore.edit(apply as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown; other errors are only logged, so a failed save is not
            // reported to callers.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save remote button trigger", e)
        }
    }
}
