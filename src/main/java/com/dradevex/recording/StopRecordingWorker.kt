package com.dradevex.recording

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cache.recording.RecordingStatus
import app.navigation.entry.RecordingScheduler
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException

/**
 * Stops a recording by sending the ACTION_STOP_RECORDING intent to RecordingService.
 *
 * A stop that fires before the recording's start is rescheduled for its end time.
 * While the recording is still in its startup window the work is retried; after
 * 3 attempts the stop is forced.
 */
class StopRecordingWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * A missing or unusable id fails without retry; deleted rows and a foreign application context
     * succeed instead, so none of these cases is run again.
     */
    override suspend fun doWork(): Result {
        val recordingId = inputData.getLong(
            "recording_id",
            -1L,
        )

        if (recordingId == -1L) {
            return Result.failure()
        }

        return try {
            val app = applicationContext as? DradeVexApp
            if (app == null) {
                return Result.success()
            }
            // Make sure the app's repositories are initialized before they are used.
            app.initializeAsync()

            val recording = app.recordingsRepository.getRecordingById(recordingId)
            if (recording == null) {
                Log.i(TAG, "Recording $recordingId: row deleted - stop is a no-op")
                return Result.success()
            }
            val scheduledEndMs = recording.endTime

            // If this stop fired before the recording was due to start, reschedule the
            // stop for the recording's end time instead of stopping now.
            val nowMs = System.currentTimeMillis()
            // delay only feeds the log message; the scheduler receives the absolute end time. This
            // run returns success because the stop has been scheduled again.
            if (nowMs < recording.startTime) {
                val delay = (scheduledEndMs - nowMs).coerceAtLeast(0L)
                Log.w(
                    TAG,
                    "Recording $recordingId: stop fired before start - re-enqueuing with corrected delay ${delay}ms",
                )
                RecordingScheduler(
                    applicationContext,
                    3,
                ).scheduleStopRecording(
                    recordingId,
                    scheduledEndMs,
                )
                return Result.success()
            }

            // A SCHEDULED recording, or a RECORDING one the service does not know yet,
            // is still in its startup window. Any other status is stopped right away.
            val recordingStatus = recording.status

            // Only SCHEDULED, or RECORDING without a matching id in
            // RecordingService.activeRecordingIds, falls through to the retry logic below.
            if (recordingStatus != RecordingStatus.SCHEDULED) {
                if (recordingStatus != RecordingStatus.RECORDING) {
                    sendStopIntent(recordingId, refreshSettings = false)
                    return Result.success()
                }
                // The service is already recording this id.
                if (recordingId in RecordingService.activeRecordingIds) {
                    sendStopIntent(recordingId, refreshSettings = false)
                    return Result.success()
                }
            }

            // runAttemptCount is 0 on the first run, so runs 1 to 3 retry and the fourth run
            // forces the stop.
            val attemptCount = runAttemptCount
            if (attemptCount >= 3) {
                Log.e(
                    TAG,
                    "Recording $recordingId: still in startup window after $attemptCount attempts - forcing stop",
                )
                // Force the stop after 3 attempts and give up.
                sendStopIntent(recordingId, refreshSettings = true)
                // Failure ends the work, so a forced stop is never retried.
                return Result.failure()
            }

            Log.w(
                TAG,
                "Recording $recordingId: stop arrived in startup window (attempt ${attemptCount + 1}) - retrying",
            )
            return Result.Retry()
        } catch (e: CancellationException) {
            // Caught before Exception, which it extends, so cancellation reaches WorkManager
            // instead of becoming a retry.
            throw e
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Recording $recordingId: stop worker error (attempt ${runAttemptCount + 1})",
                e,
            )
            // Retry up to 3 attempts, then force the stop and give up.
            if (runAttemptCount >= 3) {
                sendStopIntent(recordingId, refreshSettings = true)
                Result.failure()
            } else {
                Result.Retry()
            }
        }
    }

    /**
     * Sends the ACTION_STOP_RECORDING intent if the service is actively recording
     * [recordingId].
     *
     * @param refreshSettings When true, the intent is sent even if no active
     *   recording of [recordingId] is known.
     */
    fun sendStopIntent(recordingId: Long, refreshSettings: Boolean) {
        // Both the global flag and the id must be set; a flag set only by another recording's id
        // does not count.
        val trulyRunning = RecordingService.isRecording.get() &&
            recordingId in RecordingService.activeRecordingIds
        val shouldSend = trulyRunning || refreshSettings
        if (shouldSend) {
            val stopIntent =
                Intent(applicationContext, RecordingService::class.java).apply {
                    action = "com.dradevex.ACTION_STOP_RECORDING"
                    putExtra("recording_id", recordingId)
                }
            // The stop is delivered with a plain startService() call.
            try {
                // startService() throws IllegalStateException when Android does not allow a
                // background service start.
                applicationContext.startService(stopIntent)
            } catch (e: IllegalStateException) {
                // A delivery failure is only logged; it must not cause a retry.
                Log.w(TAG, "Recording $recordingId: stop intent not delivered (${e.javaClass.simpleName})", e)
            }
        } else {
            Log.i(TAG, "Recording $recordingId: nothing active - stop is a no-op")
        }
    }

    private companion object {
        private const val TAG = "StopRecordingWorker"
    }
}
