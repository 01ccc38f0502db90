package app.db.cursor

import androidx.room.CoroutinesRoom
import app.cache.recording.RecordingMaintenanceTask
import app.cache.recording.RecordingsRepository

/**
 * Runs [RecordingMaintenanceTask] against the recordings database. Skips
 * the work entirely when there is no repository.
 */
class RecordingDeleteTask(
    private val repository: RecordingsRepository?,
    private val recordingId: Long,
) {
    suspend fun execute() {
        // A null repository means there is nothing to delete from, so the task returns without
        // touching the database.
        val repo = repository ?: return
        val holder = repo.dao
        CoroutinesRoom.execute(holder.database, true, RecordingMaintenanceTask(holder, recordingId, 3))
    }
}
