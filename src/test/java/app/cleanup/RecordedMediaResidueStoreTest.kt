/*
 * Tests RecordedMediaResidueStore, which keeps two string sets in preferences: residue files and
 * residue folders. It reads them back as a Snapshot through readState and dataFlow. record merges
 * new paths into the stored ones and drops blank entries. Once files pass 64 they are folded into
 * their parent folders, and too many folders cause an IllegalStateException with nothing written.
 * RecordedMediaResidueManager.retryPendingResidue is also checked, with a RecordedMediaCleaner, to
 * show that paths recorded during a retry survive it. withStore gives each test a fresh
 * file-backed store and removes the scope and file afterwards.
 */
package app.cleanup

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.cache.recording.DatabaseHolder
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pending deletions of recorded media (files and folders that could not be removed yet). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordedMediaResidueStoreTest {

    @Test
    fun storedResidueIsReadBackWithoutBlankEntries() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val file = File.createTempFile("residue", ".preferences_pb").also { it.delete() }
        try {
            val dataStore = PreferenceDataStoreFactory.create(scope = scope) { file }
            dataStore.edit {
                // The blank entries " " and "" are written straight under the store's keys,
                // bypassing record, so the filtering on read is what removes them.
                it[stringSetPreferencesKey("recorded_media_residue_files")] = setOf("/rec/news_1_ab_1.ts", " ", "")
                it[stringSetPreferencesKey("recorded_media_residue_dirs")] = setOf("/rec")
            }
            val store = RecordedMediaResidueStore(dataStore)

            val expected = Snapshot(setOf("/rec/news_1_ab_1.ts"), setOf("/rec"))
            assertEquals(expected, store.readState())
            // readState and the first dataFlow value give the same filtered snapshot.
            assertEquals(expected, store.dataFlow.first())
        } finally {
            scope.cancel()
            file.delete()
        }
    }

    @Test
    fun unreadableStoreGivesNoStateAndAnEmptySnapshot() = runBlocking {
        val broken = object : DataStore<Preferences> {
            override val data: Flow<Preferences> = flow { throw IOException("disk gone") }
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
                throw IOException("disk gone")
        }
        val store = RecordedMediaResidueStore(broken)

        // When the store cannot be read, readState returns null while dataFlow emits an empty
        // Snapshot. Only readState lets a caller tell an unreadable store from an empty one.
        assertNull(store.readState())
        val snapshot = store.dataFlow.first()
        assertTrue(snapshot.isEmpty)
    }

    /**
     * Wraps a test body in runBlocking, with a fresh DataStore file and scope torn down even when
     * the body throws.
     */
    private fun <T> withStore(block: suspend (RecordedMediaResidueStore) -> T): T = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val file = File.createTempFile("residue", ".preferences_pb").also { it.delete() }
        try {
            block(RecordedMediaResidueStore(PreferenceDataStoreFactory.create(scope = scope) { file }))
        } finally {
            scope.cancel()
            file.delete()
        }
    }

    @Test
    fun recordedResidueIsMergedWithWhatIsStored() = withStore { store ->
        store.record(setOf("/rec/a.ts"), setOf("/rec/old"))
        // The blank " " is dropped, and an empty folder set leaves the stored /rec/old in place.
        store.record(setOf("/rec/b.ts", " "), emptySet())

        assertEquals(Snapshot(setOf("/rec/a.ts", "/rec/b.ts"), setOf("/rec/old")), store.readState())
    }

    @Test
    fun moreThan64FilesAreKeptAsTheirFolders() = withStore { store ->
        val files = (1..40).map { "/rec/news/$it.ts" } + (1..30).map { "/rec/film/$it.ts" }
        store.record(files.toSet(), emptySet())

        assertEquals(Snapshot(emptySet(), setOf("/rec/news", "/rec/film")), store.readState())
    }

    @Test
    fun residueBeyondTheFolderCapIsRefusedAndNothingIsWritten() = withStore { store ->
        store.record(setOf("/rec/a.ts"), emptySet())
        // These 17 folders exceed the folder cap, so the record below throws.
        val dirs = (1..17).map { "/d$it" }.toSet()

        val refused = runCatching { store.record(emptySet(), dirs) }.exceptionOrNull()

        assertTrue(refused is IllegalStateException)
        // The earlier state stays as it was: the refused record wrote nothing, not even part of
        // its input.
        assertEquals(Snapshot(setOf("/rec/a.ts"), emptySet()), store.readState())
    }

    @Test
    fun residueRecordedWhileARetryDeletesIsKept() = withStore { store ->
        val dir = File.createTempFile("rec", "").apply { delete(); mkdirs() }
        val left = File(dir, "a.ts").apply { writeBytes(ByteArray(10)) }
        store.record(setOf(left.path), emptySet())
        // A wipe records b.ts while the retry is deleting (the cleaner reads its roots then).
        val roots = { runBlocking { store.record(setOf("${dir.path}/b.ts"), emptySet()) }; listOf(dir.canonicalPath) }
        val cleaner = RecordedMediaCleaner(DatabaseHolder(PlaylistCacheDatabase_Impl()), roots, dir, { null }, null, { null }, null)

        // The retry deletes a.ts from disk and must not overwrite the b.ts entry added while it
        // ran.
        RecordedMediaResidueManager(store, cleaner).retryPendingResidue()
        val kept = store.readState()
        // The state is read before the folder is removed, so the assertion sees what the retry
        // left.
        dir.deleteRecursively()

        // Only b.ts remains: a.ts was cleared by the retry, and the entry added during it was
        // kept.
        assertEquals(Snapshot(setOf("${dir.path}/b.ts"), emptySet()), kept)
    }

    @Test
    fun parentFolderIsKeptOnlyBelowTheRoot() {
        // A file inside a folder below the root gives that folder. A bare name or a file directly
        // in the root gives null, so no root or empty path is ever stored as a folder.
        assertEquals("/data/rec", RecordedMediaResidueStore.parentPath("/data/rec/a.ts"))
        assertNull(RecordedMediaResidueStore.parentPath("a.ts"))
        assertNull(RecordedMediaResidueStore.parentPath("/a.ts"))
    }
}
