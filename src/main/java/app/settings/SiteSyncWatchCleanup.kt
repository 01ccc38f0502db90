package app.settings

import android.util.Log
import com.dradevex.DradeVexApp
import j9.o
import java.util.concurrent.CancellationException

private class SiteSyncWatchCleanup(
    private val viewModel: SettingsViewModel,
) {
    suspend fun run(): Any {
        try {
            val watchRepo = (viewModel.playerApp as DradeVexApp).watchProgressRepository
            val providers = viewModel.providerImportStore.loadProviders()
            val retention = viewModel.settingsRepository.retentionFlow.o()
            for (provider in providers) {
                watchRepo.cleanupRecentEntries(provider.credentialId)
                watchRepo.pruneUnverifiedOlderThan("vod", retention.vodWatchProgressRetentionDays, provider.credentialId)
                watchRepo.pruneUnverifiedOlderThan("series", retention.seriesWatchProgressRetentionDays, provider.credentialId)
            }
            // With no providers, pruning still runs once under an empty credential id.
            if (providers.isEmpty()) {
                watchRepo.cleanupRecentEntries("")
                watchRepo.pruneUnverifiedOlderThan("vod", retention.vodWatchProgressRetentionDays, "")
                watchRepo.pruneUnverifiedOlderThan("series", retention.seriesWatchProgressRetentionDays, "")
            }
            // Runs only if every prune succeeded; any earlier failure skips this refresh.
            viewModel.cloudSyncClient.refreshWatchHistoryLocalBaseline()
            return Unit
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Failure is logged, not rethrown; the caller gets Log.w's return value.
            return Log.w("SettingsViewModel", "Watch progress cleanup after site sync failed (non-fatal): ${error::class.simpleName}")
        }
    }
}
