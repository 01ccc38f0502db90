package app.settings

import android.view.KeyEvent
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.auth.DeviceIdentifier
import app.browse.RouteJobSetup.CRED
import app.browse.RouteJobSetup.awaitRoute
import app.cleanup.AccountOwnerStore
import app.cleanup.OwnerStateEmpty
import app.cleanup.UserFound
import app.player2.PlayerJobSetup
import app.prefs.PreferenceKeys
import app.prefs.UserPrefsRepo
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Sign out from the settings account page, with the remote, from the program's start against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class SignOutJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /**
     * Rail -> Settings -> the account tab, all with the remote. "Delete account" pressed by mistake
     * and its confirmation cancelled keeps the session and the page. "Sign out" then opens the
     * login screen (nothing behind it on the back stack), with the session gone from memory and
     * storage, and this TV's account data wiped (cache, settings, owner mark, the app's periodic
     * work); the device's registration in the cloud is kept. Signed out, the rail still opens pages with the
     * remote, but Settings finds no session and sends the user back to login.
     */
    @Test
    fun signOutFromTheAccountPageOpensLoginAndWipesTheAccountFromThisTv() {
        // A TV has no touch screen: its windows are not in touch mode, so what is clickable takes focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // This TV registered for the account, so the splash opens home.
        PlayerJobSetup.onStartedActivity(servers, registered = true) { app, activity, nav, _ ->
            with(PlayerJobSetup.RemoteScreen(activity)) {
                val hash = DeviceIdentifier.deviceId(app)
                val userId = app.supabaseClient.auth.currentUserOrNull()!!.id
                val owner = app.accountOwnerStore.value as AccountOwnerStore
                fun devices() = servers.cloud.rows("user_devices").map { it["hardware_id_hash"]!!.jsonPrimitive.content }
                fun providers() = runBlocking { app.playlistCacheRepository.loadProviders() }
                fun credential() = runBlocking { app.imageLoader.dataStore.data.first()[PreferenceKeys.CREDENTIAL_ID] }
                fun pendingWork() = WorkManager.getInstance(app).getWorkInfos(
                    WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).get()
                // The account's data on this TV besides the catalogue (put in once the splash has left: its owner check empties the cache of an account new to the device).
                runBlocking { UserPrefsRepo(app).saveCredentialId(CRED) }

                // The owner mark the splash wrote and the periodic work the way home scheduled.
                until("the owner marked and work scheduled") { runBlocking { owner.getOwnerState() } == UserFound(userId) && pendingWork().isNotEmpty() }

                openAccountTab(nav)
                until("the account page's Sign out") { labelled("Sign out") != null }

                // Right into the page, then along its buttons to the one labelled [label].
                fun moveTo(label: String) {
                    repeat(6) {
                        if (focused(labelled(label))) return
                        key(KeyEvent.KEYCODE_DPAD_RIGHT)
                    }
                    until("'$label' focused") { focused(labelled(label)) }
                }
                // Delete account by mistake: its confirmation, cancelled, keeps the account signed in here.
                moveTo("Delete account")
                key(KeyEvent.KEYCODE_DPAD_CENTER)
                until("the confirmation") { "Delete your account?" in texts() }
                until("Cancel focused") { focused(labelled("Cancel")) }
                key(KeyEvent.KEYCODE_DPAD_CENTER)
                until("the confirmation closed") { "Delete your account?" !in texts() }
                assertEquals("settings", nav.currentDestination?.route)
                assertNotNull(app.supabaseClient.auth.currentSessionOrNull())
                assertEquals(1, providers().size)

                // Left leaves the page for its tab (the content column's key handler), Right comes back along the row.
                key(KeyEvent.KEYCODE_DPAD_LEFT)
                until("the account tab focused again") { focused(tagged("settings_tab_2")) }
                moveTo("Sign out")
                key(KeyEvent.KEYCODE_DPAD_CENTER)
                awaitRoute(nav) { it == "login" }
                until("the login screen") { labelled("Sign in") != null && "Email" in texts() }
                // Nothing is left behind the login screen for Back to return to.
                assertNull(nav.previousBackStackEntry)

                // The session is gone, from memory and from the storage the next start reads.
                assertNull(app.supabaseClient.auth.currentSessionOrNull())
                assertNull(runBlocking { app.supabaseClient.auth.sessionManager.loadSession() })
                // This TV's account data is wiped: cache, settings, owner mark, and its periodic work cancelled.
                until("the wipe done") { providers().isEmpty() && credential() == null && runBlocking { owner.getOwnerState() } == OwnerStateEmpty }
                assertEquals(emptyList<WorkInfo>(), pendingWork())
                // Signing out is local: the device stays registered to the account in the cloud.
                assertEquals(listOf(hash), devices())

                // Signed out, the rail still answers (zero width beside the form): Down from its Home item reaches the
                // email field, Left the rail's Search item, OK opens search.
                // The routes shown from here on (the listener hears the current one first).
                val routes = mutableListOf<String?>()
                nav.addOnDestinationChangedListener { _, destination, _ -> routes += destination.route }
                until("the rail's Home item focused") { focusedTexts() == listOf(listOf("Home")) }
                key(KeyEvent.KEYCODE_DPAD_DOWN)
                until("the email field focused") { focusedTexts() == listOf(listOf("Email")) }
                key(KeyEvent.KEYCODE_DPAD_LEFT)
                until("the rail's Search item focused") { focusedTexts() == listOf(listOf("Search")) }
                key(KeyEvent.KEYCODE_DPAD_CENTER)
                awaitRoute(nav) { it == "search" }
                // Settings from the rail (focused as at the start: nothing holds focus on arrival here) finds no session
                // and sends the user back to login, with nothing behind it.
                PlayerJobSetup.focusRail(this::nodes, "Settings")
                key(KeyEvent.KEYCODE_DPAD_CENTER)
                awaitRoute(nav) { it == "login" }
                assertEquals(listOf("login", "search", "settings", "login"), routes)
                until("the login screen again") { labelled("Sign in") != null && "Email" in texts() }
                assertNull(nav.previousBackStackEntry)
            }
        }
    }
}
