package app.db.cursor

import com.dradevex.recording.RecordingService

/**
 * Runs the recording with [recordingId] through
 * RecordingService.runRecording.
 */
class RecordingServiceWork(
    private val service: RecordingService,
    private val recordingId: Long,
) {
    /**
     * Pure delegation: returns whatever runRecording returns for this service and recording.
     */
    suspend fun execute() = RecordingService.runRecording(service, recordingId)
}
