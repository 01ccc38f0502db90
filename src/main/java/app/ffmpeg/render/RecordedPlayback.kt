package app.ffmpeg.render

import android.util.Log
import app.cache.recording.ProgressPositionTask
import app.cache.recording.RecordingRegistry
import app.cache.recording.RecordingsRepository
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope

/**
 * Manages the recording ↔ playback interlock, and resume-on-reopen for
 * recorded (finished) files. Stateless helper wrapping the recording DAO.
 */
class RecordedPlayback(
    private val repository: RecordingsRepository,
    @JvmField val scope: CoroutineScope
) {
    suspend fun beginPlayback(streamId: String) {
        // Only recorded playback touches the interlock.
        if (!streamId.startsWith("file://")) return
        val filePath = streamId.removePrefix("file://")
        // The path is registered before the row lookup, so the file stays protected even when no
        // row matches. An empty path is never registered.
        if (filePath.isNotEmpty()) RecordingRegistry.activeFilePaths.add(filePath)
        val recording = repository.getRecordingByFilePath(filePath)
        if (recording == null) {
            Log.w("RecordedPlayback", "beginPlayback: recording row not resolved, protecting by path only")
            return
        }
        RecordingRegistry.currentSession.set(recording.id)
    }

    suspend fun endPlayback(streamId: String) {
        if (!streamId.startsWith("file://")) return
        val filePath = streamId.removePrefix("file://")
        // The path is removed even when no row matches, mirroring beginPlayback.
        RecordingRegistry.activeFilePaths.remove(filePath)
        val recording = repository.getRecordingByFilePath(filePath)
        if (recording != null) {
            // Only clear the session if it still belongs to this recording.
            RecordingRegistry.currentSession.compareAndSet(recording.id, null)
        }
    }

    suspend fun restorePosition(streamId: String): Long? {
        // Non-file streams report 0 rather than null.
        if (!streamId.startsWith("file://")) return 0L
        val filePath = streamId.removePrefix("file://")
        val recording = repository.getRecordingByFilePath(filePath) ?: return 0L

        val resumePos = recording.resumePositionMs
        val resumeDur = recording.resumeDurationMs

        // Positions below 5s count as not started; positions within 30s of
        // the end count as completed. Neither is restored.
        val restored = when {
            resumePos < 5000L -> 0L
            // A zero duration means unknown, so the near-end check is skipped. For example, with a
            // duration of 600000 and a position of 580000, the position is at or past 570000, so 0
            // is returned.
            resumeDur > 0L && resumePos >= resumeDur - 30000L -> 0L
            else -> resumePos
        }

        if (restored > 0L) {
            Log.i("RecordedPlayback", "Restoring recorded position ${restored}ms for recording ${recording.id}")
            return restored
        }
        return 0L
    }

    suspend fun saveProgress(streamId: String, currentPosition: Long, duration: Long) {
        // Only recorded playback persists a position onto a Recording row.
        if (!streamId.startsWith("file://")) return
        val filePath = streamId.removePrefix("file://")
        val recording = repository.getRecordingByFilePath(filePath) ?: return
        var pos = currentPosition
        var dur = duration
        // Negative durations are stored as unknown (0).
        if (dur < 0) dur = 0L
        // Positions below 5s or within 30s of the end are stored as 0.
        if (pos < 5000L || (dur > 0 && pos >= dur - 30000L)) pos = 0L
        // Don't touch DB if nothing changed.
        if (pos == recording.resumePositionMs && dur == recording.resumeDurationMs) return
        val dao = repository.dao
        // The write runs as a task against the DAO's database and only happens when the position
        // or duration differs from the row.
        CoroutinesRoom.execute(dao.database, true, ProgressPositionTask(dao, pos, dur, recording.id))
    }
}
