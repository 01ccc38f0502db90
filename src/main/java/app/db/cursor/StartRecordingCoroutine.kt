/*
 * Uses Ref holders filled during startup to decide the outcome. A stored failure reason is
 * persisted and reported. A missing file or stream ends in CANCELLED or FAILED. Only otherwise
 * does the service start recording.
 */
package app.db.cursor

import android.util.Log
import app.cache.recording.Recording
import app.cache.recording.RecordingStatus
import app.cache.recording.RecordingsRepository
import com.dradevex.recording.RecordingService
import java.io.BufferedOutputStream
import java.io.File
import kotlin.jvm.internal.Ref

class StartRecordingCoroutine(
    val reasonRef: Ref.ObjectRef<String?>,
    val recordingDao: RecordingsRepository,
    val recordingId: Long,
    val service: RecordingService,
    val recording: Recording,
    val outputFile: File?,
    val outputStream: BufferedOutputStream?,
    val stoppedRef: Ref.BooleanRef,
    val cancelledRef: Ref.BooleanRef,
    val limitRef: Ref.LongRef,
) {
    suspend fun invoke() {
        // Checked first, so a startup reason wins even when a file and stream were opened.
        val earlyFailure = reasonRef.element
        if (earlyFailure != null) {
            recordingDao.markFailed(recordingId, earlyFailure)
            service.reportFailure(recordingId, recording.streamName, "Recording failed", earlyFailure)
            return
        }
        val file = outputFile
        // Both file and stream must exist; the FAILED branch below logs without calling
        // reportFailure.
        if (file == null || outputStream == null) {
            // Cancelled during startup - no error report.
            if (cancelledRef.element) {
                recordingDao.updateStatus(recordingId, RecordingStatus.CANCELLED)
                Log.i("RecordingService", "Recording $recordingId: cancelled during startup")
            } else {
                // Neither a reason nor a cancellation: mark the recording FAILED.
                recordingDao.markFailed(recordingId, "Recording did not start")
                Log.w("RecordingService", "Recording $recordingId: startup aborted without a reason - FAILED")
            }
            return
        }
        // The Ref values are read here and passed as plain values, so later changes to the holders
        // do not reach the service.
        service.startRecording(
            recordingId,
            recording,
            file,
            outputStream,
            stoppedRef.element,
            cancelledRef.element,
            limitRef.element,
            recordingDao,
        )
    }
}
