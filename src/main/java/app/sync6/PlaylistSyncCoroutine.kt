/*
 * Runs a playlist sync for the given providers across the LIVE_TV, MOVIES and SERIES categories
 * while the app's side tasks run concurrently in the caller's scope. On success, two independent
 * finalization steps follow: watch-progress pruning and completed-series reconciliation. Either
 * step may fail without changing the returned result. It may then enqueue a unique EPG sync, and
 * it waits for the side tasks before returning the load result.
 */
package app.sync6

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.cache.dao.CachedProvider
import app.settings.SyncResult
import app.util.retentionCutoffMillis
import com.dradevex.DradeVexApp
import com.dradevex.sync.EpgSyncWorker
import com.dradevex.sync.PlaylistSyncWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Coroutine unit for playlist sync: runs the sync, then finalizes (watch-progress cleanup,
 * completed-series reconcile, EPG enqueue). Cleanup and reconcile failures are non-fatal;
 * cancellation is always rethrown.
 */
class PlaylistSyncCoroutine(
    private val app: DradeVexApp,
    private val providers: List<CachedProvider>,
    private val fullSync: Boolean,
    private val isPeriodic: Boolean,
    private val worker: PlaylistSyncWorker,
) {
    /**
     * The side job is launched in the caller's scope, but this function still waits for it before
     * returning.
     */
    suspend fun run(scope: CoroutineScope): SyncResult {
        // Runs alongside the sync and is awaited before returning.
        val sideJob = scope.launch { app.runPlaylistSyncSideTasks() }
        val loadResult = app.playlistSyncRepository.syncProviders(
            providers, listOf("LIVE_TV", "MOVIES", "SERIES"), fullSync,
        )
        // A failed load skips both finalization blocks and goes straight to the EPG decision.
        if (loadResult.success) {
            // Watch-progress cleanup. Wrapped in its own try/catch — a cleanup
            // failure must not tank the sync result.
            try {
                // Both retention values are read once, before the loop, so every provider is
                // pruned with the same settings.
                val vodRetention = app.settingsRepository.vodWatchProgressRetentionDays.first()
                val seriesRetention = app.settingsRepository.seriesWatchProgressRetentionDays.first()
                for (p in providers) {
                    // For each provider, orphaned progress is pruned before the age-based pruning
                    // of the vod and series categories.
                    app.watchProgressRepository.pruneOrphanedProgress(p.credentialId)
                    app.watchProgressRepository.pruneProgress("vod", vodRetention, p.credentialId)
                    app.watchProgressRepository.pruneProgress("series", seriesRetention, p.credentialId)
                }
                // Runs once, after every provider has been pruned.
                app.watchProgressRepository.syncContinueWatching()
            } catch (e: Throwable) {
                // Catching Throwable would otherwise swallow coroutine cancellation, so
                // cancellation is rethrown to keep it propagating.
                if (e is CancellationException) throw e
                android.util.Log.w("PlaylistSyncWorker", "Watch progress cleanup failed (non-fatal): ${e.message}")
            }

            try {
                // The series retention is read again here because the value from the cleanup block
                // is scoped to that try.
                val cutoff = retentionCutoffMillis(app.settingsRepository.seriesWatchProgressRetentionDays.first())
                // The try wraps the whole loop, so a failure for one provider skips reconciliation
                // for every provider after it.
                for (p in providers) {
                    app.watchProgressRepository.reconcileCompletedSeries(
                        p.credentialId,
                        app.playlistCacheRepository,
                        20,
                        cutoff,
                    )
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                android.util.Log.w("PlaylistSyncWorker", "Completed-series reconcile failed (non-fatal): ${e.message}")
            }
        }

        // Periodic runs always enqueue EPG; other runs only when the input data requests it.
        val shouldEnqueueEpg = isPeriodic ||
            worker.inputData.getBoolean("epg_sync_requested", false)
        if (shouldEnqueueEpg) {
            val scheduler = SyncScheduler(worker.applicationContext)
            val epgRequest = OneTimeWorkRequestBuilder<EpgSyncWorker>().addTag("playlist_sync").build()
            // With KEEP, if work under this name is already pending or running, this new request
            // is dropped.
            WorkManager.getInstance(scheduler.appContext).enqueueUniqueWork(
                "EpgSyncWorker_all_providers",
                ExistingWorkPolicy.KEEP,
                epgRequest,
            )
        }

        // Joining here means the caller never receives a result while the side tasks are still
        // running.
        sideJob.join()
        // The load result is returned unchanged, whatever happened during finalization or EPG
        // scheduling.
        return loadResult
    }
}
