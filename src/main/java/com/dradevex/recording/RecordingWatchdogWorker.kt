package com.dradevex.recording

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dradevex.DradeVexApp
import app.cache.recording.RecordingStatus
import java.io.File
import java.util.concurrent.CancellationException

/**
 * WorkManager job that detects RECORDING rows with no active [RecordingService].
 *
 * Each tick: queries the recordings, skips those whose ids are in
 * [RecordingService.activeRecordingIds], and for the rest still in RECORDING checks whether
 * the output file has stopped growing. Stalled recordings are marked FAILED; otherwise the
 * current file size is stored for the next tick.
 */
class RecordingWatchdogWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        try {
            val app = applicationContext as? DradeVexApp ?: return Result.success()
            app.initializeAsync()
            val recordingsRepository = app.recordingsRepository

            val activeRows = recordingsRepository.getActiveRecordings()
            // The ids are read once, so an id added during the loop is not seen until the next
            // tick.
            val activeIds = RecordingService.activeRecordingIds.toSet()

            for (recording in activeRows) {
                val id = recording.id
                if (id in activeIds) continue // actively tracked — skip

                // The row is read again because its status may have changed since the active rows
                // were queried.
                val current = recordingsRepository.getRecordingById(id)
                if (current?.status != RecordingStatus.RECORDING) continue // no longer recording

                // Stall check: if the file is no larger than at the last tick, no data was written
                // since then → declare dead. Otherwise remember the current size for the next tick.
                val filePath = recording.filePath
                if (filePath.isNotEmpty()) {
                    val currentSize = File(filePath).length()
                    val lastSize = recording.lastWatchdogFileSizeBytes
                    // A negative last size means no baseline yet, so the first tick only stores
                    // the size. With 1000 stored, 1000 now fails and 1500 is kept. A missing file
                    // reads as length 0.
                    if (lastSize >= 0L && currentSize <= lastSize) {
                        Log.w(
                            TAG,
                            "Recording $id: file stalled at $currentSize bytes — marking FAILED",
                        )
                        RecordingService.deleteIfTooSmall(filePath)
                        recordingsRepository.markFailed(id, "Recording stalled — file stopped growing")
                        continue
                    }
                    recordingsRepository.updateEndTimeAgain(recording.id, currentSize)
                }
            }
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Watchdog error (non-fatal): ${e.message}", e)
            Result.success()
        }

    companion object {
        private const val TAG = "RecordingWatchdogWorker"
    }
}
