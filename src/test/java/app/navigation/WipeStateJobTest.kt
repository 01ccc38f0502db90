package app.navigation

import androidx.lifecycle.ViewModelProvider
import app.cache.dao.CachedProvider
import app.navigation.SplashRouteDriver.awaitRoute
import app.navigation.SplashRouteDriver.withMainActivity
import app.ui.AppViewModelFactory
import app.ui.AuthViewModel
import com.dradevex.DradeVexApp
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * The splash route's account-scope step (WipeStateObserver) in the running program: when the owner
 * of the local data can't be read, nothing is wiped and the user is sent to login with the
 * "locked" message instead of home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class WipeStateJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    @Test
    fun anUnreadableOwnerSendsTheSignedInUserToLoginAndKeepsTheLocalData() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        runBlocking {
            withTimeout(30_000) { app.appInitializer.join() }
            app.supabaseClient.auth.signInWith(Email) { email = "viewer@example.com"; password = "viewer-pass-1" }
            app.playlistCacheRepository.refreshSeriesEntry(CachedProvider("cred-1", "Panel", servers.providerUrl, "u", "p", 0, null, 0L))
        }
        // The account-owner store can't be read: a directory stands where its file goes (this JVM
        // has not read it yet, so nothing is cached).
        assertTrue(File(app.filesDir, "datastore/account_owner.preferences_pb").mkdirs())
        withMainActivity { controller, nav ->
            assertEquals("login", awaitRoute(nav, "login"))
            // The splash's view model (the activity's) holds the message the login screen shows.
            val vm = ViewModelProvider(controller.get(), AppViewModelFactory(app, 0))[AuthViewModel::class.java]
            // The login screen's entry runs the device step again (StateObserverCoroutine's
            // onSignedIn), whose reconciliation finds the owner unreadable again and blocks once more.
            SplashRouteDriver.runMainUntil { vm.deleteErrorMessageFlow.value != null && vm.wipeInProgress.value }
            assertEquals(app.getString(R.string.account_vault_locked_message), vm.deleteErrorMessageFlow.value)
            assertTrue(vm.wipeInProgress.value)
        }
        // Nothing was wiped.
        assertEquals(listOf("cred-1"), runBlocking { app.playlistCacheRepository.loadProviders() }.map { it.credentialId })
    }
}
