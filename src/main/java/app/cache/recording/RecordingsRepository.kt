/*
 * Wraps reads and writes on the recordings table as suspend calls that each pass a task object to
 * CoroutinesRoom.execute on dao.database, with true as the transaction flag for writes and false
 * for reads. Reads acquire a RoomSQLiteQuery whose argument count matches its placeholders, then
 * cast the untyped result to Recording or List<Recording>. Deletion and stale-schedule cleanup
 * also act on files on disk before changing rows.
 */
@file:Suppress("UNCHECKED_CAST")

package app.cache.recording

import android.content.Context
import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dradevex.recording.RecordingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Log2
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class RecordingsRepository(
    val dao: DatabaseHolder,
    val context: Context,
) {

    suspend fun deleteRecordingFile(id: Long) {
        try {
            // Runs the task with a fixed warning text for this id, so callers never see a failure
            // here.
            CoroutinesRoom.execute(dao.database, true, SeriesProgressTask(dao, "Recording file could not be deleted", id, 0))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log2.warn("Could not record the file warning (", e.javaClass.simpleName, ")", "RecordingsRepository")
        }
    }

    suspend fun markStaleScheduledAsFailed(exemptIds: Set<Long>) {
        // One timestamp serves as both the SQL bound and the filter below, so the two checks
        // agree.
        val now = System.currentTimeMillis()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE status = 'SCHEDULED' AND endTime < ?", 1)
        val signal = B.f_2.i(query, 1, now)
        val stale = (CoroutinesRoom.execute(dao.database, false, signal, RecordingQueryTask(dao, query, 8)) as List<Recording>)
            .filter { it.endTime < now && it.id !in exemptIds }
        // An early return means no log line is written when no row qualifies.
        if (stale.isEmpty()) return
        stale.forEach {
            // The file path is handed on before each row's write task runs.
            RecordingService.deleteIfTooSmall(it.filePath)
            CoroutinesRoom.execute(dao.database, true, RecordingMaintenanceTask(dao, it.id, 1))
        }
        Log.i("RecordingsRepository", "Marked " + stale.size + " stale SCHEDULED recording(s) as FAILED")
    }

    suspend fun updateEndTime(id: Long, endTime: Long) {
        CoroutinesRoom.execute(dao.database, true, ProgressUpdateTask(dao, endTime, id, 0))
    }

    suspend fun updateEndTimeAgain(id: Long, endTime: Long) {
        CoroutinesRoom.execute(dao.database, true, ProgressUpdateTask(dao, endTime, id, 2))
    }

    suspend fun updateStatus(id: Long, status: RecordingStatus) {
        CoroutinesRoom.execute(dao.database, true, RecordingStatusTask(dao, status, id, 0))
    }

    suspend fun markFailed(id: Long, message: String) {
        CoroutinesRoom.execute(dao.database, true, SeriesProgressTask(dao, message, id, 1))
    }

    suspend fun getRecordingByFilePath(filePath: String): Recording? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE filePath = ? LIMIT 1", 1)
        val signal = B.f_2.j(query, 1, filePath)
        return CoroutinesRoom.execute(dao.database, false, signal, RecordingQueryTask(dao, query, 3)) as Recording?
    }

    /**
     * Removes the on-disk file first. The row is only deleted when there was no file
     * or the file was removed; otherwise the row is kept and a warning is recorded.
     */
    suspend fun deleteRecording(recording: Recording): DeleteResult {
        // An empty path means there is no file, so it counts as already removed.
        val fileRemoved = if (recording.filePath.isEmpty()) {
            true
        }else {
            withContext(Dispatchers.IO) {
                val file = File(recording.filePath)
                // A file that is already gone counts as removed. If delete() returns false,
                // fileRemoved stays false and the row is kept.
                !file.exists() || file.delete()
            }
        }

        if (fileRemoved) {
            CoroutinesRoom.execute(dao.database, true, RecordingWriteTask(dao, recording, 1))
            // A negative fileSize is reported as 0 bytes freed. For example, -1 gives
            // DeleteResult(0, true).
            return DeleteResult((if (recording.fileSize >= 0) recording.fileSize else 0), true)
        }

        Log.w("RecordingsRepository", "Recording file was not removed, keeping row ${recording.id}")
        // Records the failure against the kept row. deleteRecordingFile swallows its own
        // non-cancellation errors.
        deleteRecordingFile(recording.id)
        return DeleteResult(0, false)
    }

    /** One-shot read of all COMPLETED recordings. */
    suspend fun getAllCompletedRecordings(): List<Recording> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE status = 'COMPLETED'", 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), RecordingQueryTask(dao, query, 4)) as List<Recording>
    }

    suspend fun getRecordingById(id: Long): Recording? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE id = ?", 1)
        val signal = B.f_2.i(query, 1, id)
        return CoroutinesRoom.execute(dao.database, false, signal, RecordingQueryTask(dao, query, 2)) as Recording?
    }

    /**
     * One-shot read of all recordings that are still in RECORDING status.
     */
    suspend fun getActiveRecordings(): List<Recording> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE status = 'RECORDING'", 0)
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), RecordingQueryTask(dao, query, 5)) as List<Recording>
    }

    suspend fun scheduleRecording(recording: Recording): Long {
        // A null, empty or whitespace-only credentialId throws IllegalArgumentException before any
        // write runs.
        require(!recording.credentialId.isNullOrBlank()) {
            "credentialId is required to schedule a recording"
        }
        // The write task's result is cast to Long and returned to the caller.
        return CoroutinesRoom.execute(dao.database, true, RecordingWriteTask(dao, recording, 0)) as Long
    }
}
