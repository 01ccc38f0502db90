package com.dradevex.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException

/**
 * Pushes pending watch progress to the cloud (unique work `watch_progress_immediate`, CONNECTED).
 * Items that failed for a transient reason make the worker retry; permanent failures do not.
 */
class WatchProgressSyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        try {
            val app = applicationContext as DradeVexApp
            app.initializeAsync()
            val outcome = app.supabaseRemoteSync.syncWatchProgress2(sendManual = false)
            val tally = outcome.getOrNull()
            when {
                tally == null -> {
                    Log.w("WatchProgressSyncWorker", "Watch progress sync failed — will retry: ${outcome.exceptionOrNull()?.message}")
                    Result.retry()
                }
                tally.failedTransient > 0 -> Result.retry()
                else -> Result.success()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("WatchProgressSyncWorker", "Watch progress sync failed — will retry: ${e.message}")
            Result.retry()
        }
}
