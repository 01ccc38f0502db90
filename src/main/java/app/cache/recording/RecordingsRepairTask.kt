/*
 * Reconciles recording rows with the files on disk in two passes. The first loads completed rows
 * and sends WarningStatusCallable, with flag 0, the ids of those whose file is gone. The second
 * loads failed rows marked 'File missing' and sends, with flag 1, the ids of those whose file
 * exists again. Reads run outside a transaction and each batch update runs inside one. An empty
 * batch skips both its update and its log line.
 */
package app.cache.recording

import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.io.File

private class RecordingsRepairTask(private val repo: RecordingsRepository) {
    suspend operator fun invoke() {
        val dao = repo.dao
        val completedQuery = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE status = 'COMPLETED'", 0)
        val cursor = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), RecordingQueryTask(dao, completedQuery, 4)) as Iterable<Recording>

        val cancellables = mutableListOf<Recording>()
        for (entity in cursor) {
            val path = entity.filePath
            // Rows with an empty path are never checked, so they stay out of both passes. Example:
            // if /rec/a.m4a is missing but /rec exists, the row passes the folder filter below; if
            // /rec is also gone, the row is dropped there.
            if (entity.filePath.isNotEmpty() && !File(path).exists()) {
                cancellables.add(entity)
            }
        }

        // Only files whose folder still exists count as missing
        val repaired =
            cancellables.filter { entity -> File(entity.filePath).parentFile.let { it != null && it.exists() } }

        val repairedIds = repaired.map { it.id }
        if (repairedIds.isNotEmpty()) {
            CoroutinesRoom.execute(dao.database, true, WarningStatusCallable(dao, ArrayList(repairedIds), 0))
            Log.i("RecordingsRepository", "Repaired " + repairedIds.size + " recording(s) with missing files")
        }

        val failedQuery = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE status = 'FAILED' AND warningMessage = 'File missing'", 0)
        val failedCursor = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), RecordingQueryTask(dao, failedQuery, 9)) as Iterable<Recording>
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
        CoroutinesRoom.execute(dao.database, true, WarningStatusCallable(dao, ArrayList(ids), 1))
        Log.i("RecordingsRepository", "Restored ${ids.size} recording(s) whose file came back")
    }
}
