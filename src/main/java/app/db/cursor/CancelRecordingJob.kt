/*
 * Run passes cutoffTime and RecordingStatus.CANCELLED to the repository's updateStatus in one
 * suspend call.
 */
package app.db.cursor

import app.cache.recording.RecordingStatus
import app.cache.recording.RecordingsRepository

class CancelRecordingJob(
    private val dao: RecordingsRepository,
    private val cutoffTime: Long
) {
    suspend fun run() {
        dao.updateStatus(cutoffTime, RecordingStatus.CANCELLED)
    }
}
