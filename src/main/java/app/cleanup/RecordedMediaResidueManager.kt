package app.cleanup

import android.util.Log
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Retries deletion of recording media that a cleanup path could not delete in the moment,
 * then shrinks the DataStore residue set to the still-undeleted remainder.
 */
class RecordedMediaResidueManager(
    private val store: RecordedMediaResidueStore,
    private val mediaCleaner: RecordedMediaCleaner,
) {
    val dataFlow: Flow<Snapshot> = store.dataFlow
    
    /**
     * Serialises retries so two callers cannot read the same snapshot and then overwrite each
     * other's edit of the residue keys.
     */
    private val residueJob: Mutex = Mutex()
    
    /** Retries residue and returns the snapshot read after the update, or null on failure. */
    suspend fun retryPendingResidue(): Snapshot? = residueJob.withLock {
        try {
            // A failed read returns null, the same result as a failed retry. An empty snapshot
            // returns without calling the cleaner or editing the store.
            val snapshot = store.readState() ?: return@withLock null
            if (snapshot.isEmpty) return@withLock snapshot
            // Deletion is blocking file I/O, so it runs on the IO dispatcher instead of the
            // caller's.
            val outcome = withContext(Dispatchers.IO) {
                mediaCleaner.deleteRecordings(snapshot.files, snapshot.dirs)
            }
            val deletedFiles = snapshot.files - outcome.residueFiles
            val deletedDirs = snapshot.dirs - outcome.residueDirs
            store.dataStore.edit { prefs ->
                // Only what was deleted leaves the keys as they stand now, so residue that a
                // cleanup path recorded while the cleaner ran stays.
                val current = RecordedMediaResidueStore.fromPreferences(prefs)
                val remainingFiles = current.files - deletedFiles
                val remainingDirs = current.dirs - deletedDirs
                if (remainingFiles.isEmpty()) {
                    // The key is removed rather than set to an empty set; either way a read gives
                    // an empty set.
                    prefs.remove(RecordedMediaResidueStore.RESIDUE_FILES_KEY)
                } else {
                    prefs[RecordedMediaResidueStore.RESIDUE_FILES_KEY] = remainingFiles
                }
                if (remainingDirs.isEmpty()) {
                    prefs.remove(RecordedMediaResidueStore.RESIDUE_DIRS_KEY)
                } else {
                    prefs[RecordedMediaResidueStore.RESIDUE_DIRS_KEY] = remainingDirs
                }
            }
            // Re-read so the caller sees the state after the edit; this is null if the read fails.
            store.readState()
        } catch (error: CancellationException) {
            // Rethrown so cancellation propagates instead of becoming a null failure result.
            throw error
        } catch (error: Throwable) {
            Log.w(TAG, "retryPendingResidue failed (${error::class.java.simpleName})")
            null
        }
    }
    
    companion object {
        private const val TAG = "RecordedMediaResidueManager"
    }
}
