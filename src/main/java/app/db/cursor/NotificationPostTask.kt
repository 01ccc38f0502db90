/*
 * Hands one recording's message to SeriesProgressTask, which Room's CoroutinesRoom.execute runs
 * against the repository DAO's database.
 */
package app.db.cursor

import androidx.room.CoroutinesRoom
import app.cache.recording.RecordingsRepository
import app.cache.recording.SeriesProgressTask

/**
 * Writes [message] for [recordingId] into the recordings database.
 */
class NotificationPostTask(
    private val repository: RecordingsRepository,
    private val recordingId: Long,
    private val message: String,
) {
    suspend fun execute() {
        val holder = repository.dao
        // The true argument tells Room to run the work inside a transaction.
        CoroutinesRoom.execute(
            holder.database,
            true,
            SeriesProgressTask(holder, message, recordingId, 0),
        )
    }
}
