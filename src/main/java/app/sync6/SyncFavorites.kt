package app.sync6

import com.dradevex.DradeVexApp
import app.logging.Log2

/** Runs the favorites sync; a failure is logged, not thrown. */
class SyncFavorites(private val app: DradeVexApp) {
    suspend operator fun invoke() {
        val result = app.supabaseRemoteSync.syncIfDue(false)
        // A successful result is discarded; a failure is only logged, never rethrown.
        if (result.isFailure) {
            // Logs just the message; the exception and its stack trace are not kept.
            Log2.log(
                "Favorites sync failed (non-fatal): ",
                result.exceptionOrNull()?.message,
                "PlaylistSyncWorker",
            )
        }
    }
}
