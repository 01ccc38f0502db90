/*
 * Runs a site settings sync for the settings view model. It first refreshes entitlements under
 * pushMutex, then resets the remote sync session. It syncs settings only when matchSiteSettings is
 * on and cloudSyncAvailable() is true. A successful sync is followed by SiteSyncWatchCleanup on
 * the IO dispatcher. It then clears _importRunning and importStartedFlag and posts one message to
 * _accountMessage, whether the sync succeeds or fails.
 */
package app.settings

import android.util.Log
import com.dradevex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun SettingsViewModel.siteSettingsSyncCoroutine() {
    try {
        // Entitlements are refreshed under the lock; a failure here does not stop the sync.
        try {
            pushMutex.lock()
            // The unlock sits in finally, so the mutex is released even when the refresh throws.
            try {
                playerApp.entitlementsRepository.refreshAndPersist()
            } finally { pushMutex.unlock() }

        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            Log.w("SettingsViewModel", "Entitlements refresh failed (non-fatal): ${e::class.simpleName}")
        }

        val useMosaic = cloudSyncAvailable()
        val client = remoteSync
        client.resetSession()
        val syncEnabled = settingsRepository.matchSiteSettings.first()

        // success stays null when the sync is skipped, so the checks below use safe calls.
        val success = when {
            syncEnabled && useMosaic -> remoteSync.syncSettings()
            else -> null
        }

        if (syncEnabled && useMosaic && success?.isSuccess == true) {
            withContext(Dispatchers.IO) {
                SiteSyncWatchCleanup(this@siteSettingsSyncCoroutine).run()
            }
        }

        // A disabled match is reported before a missing subscription. When both conditions hold,
        // success is non-null, so only a failed result selects the failure string.
        val errorMessage = when {
            !syncEnabled -> "Providers synced (site settings match is off)."
            !useMosaic -> "Site settings sync requires an active cloud subscription."
            success?.isFailure == true -> appContext.getString(R.string.site_settings_sync_failed)
            else -> appContext.getString(R.string.site_settings_sync_success)
        }

        _importRunning.value = false
        importStartedFlag.set(false)
        _accountMessage.value = errorMessage
    } catch (e: CancellationException) { throw e } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to sync site settings", e)

        _importRunning.value = false
        importStartedFlag.set(false)
        _accountMessage.value = appContext.getString(R.string.site_settings_sync_failed)
    }
}
