/*
 * Awaits app initialization, then writes FAILED only when the stored status allows it; other
 * errors are logged and swallowed.
 */
package app.db.cursor

import android.util.Log
import app.cache.recording.RecordingStatus
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException

/**
 * Setzt eine Aufnahme nach einem unbehandelten Fehler auf FAILED, sofern sie noch auf RECORDING
 * oder SCHEDULED steht; jeder andere Status bleibt unangetastet.
 */
class FinalizeFailedRecording(
    val app: DradeVexApp,
    val recordingId: Long,
) {
    suspend fun invoke() {
        try {
            app.initializeAsync()
            val recording = app.recordingsRepository.getRecordingById(recordingId)
            // A missing recording also falls to the else branch, which then logs a null status.
            if (recording != null &&
                (recording.status == RecordingStatus.RECORDING || recording.status == RecordingStatus.SCHEDULED)
            ) {
                app.recordingsRepository.updateStatus(recordingId, RecordingStatus.FAILED)
                Log.w("RecordingService", "Recording $recordingId marked FAILED after an unhandled exception")
            } else {
                Log.w("RecordingService", "Recording $recordingId already ${recording?.status} - not overwritten")
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates, since the generic Exception
            // catch below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Any other failure is only logged, so the caller never sees it and the stored status
            // may stay unchanged.
            Log.e("RecordingService", "Failed to record controlled FAILED status for $recordingId", e)
        }
    }
}
