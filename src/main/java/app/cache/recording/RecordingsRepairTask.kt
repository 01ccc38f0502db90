package app.cache.recording

import android.os.CancellationSignal
import android.util.Log
import app.logging.logWithCount
import app.storage.exec.openCancellable
import app.storage.exec.runWrite
import app.storage.sql.acquireQuery
import java.io.File

/**
 * Runs two passes. COMPLETED recordings whose file is gone get status update 0. FAILED recordings
 * marked 'File missing' whose file exists again get 1.
 */
private class RecordingsRepairTask(private val repo: RecordingsRepository) {
    suspend operator fun invoke() {
        val dao = repo.dao
        val completedQuery = acquireQuery("SELECT * FROM recordings WHERE status = 'COMPLETED'", 0)
        val cursor = openCancellable(dao.database, CancellationSignal(), RecordingQueryTask(dao, completedQuery, 4)) as Iterable<Recording>

        val cancellables = mutableListOf<Recording>()
        // Recordings with an empty path are never candidates in either pass.
        for (entity in cursor) {
            val path = entity.filePath
            if (entity.filePath.isNotEmpty() && !File(path).exists()) {
                cancellables.add(entity)
            }
        }

        // Only files whose folder still exists count as missing
        val repaired =
            cancellables.filter { entity -> File(entity.filePath).parentFile.let { it != null && it.exists() } }

        val repairedIds = repaired.map { it.id }
        // Nothing is written or logged when no recording qualifies.
        if (repairedIds.isNotEmpty()) {
            runWrite(dao.database, RecordingStatusUpdate(dao, repairedIds, 0))
            logWithCount(repairedIds.size, "Repaired ", " recording(s) with missing files", "RecordingsRepository")
        }

        // Only rows with exactly this warning text are checked for restoring.
        val failedQuery = acquireQuery("SELECT * FROM recordings WHERE status = 'FAILED' AND warningMessage = 'File missing'", 0)
        val failedCursor = openCancellable(dao.database, CancellationSignal(), RecordingQueryTask(dao, failedQuery, 9)) as Iterable<Recording>
        val restorable = mutableListOf<Recording>()
        for (entity in failedCursor) {
            val path = entity.filePath
            if (entity.filePath.isNotEmpty() && File(path).exists()) {
                restorable.add(entity)
            }
        }

        val ids = restorable.map { it.id }
        if (ids.isEmpty()) {
            return
        }
        runWrite(dao.database, RecordingStatusUpdate(dao, ids, 1))
        Log.i("RecordingsRepository", "Restored ${ids.size} recording(s) whose file came back")
    }
}
