/*
 * Pulls remote watch progress once after a long background gap. Errors are logged and swallowed,
 * while cancellation passes through.
 */
package app.navigation

import android.util.Log
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException

class WatchProgressPullJob(
    private val app: DradeVexApp,
) {
    suspend operator fun invoke() {
        try {
            app.supabaseRemoteSync.pullWatchProgress()
        } catch (exception: CancellationException) {
            // Caught before Exception so that cancellation is not logged as a failed pull.
            throw exception
        } catch (exception: Exception) {
            Log.w("AppNavigation", "Long-gap watch-progress pull failed: ${exception.message}")
        }
    }
}
