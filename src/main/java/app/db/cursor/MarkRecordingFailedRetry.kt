/*
 * Overwrites whatever status the recording has with FAILED through updateStatus, passing no
 * failure reason.
 */
package app.db.cursor

import app.cache.recording.RecordingStatus
import app.cache.recording.RecordingsRepository

class MarkRecordingFailedRetry(
    val recordingDao: RecordingsRepository,
    val recordingId: Long,
) {
    suspend fun invoke() {
        recordingDao.updateStatus(recordingId, RecordingStatus.FAILED)
    }
}
