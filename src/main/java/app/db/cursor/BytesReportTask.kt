package app.db.cursor

import app.cache.recording.RecordingsRepository
import java.util.concurrent.atomic.AtomicLong

/**
 * Passes the current bytes-received count for the recording to the
 * repository. Does nothing when there is no repository.
 */
class BytesReportTask(
    private val repository: RecordingsRepository?,
    private val recordingId: Long,
    private val bytesCounter: AtomicLong,
) {
    suspend fun execute() {
        val repo = repository ?: return
        // Read once so a single snapshot is passed on while the counter may still be rising.
        val bytes = bytesCounter.get()
        repo.updateEndTime(recordingId, bytes)
    }
}
