/*
 * Turns a packet error rate into a whole-number percentage alert and writes it for one recording
 * through Room, skipping silently when there is no repository.
 */
package app.db.cursor

import androidx.room.CoroutinesRoom
import app.cache.recording.RecordingsRepository
import app.cache.recording.SeriesProgressTask

/**
 * Posts a "High packet error rate" alert to the recordings DB.
 */
class PacketErrorAlertTask(
    private val repository: RecordingsRepository?,
    private val recordingId: Long,
    private val packetErrorRate: Double,
) {
    suspend fun execute() {
        val repo = repository ?: return
        // Fraction to percent, truncated toward zero: 0.057 becomes 5.7, then 5.
        val errorPercentage = (packetErrorRate * 100).toInt()
        CoroutinesRoom.execute(
            repo.dao.database,
            true,
            SeriesProgressTask(repo.dao, "High packet error rate: ${errorPercentage}%", recordingId, 0),
        )
    }
}
