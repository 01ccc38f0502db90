package app.ui

import com.dradevex.DradeVexApp

class SyncCoroutine(private val app: DradeVexApp) {
    operator suspend fun invoke() {
        // Runs in order: watch state first, then stored flags.
        app.imageLoader.clearLocalWatchState()
        app.imageLoader.clearStoredFlagsWithRetry()
    }
}
