/*
 * Sets the status to FAILED unconditionally, via updateStatus, with no reason and no prior check.
 */
package app.db.cursor

import app.cache.recording.RecordingStatus
import app.cache.recording.RecordingsRepository

class MarkRecordingFailedLater(
    val recordingDao: RecordingsRepository,
    val recordingId: Long,
) {
    suspend fun invoke() {
        recordingDao.updateStatus(recordingId, RecordingStatus.FAILED)
    }
}
