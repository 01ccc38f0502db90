package app.cleanup

import app.preload.SyncController
import app.prefs.UserPrefsRepo
import app.ui.AppProvider

/**
 * The two wipe steps of [LocalDataCleaner] that the cleanup role of [PlaybackRecoveryManager]
 * holds as cancelPreloadJobs and clearWatchHistoryWatermarks: the running playlist preloads
 * ([preloadService] is AppProvider mode 1) and the per-provider watch-history sync watermarks.
 */
class TransientStateClearer(
    private val preloadService: AppProvider,
    private val userPrefs: UserPrefsRepo,
) {
    /** Cancels every running playlist preload and waits until each has stopped. */
    suspend fun clearTransientState() {
        (preloadService.invoke() as SyncController).cancelAll()
    }

    /** Drops the stored watch-history watermarks, so the next sync starts from scratch. */
    suspend fun clearInnerTubeState() {
        userPrefs.clearWatchHistoryWatermarks()
    }
}
