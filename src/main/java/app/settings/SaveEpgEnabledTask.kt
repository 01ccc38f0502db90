/*
 * Stores the given Boolean in the view model's preferences DataStore by passing SetFlagValueAction
 * to edit.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.SetFlagValueAction
import kotlinx.coroutines.CoroutineScope

/**
 * Persists a boolean flag through the settings repository of [SettingsViewModel].
 */
class SaveEpgEnabledTask(
    private val sync: SettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val share = sync.settingsRepository
        // Nothing is caught here, so a failed write or a cancellation reaches the coroutine that
        // invoked this task.
        share.dataStore.edit(SetFlagValueAction(enabled, null) as suspend (MutablePreferences) -> Unit)
    }
}
