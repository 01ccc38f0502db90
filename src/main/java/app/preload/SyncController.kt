package app.preload

import app.cache.dao.CategoryPreferenceDao
import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.StreamPreferenceDao
import app.core.XtreamApiService
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The app's playlist preload service (DradeVexApp.playlistPreloadService): holds the running
 * preload job of each playlist, keyed by playlist id. Startup builds it (OpenSyncSession) from the
 * provider API, the playlist cache and the category and stream preference DAOs.
 */
class SyncController(
    val xtreamApiService: XtreamApiService,
    val playlistCacheRepository: PlaylistCacheRepository,
    val categoryPreferenceDao: CategoryPreferenceDao,
    val streamPreferenceDao: StreamPreferenceDao,
) {
    /** Running preload jobs by playlist id; a job is removed before it is cancelled. */
    val preloadJobs = ConcurrentHashMap<String, Job>()

    /** Cancels every running preload and waits until each has stopped. */
    suspend fun cancelAll() {
        for (playlistId in preloadJobs.keys.toList()) {
            preloadJobs.remove(playlistId)?.cancelAndJoin()
        }
    }
}
