package app.settings

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope

internal class MatchSiteSettingsSaver(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        var ok = false
        try {
            // Pushed while holding pushMutex, so it is serialized with any other holder of that
            // lock.
            viewModel.pushMutex.withLock {
                ok = viewModel.applyMatchSiteSettings(enabled = enabled)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being logged as a failed save.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to save match site settings", e)
            ok = false
        }
        // Start the provider import only once the settings were saved and matching is enabled.
        if (ok && enabled) viewModel.startProviderImport()
    }
}
