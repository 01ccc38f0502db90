/*
 * Prunes stored watch progress for each cached provider using the retention day settings, then
 * refreshes the remote sync's watch-history baseline. Failures other than cancellation are logged
 * as a warning and swallowed, so the result is Unit on success or Log.w's return value on failure.
 */
package app.settings

import android.util.Log
import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

internal class SiteSyncWatchCleanup(
    private val viewModel: SettingsViewModel,
) {
    suspend fun run(): Any {
        try {
            val watchRepo = (viewModel.playerApp as DradeVexApp).watchProgressRepository
            val providers = viewModel.playerApp.playlistCacheRepository.loadProviders()
            val retention = viewModel.settingsRepository.retentionPreferences.first()
            for (provider in providers) {
                watchRepo.pruneOrphanedProgress(provider.credentialId)
                watchRepo.pruneProgress("vod", retention.vodWatchProgressRetentionDays, provider.credentialId)
                watchRepo.pruneProgress("series", retention.seriesWatchProgressRetentionDays, provider.credentialId)
            }
            // With no providers, the same three prunes run once with an empty credential id.
            if (providers.isEmpty()) {
                watchRepo.pruneOrphanedProgress("")
                watchRepo.pruneProgress("vod", retention.vodWatchProgressRetentionDays, "")
                watchRepo.pruneProgress("series", retention.seriesWatchProgressRetentionDays, "")
            }
            viewModel.remoteSync.refreshWatchHistoryLocalBaseline()
            return Unit
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return Log.w("SettingsViewModel", "Watch progress cleanup after site sync failed (non-fatal): ${error::class.simpleName}")
        }
    }
}
