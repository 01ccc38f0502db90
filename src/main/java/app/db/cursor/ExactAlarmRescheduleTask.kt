/*
 * Reschedules recordings from a broadcast receiver's background work: app initialisation must
 * finish before the repository is read, and the receiver's broadcast stays pending until this
 * coroutine ends.
 */
package app.db.cursor

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import app.navigation.entry.RecordingScheduler
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException

/**
 * Waits for app initialisation, then reschedules the scheduled recordings.
 * Always finishes the [android.content.BroadcastReceiver.PendingResult]
 * in a finally block.
 */
class ExactAlarmRescheduleTask(
    private val app: DradeVexApp,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
) {
    suspend fun execute() {
        try {
            // Awaited before the next line, which reads app.recordingsRepository.
            app.initializeAsync()
            RecordingScheduler(context, 3).rescheduleScheduledRecordings(app.recordingsRepository)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not caught by the generic handler below and
            // logged as a failure.
            throw e
        } catch (e: Exception) {
            Log.e(
                "ExactAlarmPermissionReceiver",
                "Failed to reschedule recordings after exact alarm permission grant",
                e,
            )
        } finally {
            pendingResult.finish()
        }
    }
}
