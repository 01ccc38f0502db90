package app.ui

import android.view.KeyEvent
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup.awaitRoute
import app.cleanup.AccountOwnerStore
import app.cleanup.OwnerStateEmpty
import app.cleanup.UserFound
import app.player2.PlayerJobSetup
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Delete account from the settings account page, with the remote, from the program's start against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class AccountDeletionJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /**
     * Rail -> Settings -> the account tab -> Delete account, confirmed. While the account API's
     * address points at nothing there, the deletion is refused: its error shows on the page and the
     * session and this TV's data stay. Confirmed again with the right address, the account is gone
     * from the cloud, this TV is wiped and the login screen shows.
     */
    @Test
    fun deleteAccountRefusedKeepsEverythingThenDoneRemovesItInTheCloudAndWipesThisTv() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // This TV registered for the account, so the splash opens home.
        PlayerJobSetup.onStartedActivity(servers, registered = true) { app, activity, nav, _ ->
            with(PlayerJobSetup.RemoteScreen(activity)) {
                val userId = app.supabaseClient.auth.currentUserOrNull()!!.id
                val owner = app.accountOwnerStore.value as AccountOwnerStore
                fun devices() = servers.cloud.rows("user_devices").filter { it["user_id"]?.jsonPrimitive?.content == userId }
                fun providers() = runBlocking { app.playlistCacheRepository.loadProviders() }

                until("the owner marked") { runBlocking { owner.getOwnerState() } == UserFound(userId) }
                assertEquals(1, devices().size)

                openAccountTab(nav)

                // Right along the page's buttons to "Delete account", OK, then OK on the confirmation's delete.
                fun deleteConfirmed() {
                    repeat(6) { if (!focused(labelled("Delete account"))) key(KeyEvent.KEYCODE_DPAD_RIGHT) }
                    until("'Delete account' focused") { focused(labelled("Delete account")) }
                    key(KeyEvent.KEYCODE_DPAD_CENTER)
                    until("the confirmation") { "Delete your account?" in texts() }
                    until("Cancel focused") { focused(labelled("Cancel")) }
                    repeat(2) { if (focused(labelled("Cancel"))) key(KeyEvent.KEYCODE_DPAD_RIGHT) }
                    key(KeyEvent.KEYCODE_DPAD_CENTER)
                }

                // The account API refuses (it is not found at the configured address): the error on the
                // page, the session, this TV's data and the cloud's account all kept.
                System.setProperty("dradevex.api.url", servers.cloudUrl + "/missing")
                deleteConfirmed()
                val refused = "Couldn't delete your account. Check your internet and try again."
                until("the refusal shown") { refused in texts() }
                assertEquals("settings", nav.currentDestination?.route)
                assertNotNull(app.supabaseClient.auth.currentSessionOrNull())
                assertEquals(1, providers().size)
                assertEquals(UserFound(userId), runBlocking { owner.getOwnerState() })
                assertEquals(1, devices().size)

                // With the account API's right address: the account is gone in the cloud, this TV wiped, login shown.
                System.setProperty("dradevex.api.url", servers.cloudUrl)
                // Focus left the confirmation's busy button for the rail: Right to the tabs, along them to the account tab.
                key(KeyEvent.KEYCODE_DPAD_RIGHT)
                until("a tab focused") { (0..11).any { focused(tagged("settings_tab_$it")) } }
                repeat(11) { if (!focused(tagged("settings_tab_2"))) key(if (focused(tagged("settings_tab_0")) || focused(tagged("settings_tab_1"))) KeyEvent.KEYCODE_DPAD_DOWN else KeyEvent.KEYCODE_DPAD_UP) }
                until("the account tab focused again") { focused(tagged("settings_tab_2")) }
                deleteConfirmed()
                awaitRoute(nav) { it == "login" }
                until("the login screen") { labelled("Sign in") != null && "Email" in texts() }
                assertNull(app.supabaseClient.auth.currentSessionOrNull())
                until("the wipe done") { providers().isEmpty() && runBlocking { owner.getOwnerState() } == OwnerStateEmpty }
                assertEquals(emptyList<Any>(), devices())
                val signInAgain = runCatching {
                    runBlocking { app.supabaseClient.auth.signInWith(Email) { email = "viewer@example.com"; password = "viewer-pass-1" } }
                }
                assertTrue(signInAgain.isFailure)
            }
        }
    }
}
