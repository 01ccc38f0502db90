package app.navigation

import android.os.SystemClock
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.composeRoot
import app.auth.DeviceIdentifier
import app.auth.DeviceRegResult
import app.cleanup.ActivityStatePrefs
import app.cleanup.OwnerKeys
import app.settings.DataStores
import app.sync6.SyncStatus
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.navigation.SplashRouteDriver.awaitRoute
import app.navigation.SplashRouteDriver.runMainUntil
import app.navigation.SplashRouteDriver.withMainActivity
import stubs.server.StubServers

/**
 * Where the running program's NavHost sends the user from the splash (the account-owner wipe on the
 * way home), and where a return after a long time in the background leads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class SplashRoutesJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp

    private fun signIn() = runBlocking {
        withTimeout(30_000) { app.appInitializer.join() }
        app.supabaseClient.auth.signInWith(Email) {
            email = "viewer@example.com"
            password = "viewer-pass-1"
        }
    }

    @Test
    fun splashSendsNoSessionToLoginAndASignedInRegisteredTvHome() {
        withMainActivity { _, nav -> assertEquals("login", awaitRoute(nav, "login")) }
        signIn()
        // This TV is not registered for the account yet: the splash opens the device registration
        // screen, whose register button carries the label RegisterButtonHolder gives it.
        withMainActivity { controller, nav ->
            assertEquals("deviceRegistration/{hardwareIdHash}", awaitRoute(nav, "deviceRegistration"))
            fun registerButton() = composeRoot(controller.get().window.decorView)?.semanticsOwner?.rootSemanticsNode?.all()?.firstOrNull {
                it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Register Device" } == true &&
                    it.config.getOrNull(SemanticsActions.OnClick) != null
            }
            runMainUntil { registerButton() != null }
            assertNotNull(registerButton())
        }
        assertEquals(DeviceRegResult.RegisterOk, runBlocking { app.authRepository.registerDevice(DeviceIdentifier.deviceId(app), "Living room") })
        // The local data belongs to another account: the splash wipes it and adopts the signed-in user.
        val owner = DataStores.accountOwnerStore.getValue(app, DataStores.dataStoreDelegates[2])
        runBlocking { owner.edit { it[OwnerKeys.OWNER_USER_ID_KEY] = "previous-owner" } }
        withMainActivity { _, nav ->
            assertEquals("home", awaitRoute(nav, "home"))
            // No auto sync ran yet, so the startup's sync decision is RunNow: the playlist sync is
            // enqueued to run at once and the main screen's status shows it running.
            runMainUntil { app.primaryEventsReadOnly.value != null }
            assertEquals(SyncStatus(7, 0L, true), app.primaryEventsReadOnly.value)
        }
        assertEquals(app.authRepository.currentUser()!!.id, runBlocking { owner.data.first()[OwnerKeys.OWNER_USER_ID_KEY] })
    }

    @Test
    fun returningAfterFifteenMinutesInTheBackgroundTakesAPlayerHome() {
        // The activity stamps the background mark with Robolectric's clock: today's time keeps the stamp above 0.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        withMainActivity { controller, nav ->
            awaitRoute(nav, "login")
            nav.navigate(PlayerUrl.`buildPlayerUrl$default`("1", "live", "", 0L, "", "", 60))
            awaitRoute(nav, "player/")
            controller.pause().stop()
            // The mark onStop wrote, moved 16 minutes back.
            val prefs = (app.activityStatePrefs.value as ActivityStatePrefs).prefs
            prefs.edit().putLong("last_background_wall_ms", prefs.getLong("last_background_wall_ms", 0L) - 16 * 60_000L).commit()
            controller.start().resume()
            assertEquals("home", awaitRoute(nav, "home"))
        }
    }
}
