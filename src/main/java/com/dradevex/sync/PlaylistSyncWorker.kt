package com.dradevex.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.network2.SyncFormatter
import app.sync6.PlaylistSyncCoroutine
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Second link of the unique `PlaylistSyncWorker` chain (after PreferenceSyncWorker): syncs the
 * catalog of every provider through [PlaylistSyncCoroutine], which then prunes watch progress and
 * enqueues the EPG sync. Input: `reschedule_delay_minutes`, `epg_sync_requested`,
 * `force_full_sync`. Output: `sync_stats` (the summary line) and `sync_details` (the per-type
 * breakdown) on success, `error_message` on failure.
 */
class PlaylistSyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val app = applicationContext as DradeVexApp
            app.initializeAsync()
            val providers = app.playlistCacheRepository.loadProviders()
            if (providers.isEmpty()) return Result.success()
            val fullSync = inputData.getBoolean("force_full_sync", false)
            // Every chain carries its reschedule delay, so each run counts as a periodic one.
            val isPeriodic = inputData.getLong("reschedule_delay_minutes", 0L) > 0L
            val result = coroutineScope {
                PlaylistSyncCoroutine(app, providers, fullSync, isPeriodic, this@PlaylistSyncWorker).run(this)
            }
            if (result.success) {
                Result.success(workDataOf("sync_stats" to SyncFormatter.summarizeSync(result), "sync_details" to SyncFormatter.describeCategories(result)))
            } else if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.failure(workDataOf("error_message" to result.message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PlaylistSyncWorker", "Playlist sync failed: ${e.message}", e)
            // Same limit as PreferenceSyncWorker: runs 0 and 1 retry, the third fails for good.
            if (runAttemptCount < 2) Result.retry() else Result.failure(workDataOf("error_message" to e.message))
        }
    }
}
