package app.cache.recording

import android.content.Context
import android.os.CancellationSignal
import android.util.Log
import app.client.AppHelpers
import app.sync.BuilderFormats
import app.ui.composables.UiHelpers
import com.dradevex.recording.RecordingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.log.Log2
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class RecordingsRepository(
    val dao: DatabaseHolder,
    val context: Context,
) {

    suspend fun deleteRecordingFile(id: Long) {
        try {
            AppHelpers.executeInTransaction(dao.database, SeriesProgressTask(dao, "Recording file could not be deleted", id, 0))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log2.w("Could not record the file warning (", e.javaClass.simpleName, ")", "RecordingsRepository")
        }
    }

    suspend fun markStaleScheduledAsFailed(exemptIds: Set<Long>) {
        val now = System.currentTimeMillis()
        val query = UiHelpers.obtainQuery("SELECT * FROM recordings WHERE status = 'SCHEDULED' AND endTime < ?", 1)
        val signal = BuilderFormats.bindLong(query, 1, now)
        val stale = AppHelpers.executeCancellable(dao.database, signal, RecordingQueryTask(dao, query, 8))
            .filter { it.endTime < now && it.id !in exemptIds }
        // Nothing stale means no writes and no log line.
        if (stale.isEmpty()) return
        stale.forEach {
            // Each file is handled before its row is updated, one recording at a time.
            RecordingService.deleteIfTooSmall(it.filePath)
            AppHelpers.executeInTransaction(dao.database, RecordingMaintenanceTask(dao, it.id, 1))
        }
        BuilderFormats.logFormatted(stale.size, "Marked ", " stale SCHEDULED recording(s) as FAILED", "RecordingsRepository")
    }

    suspend fun updateEndTime(id: Long, endTime: Long) {
        AppHelpers.executeInTransaction(dao.database, ProgressUpdateTask(dao, endTime, id, 0))
    }

    suspend fun updateEndTimeAgain(id: Long, endTime: Long) {
        AppHelpers.executeInTransaction(dao.database, ProgressUpdateTask(dao, endTime, id, 2))
    }

    suspend fun updateStatus(id: Long, status: RecordingStatus) {
        AppHelpers.executeInTransaction(dao.database, RecordingStatusTask(dao, status, id, 0))
    }

    suspend fun markFailed(id: Long, message: String) {
        AppHelpers.executeInTransaction(dao.database, SeriesProgressTask(dao, message, id, 1))
    }

    suspend fun getRecordingByFilePath(filePath: String): Recording? {
        val query = UiHelpers.obtainQuery("SELECT * FROM recordings WHERE filePath = ? LIMIT 1", 1)
        val signal = BuilderFormats.bindString(query, 1, filePath)
        return AppHelpers.executeCancellable(dao.database, signal, RecordingQueryTask(dao, query, 3))
    }

    /**
     * Removes the on-disk file first. The row is only deleted when there was no file
     * or the file was removed; otherwise the row is kept and a warning is recorded.
     */
    suspend fun deleteRecording(recording: Recording): DeleteResult {
        // An empty path means there is no file, so the row may be deleted.
        val fileRemoved = if (recording.filePath.isEmpty()) {
            true
        }else {
            withContext(Dispatchers.IO) {
                val file = File(recording.filePath)
                // A file that is already gone counts as removed; only a failed delete keeps the
                // row.
                !file.exists() || file.delete()
            }
        }

        if (fileRemoved) {
            AppHelpers.executeInTransaction(dao.database, RecordingWriteTask(dao, recording, 1))
            // A negative fileSize is reported as 0, e.g. -1 gives DeleteResult(0, removed = true).
            return DeleteResult((if (recording.fileSize >= 0) recording.fileSize else 0), removed = true)
        }

        Log.w("RecordingsRepository", "Recording file was not removed, keeping row ${recording.id}")
        // The row stays, so a warning is written to it and no bytes are reported freed.
        deleteRecordingFile(recording.id)
        return DeleteResult(0, removed = false)
    }

    suspend fun getRecordingById(id: Long): Recording? {
        val query = UiHelpers.obtainQuery("SELECT * FROM recordings WHERE id = ?", 1)
        val signal = BuilderFormats.bindLong(query, 1, id)
        return AppHelpers.executeCancellable(dao.database, signal, RecordingQueryTask(dao, query, 2))
    }

    /**
     * One-shot read of all recordings that are still in RECORDING status.
     */
    suspend fun getActiveRecordings(): List<Recording> {
        val query = UiHelpers.obtainQuery("SELECT * FROM recordings WHERE status = 'RECORDING'", 0)
        // A fresh signal that no caller holds, so this read cannot be cancelled through it.
        return AppHelpers.executeCancellable(dao.database, CancellationSignal(), RecordingQueryTask(dao, query, 5))
    }

    suspend fun scheduleRecording(recording: Recording): Long {
        // A null, empty or whitespace-only credentialId throws before anything is written.
        require(!recording.credentialId.isNullOrBlank()) {
            "credentialId is required to schedule a recording"
        }
        return AppHelpers.executeInTransaction(dao.database, RecordingWriteTask(dao, recording, 0))
    }
}
