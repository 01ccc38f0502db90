package app.cleanup

import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import app.cache.recording.DatabaseHolder
import app.epg2.AppUtils
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes recorded media: the recording files the database names, what lies in the app's
 * recordings directory and in the user's configured recordings directory. Nothing outside the
 * allowed storage roots is touched. What could not be deleted comes back as residue
 * ([CleanupOutcome]) so [RecordedMediaResidueStore] can keep it for a later retry.
 *
 * Built in AppProvider mode 14: [allowedRoots] is AppProvider mode 6 (the allowed roots),
 * [readConfiguredPath] reads the configured recordings path, [stopRecordingService] is
 * AppProvider mode 7. [firstCallback] and [secondCallback] are AppCallback kinds 2 and 3, which
 * AppProvider hands over; nothing in the tree shows what they do, so they are only kept.
 */
class RecordedMediaCleaner(
    private val databaseHolder: DatabaseHolder,
    private val allowedRoots: () -> Any?,
    val recordingsDir: File,
    private val readConfiguredPath: suspend () -> Any?,
    private val firstCallback: Any?,
    private val stopRecordingService: () -> Any?,
    private val secondCallback: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<String> = allowedRoots() as List<String>

    /**
     * The configured recordings directory, or null when none is set or it lies outside the
     * allowed roots.
     */
    suspend fun resolveConfiguredDirectory(): File? {
        val path = (readConfiguredPath() as String?)?.trim().orEmpty()
        if (path.isEmpty()) return null
        if (!AppUtils.isPathAllowed(path, roots())) {
            Log.w(TAG, "configured recordings directory is outside the allowed roots")
            return null
        }
        return File(path)
    }

    /** The directories whose recordings a full wipe removes: the app's own and the configured one. */
    suspend fun getConfiguredPaths(): List<File> =
        listOfNotNull(recordingsDir, resolveConfiguredDirectory()).distinctBy { it.absolutePath }

    /**
     * Deletes [files] and then [dirs] (with their content). A path outside the allowed roots is
     * left alone and is not residue; a path that still exists afterwards is.
     */
    suspend fun deleteRecordings(files: Set<String>, dirs: Set<String>): CleanupOutcome = withContext(Dispatchers.IO) {
        val roots = roots()
        val residueFiles = LinkedHashSet<String>()
        for (path in files) {
            if (!AppUtils.isPathAllowed(path, roots)) {
                Log.w(TAG, "skipping out-of-scope recording file")
                continue
            }
            val file = File(path)
            // A file that is already gone counts as deleted.
            if (file.exists() && !file.delete() && file.exists()) residueFiles.add(path)
        }
        val residueDirs = LinkedHashSet<String>()
        for (path in dirs) {
            if (!AppUtils.isPathAllowed(path, roots)) {
                Log.w(TAG, "skipping out-of-scope recording directory")
                continue
            }
            val dir = File(path)
            if (dir.exists() && !dir.deleteRecursively() && dir.exists()) residueDirs.add(path)
        }
        CleanupOutcome(residueFiles, residueDirs)
    }

    /**
     * Stops any running recording, then deletes every recording file the database names and the
     * content of the recordings directories. The directories themselves stay.
     */
    suspend fun deleteAll(): CleanupOutcome {
        try {
            stopRecordingService()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.w(TAG, "stopping the recording service failed (${t.javaClass.simpleName})")
        }
        val files = LinkedHashSet(scanner())
        val dirs = LinkedHashSet<String>()
        for (directory in getConfiguredPaths()) {
            if (directory.absolutePath == recordingsDir.absolutePath) {
                // The app's own recordings directory holds nothing else, so all of it goes.
                directory.listFiles()?.forEach { entry ->
                    if (entry.isDirectory) dirs.add(entry.path) else files.add(entry.path)
                }
            } else {
                // A user-chosen directory may hold other files: only recordings (.ts) go.
                directory.listFiles()?.forEach { entry ->
                    if (entry.isFile && entry.name.endsWith(".ts", ignoreCase = true)) files.add(entry.path)
                }
            }
        }
        return deleteRecordings(files, dirs)
    }

    /** The storage directory the app's recordings directory lies in (its allowed root). */
    fun volumeDir(): File = recordingsDir.absoluteFile.parentFile ?: recordingsDir

    /** The recording file paths the recordings index (the database) names. */
    suspend fun scanner(): Set<String> = withContext(Dispatchers.IO) {
        val files = LinkedHashSet<String>()
        databaseHolder.database.query(SimpleSQLiteQuery("SELECT filePath FROM recordings")).use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0)
                if (!path.isNullOrBlank()) files.add(path)
            }
        }
        files
    }

    /**
     * Deletes the recordings the index names ([indexed]); what is still there afterwards goes to
     * [accumulator]. A path outside the allowed roots is left alone.
     */
    fun deleteRecordings(indexed: Set<String>, accumulator: ScanAccumulator) {
        val roots = roots()
        for (path in indexed) {
            if (!AppUtils.isPathAllowed(path, roots)) {
                Log.w(TAG, "skipping out-of-scope recording file")
                continue
            }
            deleteEntry(File(path), accumulator)
        }
    }

    /**
     * Deletes the entries of [dir] that the index names and, with [includeLocalLeftovers], also the
     * recording files (.ts) it no longer names, left by earlier recordings. A directory outside the
     * allowed roots is left alone.
     */
    fun cleanDirectory(dir: File, indexed: Set<String>, accumulator: ScanAccumulator, includeLocalLeftovers: Boolean) {
        if (!AppUtils.isPathAllowed(dir.path, roots())) {
            Log.w(TAG, "skipping out-of-scope recording directory")
            return
        }
        val entries = try {
            dir.listFiles()
        } catch (e: SecurityException) {
            accumulator.fail(e)
            null
        } ?: return
        for (entry in entries) {
            val named = entry.path in indexed || entry.absolutePath in indexed
            val leftover = includeLocalLeftovers && entry.isFile && entry.name.endsWith(".ts", ignoreCase = true)
            if (named || leftover) deleteEntry(entry, accumulator)
        }
    }

    /** A file still there after deletion is residue; a directory still there is a cleaned one with residue. */
    private fun deleteEntry(entry: File, accumulator: ScanAccumulator) {
        try {
            if (entry.isDirectory) {
                if (!entry.deleteRecursively() && entry.exists()) accumulator.cleaned.add(entry.path)
            } else if (entry.exists() && !entry.delete() && entry.exists()) {
                accumulator.residue.add(entry.path)
            }
        } catch (e: SecurityException) {
            accumulator.fail(e)
        }
    }

    private companion object {
        const val TAG = "RecordedMediaCleaner"
    }
}
