/*
 * Sets the recording's status to RECORDING through the repository, without checking its current
 * status first.
 */
package app.db.cursor

import app.cache.recording.RecordingStatus
import app.cache.recording.RecordingsRepository

class MarkRecordingActive(
    val recordingDao: RecordingsRepository,
    val recordingId: Long,
) {
    suspend fun invoke() {
        recordingDao.updateStatus(recordingId, RecordingStatus.RECORDING)
    }
}
