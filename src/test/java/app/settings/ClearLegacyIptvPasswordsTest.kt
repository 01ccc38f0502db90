/*
 * Checks that IptvKeys.clearStoredCredentials removes the stored IPTV password but keeps the
 * username, using the DataStore held by a UserPrefsRepo.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.UserPrefsRepo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClearLegacyIptvPasswordsTest {
    @Test
    fun startupDropsOnlyTheLegacyPassword() = runBlocking {
        val store = UserPrefsRepo(RuntimeEnvironment.getApplication()).dataStore
        store.edit {
            // The keys are cast to Preferences.Key<String> so that string values can be written
            // under them.
            it[IptvKeys.iptvPasswordKey as androidx.datastore.preferences.core.Preferences.Key<String>] = "secret"
            it[IptvKeys.iptvUsernameKey as androidx.datastore.preferences.core.Preferences.Key<String>] = "user"
        }
        // clearStoredCredentials takes the caller's continuation as its last argument.
        // suspendCoroutineUninterceptedOrReturn supplies it, so the call either returns at once or
        // resumes this runBlocking coroutine when it finishes.
        suspendCoroutineUninterceptedOrReturn<Any?> { IptvKeys.clearStoredCredentials(store, it) }
        val prefs = store.data.first()
        assertEquals(null, prefs[IptvKeys.iptvPasswordKey])
        assertEquals("user", prefs[IptvKeys.iptvUsernameKey])
    }
}
