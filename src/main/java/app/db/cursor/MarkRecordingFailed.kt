/*
 * Writes FAILED as the recording's status unconditionally, via updateStatus, so no reason string
 * is passed.
 */
package app.db.cursor

import app.cache.recording.RecordingStatus
import app.cache.recording.RecordingsRepository

class MarkRecordingFailed(
    val recordingDao: RecordingsRepository,
    val recordingId: Long,
) {
    suspend fun invoke() {
        recordingDao.updateStatus(recordingId, RecordingStatus.FAILED)
    }
}
