package app.settings

import com.dradevex.MainActivity
import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first
import app.logging.Log2
import java.util.concurrent.CancellationException

/**
 * Task for MainActivity.onResume: waits for the app to initialize, then syncs
 * when the last sync is older than the configured interval.
 */
suspend fun OnResumeTask(mainActivity: MainActivity) {
        val activity = mainActivity
        try {
            val app = activity.application as? DradeVexApp ?: return
            app.initializeAsync()
            val imageLoader = app.imageLoader
            // Only one check runs at a time; the flag is cleared again when it ends.
            if (activity.startupDone.compareAndSet(false, true)) {
                try {
                    val lastSync = imageLoader.lastSyncTimestamp.first()
                    val syncIntervalHours = imageLoader.syncIntervalHours.first()
                    // Hours to milliseconds, e.g. 6 hours gives 21,600,000 ms.
                    val syncIntervalMs = (syncIntervalHours * 3600000L).toLong()
                    // A last-sync value of 0 counts as never synced, so it is always stale.
                    val isStale = lastSync == 0L || System.currentTimeMillis() - lastSync > syncIntervalMs
                    if (isStale) {
                        app.supabaseRemoteSync.syncSettings()
                    }
                } finally {
                    // Runs even when the sync throws, so later resumes can check again.
                    activity.startupDone.set(false)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not logged as a failure.
            throw e
        } catch (e: Exception) {
            Log2.warn("onResume failed — ", e.message, "MainActivity")
        }
    }
