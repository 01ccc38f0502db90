package app.cache.recording

import android.util.Log
import app.prefs.UserPrefsRepo
import com.dradevex.recording.RecordingService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Applies the recording retention policy: automatic deletion of finished
 * recordings once they exceed a configured age or the total completed-recording
 * storage passes a size cap. A value of `0` means unlimited.
 *
 * The policy deletes *completed* recordings only. It never touches in-progress
 * or scheduled recordings, and it never deletes a recording that is currently
 * being played back, whether it is matched by id ([playingRecordingIds]) or by
 * its finished file ([playingFilePaths]).
 */
class RecordingRetention @JvmOverloads constructor(
    private val repository: RecordingsRepository,
    internal val preferences: UserPrefsRepo,
    /** Wall clock used for the age cutoff. */
    private val clock: () -> Long = System::currentTimeMillis,
    private val activeRecordingIds: () -> Set<Long> = RecordingService.Companion::activeRecordingIds,
    private val playingRecordingIds: () -> Set<Long> = RecordingRegistry::playingRecordingIds,
    private val playingFilePaths: () -> Set<String> = RecordingRegistry::playingFilePaths,
) {
    /** Serialises retention sweeps. */
    private val mutex = Mutex()

    /**
     * Deletes one [RecordingStatus.COMPLETED] recording, honouring the same
     * file-safety boundary as [enforceRetention]: the recording must be
     * [RecordingStatus.COMPLETED], must not be an active recording, and must not
     * be playing, neither by id nor by its finished file.
     *
     * Returns the freed bytes on deletion, or `null` when the deletion is refused
     * (unknown/active/playing) or did not succeed. The delete itself is
     * [RecordingsRepository.deleteRecording].
     */
    suspend fun removeRecording(id: Long): Long? {
        val recording = repository.getRecordingById(id) ?: return null
        if (recording.status != RecordingStatus.COMPLETED) return null
        if (id in activeRecordingIds()) return null
        if (id in playingRecordingIds()) return null
        // Only a recording with a file path is matched against the playing files.
        if (recording.filePath.isNotEmpty() && recording.filePath in playingFilePaths()) return null
        val result = repository.deleteRecording(recording)
        return if (result.removed) result.freedBytes else null
    }

    /**
     * Runs [applyRetentionPolicy] while holding the sweep lock, so sweeps never
     * run concurrently.
     */
    suspend fun enforceRetention(): RemovalResult = mutex.withLock {
        applyRetentionPolicy()
    }

    /**
     * Deletes every completed recording that falls outside the retention window,
     * then deletes completed recordings in order until total completed storage
     * is back under the size cap. Returns the number deleted and bytes freed.
     * A no-op when both limits are unlimited (0).
     */
    suspend fun applyRetentionPolicy(): RemovalResult {
        val maxAgeDays = readRetentionSetting("recordingsRetentionMaxAgeDays") {
            preferences.recordingsRetentionMaxAgeDays.first()
        }
        val maxSizeMb = readRetentionSetting("recordingsRetentionMaxSizeMb") {
            preferences.recordingsRetentionMaxSizeMb.first()
        }
        // With both limits off, the repository is never queried.
        if (maxAgeDays <= 0 && maxSizeMb <= 0) return RemovalResult(0, 0L)

        // This is a snapshot for filtering only. removeRecording re-reads the live sets before
        // each delete, so a recording that starts playing mid-sweep is still refused.
        val protectedIds = activeRecordingIds() + playingRecordingIds()
        val playingPaths = playingFilePaths()

        // Recordings without a file path are neither deleted nor counted toward the size total.
        val candidates = repository.getAllCompletedRecordings().filter { recording ->
            recording.filePath.isNotEmpty() &&
                recording.id !in protectedIds &&
                recording.filePath !in playingPaths
        }
        // Negative sizes count as 0 so they can't lower the total and stop the size pass early.
        var totalBytes = candidates.sumOf { it.fileSize.coerceAtLeast(0L) }

        var deletedCount = 0
        var bytesFreed = 0L

        // Age retention: drop anything that ended before the cutoff.
        if (maxAgeDays > 0) {
            // Int days times a Long constant is computed in Long, so large day counts don't
            // overflow. For example, 30 days gives 2,592,000,000 ms.
            val cutoff = clock() - maxAgeDays * 86_400_000L
            // Oldest end time goes first.
            for (recording in candidates.filter { it.endTime < cutoff }.sortedBy { it.endTime }) {
                val freed = removeRecording(recording.id)
                if (freed != null) {
                    deletedCount++
                    bytesFreed += freed
                    totalBytes -= freed
                } else {
                    // Refused — stop counting its bytes against the size cap.
                    totalBytes -= recording.fileSize.coerceAtLeast(0L)
                }
            }
        }

        // Size retention: delete in order until under the cap.
        if (maxSizeMb > 0) {
            // Computed in Long. For example, 500 MB gives 524,288,000 bytes.
            val maxBytes = maxSizeMb * 1024L * 1024L
            for (recording in candidates.sortedBy { it.endTime }) {
                // Checked before each delete, so the pass stops once the total is at or under the
                // cap.
                if (totalBytes <= maxBytes) break
                val freed = removeRecording(recording.id)
                if (freed != null) {
                    deletedCount++
                    bytesFreed += freed
                    totalBytes -= freed
                } else {
                    // Refused — drop its bytes from the running total.
                    totalBytes -= recording.fileSize.coerceAtLeast(0L)
                }
            }
        }

        if (deletedCount > 0) {
            Log.i(TAG, "Retention removed $deletedCount recording(s), $bytesFreed bytes")
        }
        return RemovalResult(deletedCount, bytesFreed)
    }

    /** Reads one retention setting, degrading an unreadable setting to `0`
     *  (unlimited / disabled). Cancellation is rethrown. */
    suspend fun readRetentionSetting(key: String, read: suspend () -> Int): Int =
        try {
            read()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Log.w(TAG, "$key unreadable — treating retention as off: ${e.message}")
            0
        }

    private companion object {
        const val TAG = "RecordingRetention"
    }
}
