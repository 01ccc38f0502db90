package com.dradevex.recording

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dradevex.DradeVexApp
import app.cache.recording.RecordingStatus
import kotlinx.coroutines.delay
import app.navigation.entry.RecordingScheduler
import java.util.concurrent.CancellationException

/**
 * Backstop worker for scheduled recordings.
 *
 * Starts the recording service if the alarm path has not already done so, waits for the
 * service to come up and then schedules the stop of the recording.
 */
class ScheduledRecordingWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val recordingId =
            inputData.getLong("recording_id", -1L)
        // -1 is the default when no id was passed; a retry cannot supply one, so the job fails.
        if (recordingId == -1L) return Result.failure()

        // Planned end time; falls back to the DB row when absent.
        val endTimeMs = inputData.getLong("end_time_ms", -1L)

        val isResume = inputData.getBoolean("resume", false)

        // Every early return below reports success, so WorkManager drops the job instead of
        // retrying it.
        return try {
            // The alarm path already started this recording — do not start it again.
            if (recordingId in RecordingService.activeRecordingIds) {
                Log.i(TAG, "Recording $recordingId: alarm path already active — backstop skipped")
                return Result.success()
            }

            val app = applicationContext as? DradeVexApp ?: return Result.success()
            app.initializeAsync()
            val recordingsRepository = app.recordingsRepository

            // DB guard: verify recording still exists and is SCHEDULED.
            val entity = recordingsRepository.getRecordingById(recordingId)
            if (entity == null) {
                Log.i(TAG, "Recording $recordingId: row deleted — backstop skipped")
                return Result.success()
            }

            val validStatus =
                entity.status == RecordingStatus.SCHEDULED ||
                    // A resumed recording may already be marked RECORDING.
                    (isResume && entity.status == RecordingStatus.RECORDING)
            if (!validStatus) {
                Log.i(
                    TAG,
                    "Recording $recordingId: status ${entity.status} — backstop skipped",
                )
                return Result.success()
            }

            // Check if we missed the window entirely.
            val currentTime = System.currentTimeMillis()
            // This compares against the row's end time, not end_time_ms from the input.
            if (currentTime >= entity.endTime) {
                Log.w(
                    TAG,
                    "Recording $recordingId: backstop fired after end time — not starting",
                )
                return Result.success()
            }

            // Start the recording service.
            startRecordingService(recordingId)

            // Wait up to 5 s for the service to report that it started.
            val serviceStarted = waitForServiceStart()
            // On retry the job runs again; if the id is in activeRecordingIds by then, the check
            // at the top skips it.
            if (!serviceStarted) {
                Log.w(
                    TAG,
                    "Recording $recordingId: service not alive after 5000ms — retrying",
                )
                return Result.retry()
            }

            // Schedule the stop at the passed end time, or the row's end time if none was passed.
            val recordingScheduler =
                RecordingScheduler(applicationContext, 3)
            // A missing end_time_ms reads as -1, so any value of 0 or less falls back to
            // entity.endTime.
            recordingScheduler.scheduleStopRecording(
                recordingId,
                if (endTimeMs > 0L) endTimeMs else entity.endTime,
            )

            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Recording $recordingId: backstop start failed", e)
            Result.retry()
        }
    }

    private fun startRecordingService(recordingId: Long) {
        val context = applicationContext
        val serviceIntent =
            Intent(context, RecordingService::class.java).apply {
                action = "com.dradevex.ACTION_START_RECORDING"
                putExtra("recording_id", recordingId)
            }
        // From API 26 a background start must use startForegroundService, and the service then has
        // to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(serviceIntent)
            return
        }
        context.startService(serviceIntent)
    }

    suspend fun waitForServiceStart(): Boolean {
        val deadline = 5000L
        var elapsed = 0L
        // Polls every 500 ms for at most 10 rounds; the final read still counts a start during the
        // last delay.
        while (!RecordingService.serviceStarted.get() && elapsed < deadline) {
            delay(500)
            elapsed += 500
        }
        return RecordingService.serviceStarted.get()
    }

    private companion object {
        const val TAG = "ScheduledRecordingWorker"
    }
}
