package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.StoreBooleanPref
import kotlinx.coroutines.CoroutineScope

/**
 * Persists a boolean flag through the settings repository of [SettingsViewModel].
 *
 * Same structure as [SaveEpgEnabledTask] but with a different preference action.
 */
class SaveEpgOverrideTask(
    private val sync: SettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val share = sync.settingsRepository
        // Unlike the subtitle save tasks, nothing is caught, so a failed transaction or
        // cancellation propagates to whoever launched this task.
        share.dataStore.edit(StoreBooleanPref(enabled, null) as suspend (MutablePreferences) -> Unit)
    }
}
