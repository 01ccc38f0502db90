package app.ui

import com.dradevex.DradeVexApp

class SyncProfile(
    private val app: DradeVexApp,
) {
    suspend operator fun invoke() {
        // Watch state is cleared before stored flags, the same order used at the end of migration.
        app.imageLoader.clearLocalWatchState()
        app.imageLoader.clearStoredFlagsWithRetry()
    }
}
