/*
 * Asks the scheduler for a playlist sync. If the request throws or is cancelled, a failed
 * SyncStatus event is sent first.
 */
package app.navigation

import android.util.Log
import app.sync6.SyncScheduler
import app.sync6.SyncStatus
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class RetrySyncJob(
    private val syncScheduler: SyncScheduler,
    private val app: DradeVexApp,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the caller's scope (ActionRunner variant 6). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            syncScheduler.requestPlaylistSync(reschedule = 30L)
        } catch (exception: CancellationException) {
            app.emitPrimaryEvent(
                SyncStatus(
                    12,
                    System.currentTimeMillis(),
                    false,
                )
            )
            // Rethrown so the launching coroutine still ends as cancelled and does not look like a
            // normal finish.
            throw exception
        } catch (exception: Exception) {
            Log.w("AppNavigation", "Sync retry could not be enqueued: ${exception.javaClass.simpleName}")
            app.emitPrimaryEvent(
                SyncStatus(
                    12,
                    System.currentTimeMillis(),
                    false,
                )
            )
        }
    }
}
