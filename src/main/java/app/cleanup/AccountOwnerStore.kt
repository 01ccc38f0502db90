package app.cleanup

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

/**
 * Access to the stored local profile owner id.
 *
 * @property dataStore the DataStore holding the owner id; only [OWNER_USER_ID_KEY] is read here.
 */
class AccountOwnerStore internal constructor(
    internal val dataStore: DataStore<Preferences>,
) {
    
    /**
     * One-shot read with three outcomes: a stored owner id, confirmed absence (missing or
     * blank), or a read failure.
     */
    suspend fun getOwnerState(): OwnerState = try {
        // A missing key reads as null.
        val userId = dataStore.data.first()[OwnerKeys.OWNER_USER_ID_KEY]
        // A blank id counts as absent, so UserFound never holds a blank id.
        if (userId.isNullOrBlank()) OwnerStateEmpty else UserFound(userId)
    } catch (cancellation: CancellationException) {
        // Rethrown so cancellation is not reported as a read failure.
        throw cancellation
    } catch (throwable: Throwable) {
        Log.w(LOG_TAG, "getOwnerState: read failed (${throwable::class.java.simpleName})")
        // A separate error state lets callers tell a failed read from confirmed absence.
        OwnerStateError
    }
    
    /** Stores [userId] as the owner of the local data. */
    suspend fun setOwner(userId: String) {
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(OwnerUserIdWriteCoroutine(userId, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Forgets the owner; the store holds nothing else, so it is emptied. */
    suspend fun clearOwner() {
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(ClearStateCoroutine(2, null) as suspend (MutablePreferences) -> Unit)
    }

    private companion object {
        private const val LOG_TAG = "AccountOwnerStore"
    }
}
