package app.cleanup

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Read access to the recording-media residue DataStore that
 * [RecordedMediaResidueManager] shares. The store exposes the snapshot. The manager owns
 * mutation and retry.
 */
class RecordedMediaResidueStore internal constructor(
    internal val dataStore: DataStore<Preferences>,
) {
    /** Snapshots of the stored residue; read errors are caught. */
    val dataFlow: Flow<Snapshot> =
        dataStore.data
            .map(::fromPreferences)
            .catch { emit(EMPTY) }
    
    /** Current snapshot, or null if it could not be read. */
    suspend fun readState(): Snapshot? = try {
        // first() takes the current value once and does not keep a subscription.
        fromPreferences(dataStore.data.first())
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        // Only the exception class name is logged, not its message.
        Log.w(TAG, "read: failed (${error::class.java.simpleName})")
        null
    }
    
    /**
     * Adds [files] and [dirs] to the stored residue, merged with what is stored and kept within
     * the storage caps (see [ResidueSweepCoroutine]); a set beyond the caps makes this throw.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun record(files: Set<String>, dirs: Set<String>) {
        dataStore.edit(ResidueSweepCoroutine(this, files, dirs, null) as suspend (MutablePreferences) -> Unit)
    }
    
    companion object {
        private const val TAG = "RecordedMediaResidueStore"
        
        /** Snapshot with no residue ([Snapshot]: pending residue as path strings, files and dirs). */
        @JvmField
        val EMPTY: Snapshot = Snapshot(emptySet(), emptySet())
        
        /**
         * Empty and whitespace-only entries are dropped, so readState and dataFlow never pass them
         * on to the cleaner.
         */
        @JvmStatic
        fun filterNotBlank(paths: Set<String>): Set<String> = paths.filter { it.isNotBlank() }.toSet()
        
        /**
         * These names identify the stored data; renaming them leaves existing residue unread.
         */
        internal const val RESIDUE_FILES_KEY_NAME = "recorded_media_residue_files"
        internal const val RESIDUE_DIRS_KEY_NAME = "recorded_media_residue_dirs"
        @JvmField
        internal val RESIDUE_FILES_KEY = stringSetPreferencesKey(RESIDUE_FILES_KEY_NAME)
        @JvmField
        internal val RESIDUE_DIRS_KEY = stringSetPreferencesKey(RESIDUE_DIRS_KEY_NAME)
        
        internal fun fromPreferences(preferences: Preferences): Snapshot = Snapshot(
            filterNotBlank(preferences[RESIDUE_FILES_KEY].orEmpty()),
            filterNotBlank(preferences[RESIDUE_DIRS_KEY].orEmpty()),
        )
        
        /**
         * The directory a file was created in, or null if it has none.
         */
        @JvmStatic
        fun parentPath(filePath: String): String? {
            // Example: "/data/rec/a.mp4" gives "/data/rec". "a.mp4" has no parent and "/a.mp4" has
            // the root, so both give null.
            val parent = File(filePath).parentFile ?: return null
            val path = parent.path
            // A parent made only of separators (the root) is not recorded.
            return if (path.split(File.separatorChar).any { it.isNotEmpty() }) path else null
        }
    }
}
