/*
 * On service restart, compares the recordings the repository reports as active with the service's
 * pendingItems. Active rows that are not already pending are rescheduled if their end time is
 * still ahead, and marked failed otherwise. Stale scheduled rows outside the pending set are then
 * failed, and the service stops itself when nothing is pending.
 */
package app.db.cursor

import android.util.Log
import androidx.core.app.ServiceCompat
import com.dradevex.DradeVexApp
import com.dradevex.recording.RecordingService

class RestoreRecordingsJob(private val service: RecordingService) {
    suspend fun run() {
        // If the context is not DradeVexApp, nothing is restored.
        val app = service.applicationContext as? DradeVexApp ?: return
        // Completes before recordingsRepository is read below.
        app.initializeAsync()
        val repository = app.recordingsRepository
        // Taken before the loop, so ids rescheduled below are not in the set passed to
        // markStaleScheduledAsFailed.
        val activeIds = service.pendingItems.keys.toSet()

        val recording = repository.getActiveRecordings()
        for (item in recording) {
            if (item.id in activeIds) continue
            val now = java.lang.System.currentTimeMillis()
            // The comparison is strict, so an end time equal to now takes the failed branch.
            if (item.endTime > now) {
                service.scheduleRecording(item.id, item.endTime)
                Log.w(
                    "RecordingService",
                    "Recording ${item.id}: RECORDING row found on restart - resuming via backstop"
                )
            } else {
                repository.markFailed(
                    item.id,
                    "Recording interrupted - process restarted after end time"
                )
                Log.w(
                    "RecordingService",
                    "Recording ${item.id}: RECORDING row past end time - FAILED"
                )
            }
        }

        repository.markStaleScheduledAsFailed(activeIds)
        Log.w("RecordingService", "Marked stale SCHEDULED recordings as FAILED on service restart")
        if (service.pendingItems.isEmpty()) {
            ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
            service.stopSelfResult(service.startId)
        }
    }
}
