/*
 * Exercises AccountOwnerStore in two setups: a real preferences DataStore backed by a temporary
 * file, and a DataStore whose every read and write throws. getOwnerState yields one of three
 * results: OwnerStateEmpty for a missing or blank id, UserFound for a stored id, and
 * OwnerStateError when the read fails. setOwner and clearOwner write the same key that the first
 * test edits directly through OwnerKeys.
 */
package app.cleanup

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored account owner read before a sign-in decides whether local data must be wiped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountOwnerStoreTest {

    @Test
    fun storedBlankAndMissingOwnersAreToldApart() = runBlocking {
        // The DataStore runs its work in this scope. Cancelling it in the finally block stops that
        // work before the file is deleted.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // createTempFile reserves a unique name, and deleting the file at once lets the DataStore
        // start with no file and so with empty preferences.
        val file = File.createTempFile("owner", ".preferences_pb").also { it.delete() }
        try {
            val dataStore = PreferenceDataStoreFactory.create(scope = scope) { file }
            val store = AccountOwnerStore(dataStore)
            assertEquals(OwnerStateEmpty, store.getOwnerState())

            // An id of only whitespace counts as no owner, the same as an absent key.
            dataStore.edit { it[OwnerKeys.OWNER_USER_ID_KEY] = "  " }
            assertEquals(OwnerStateEmpty, store.getOwnerState())

            dataStore.edit { it[OwnerKeys.OWNER_USER_ID_KEY] = "user-7" }
            // The stored id comes back unchanged inside UserFound.
            assertEquals(UserFound("user-7"), store.getOwnerState())
        } finally {
            scope.cancel()
            file.delete()
        }
    }

    @Test
    fun adoptedOwnerIsReadBackAndSignOutClearsIt() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val file = File.createTempFile("owner", ".preferences_pb").also { it.delete() }
        try {
            val store = AccountOwnerStore(PreferenceDataStoreFactory.create(scope = scope) { file })
            store.setOwner("user-7")
            assertEquals(UserFound("user-7"), store.getOwnerState())

            // Signing out removes the key, so the next read is empty again.
            store.clearOwner()
            assertEquals(OwnerStateEmpty, store.getOwnerState())
        } finally {
            scope.cancel()
            file.delete()
        }
    }

    @Test
    fun failedReadIsAnErrorNotAnAbsentOwner() = runBlocking {
        // Both reading the data flow and updating throw IOException.
        val broken = object : DataStore<Preferences> {
            override val data: Flow<Preferences> = flow { throw IOException("disk gone") }
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
                throw IOException("disk gone")
        }
        // A failed read gives OwnerStateError and not OwnerStateEmpty, so an unreadable store is
        // never taken for one with no owner.
        assertEquals(OwnerStateError, AccountOwnerStore(broken).getOwnerState())
    }
}
