package app.preload

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The app's playlist preload service (DradeVexApp.playlistPreloadService): holds the running
 * preload job of each playlist, keyed by playlist id.
 */
class SyncController {
    /** Running preload jobs by playlist id; a job is removed before it is cancelled. */
    val preloadJobs = ConcurrentHashMap<String, Job>()

    /** Cancels every running preload and waits until each has stopped. */
    suspend fun cancelAll() {
        for (playlistId in preloadJobs.keys.toList()) {
            preloadJobs.remove(playlistId)?.cancelAndJoin()
        }
    }
}
