package app.navigation

import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavController
import app.auth.DeviceIdentifier
import app.auth.DeviceRegResult
import app.cleanup.ActivityStatePrefs
import app.cleanup.OwnerKeys
import app.settings.DataStores
import com.dradevex.DradeVexApp
import com.dradevex.MainActivity
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.flow.first
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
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

    // Starts MainActivity and closes it once block returns. After a failed check its screen is torn down instead:
    // closing idles the main looper, which an endless spinner never lets end.
    private fun withMainActivity(block: (ActivityController<MainActivity>, NavController) -> Unit) {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            block(controller, navController(controller))
        } catch (failure: Throwable) {
            (controller.get().window.decorView as ViewGroup).removeAllViews()
            throw failure
        }
        controller.close()
    }

    private fun navController(controller: ActivityController<MainActivity>): NavController {
        runMainUntil { StartedDradeVexApp.navControllerOf(controller.get()) != null }
        return StartedDradeVexApp.navControllerOf(controller.get()) ?: error("no NavController observes MainActivity")
    }

    // Runs the main looper until the NavHost shows a route starting with prefix (or 60 s pass) and returns the route shown.
    private fun awaitRoute(nav: NavController, prefix: String): String? {
        runMainUntil { nav.currentDestination?.route?.startsWith(prefix) == true }
        return nav.currentDestination?.route
    }

    // One main-thread task at a time, Robolectric's clock kept at the real clock's pace, until done() or 60 s pass:
    // an endless animation (a spinner, the player) posts frames forever, so idling the looper to the end never returns.
    private fun runMainUntil(done: () -> Boolean) {
        val main = shadowOf(Looper.getMainLooper())
        val deadline = System.nanoTime() + 60_000_000_000L
        while (!done() && System.nanoTime() < deadline) {
            val next = main.nextScheduledTaskTime.toMillis()
            val before = SystemClock.uptimeMillis()
            if (next != 0L && next <= before) {
                main.runOneTask()
                // A frame moves the clock on by itself.
                Thread.sleep((SystemClock.uptimeMillis() - before).coerceIn(0L, 100L))
            } else {
                Thread.sleep(10)
                if (next != 0L) ShadowSystemClock.advanceBy(Duration.ofMillis(10))
            }
        }
    }

    @Test
    fun splashSendsNoSessionToLoginAndASignedInRegisteredTvHome() {
        withMainActivity { _, nav -> assertEquals("login", awaitRoute(nav, "login")) }
        signIn()
        assertEquals(DeviceRegResult.RegisterOk, runBlocking { app.authRepository.registerDevice(DeviceIdentifier.deviceId(app), "Living room") })
        // The local data belongs to another account: the splash wipes it and adopts the signed-in user.
        val owner = DataStores.accountOwnerStore.getValue(app, DataStores.dataStoreDelegates[2])
        runBlocking { owner.edit { it[OwnerKeys.OWNER_USER_ID_KEY] = "previous-owner" } }
        withMainActivity { _, nav -> assertEquals("home", awaitRoute(nav, "home")) }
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
