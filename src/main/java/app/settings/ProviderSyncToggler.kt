/*
 * Runs StoreSyncEnabled with the provider id and flag as one DataStore edit transaction. Failures
 * other than cancellation are only logged, so the caller gets no error signal.
 */
package app.settings

import android.util.Log
import app.prefs.StoreSyncEnabled
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import java.util.concurrent.CancellationException

public suspend fun ProviderSyncToggler(
    viewModel: SettingsViewModel,
    providerId: String,
    predicate: Boolean
) {
    try {
        viewModel.settingsRepository.dataStore.edit(
            StoreSyncEnabled(providerId, predicate, null) as suspend (MutablePreferences) -> Unit
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to toggle provider sync", e)
    }
}
