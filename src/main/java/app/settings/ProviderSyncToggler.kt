package app.settings

import android.util.Log
import app.prefs.StoreSyncEnabled
import Y3.H
import java.util.concurrent.CancellationException

public suspend fun ProviderSyncToggler(
    viewModel: SettingsViewModel,
    providerId: String,
    predicate: Boolean
) {
    try {
        viewModel.settingsRepository.store.H(
            StoreSyncEnabled(providerId, predicate)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Other failures are only logged, so the caller gets no sign the write failed.
        Log.e("SettingsViewModel", "Failed to toggle provider sync", e)
    }
}
