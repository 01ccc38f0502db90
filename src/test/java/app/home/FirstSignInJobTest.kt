package app.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkManager
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.composeRoot
import app.navigation.SplashRouteDriver.awaitRoute
import app.navigation.SplashRouteDriver.runMainUntil
import app.navigation.SplashRouteDriver.withMainActivity
import com.dradevex.DradeVexApp
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * A new user's first sign-in on a new TV, from the program's start: the splash's account-scope
 * wipe, the device registration, then Home. The stand-in account has no cloud licence.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class FirstSignInJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp

    private fun unfinished(name: String) =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().any { !it.state.isFinished }

    @Test
    fun afterTheFirstSignInThePeriodicWorkRunsAndHomeAndTrendingShowTheCloudInactiveNotice() {
        // Signed in on the cloud (the login form itself is another job), on a fresh install.
        runBlocking {
            withTimeout(30_000) { app.appInitializer.join() }
            app.supabaseClient.auth.signInWith(Email) { email = "viewer@example.com"; password = "viewer-pass-1" }
        }
        withMainActivity { controller, nav ->
            fun nodes(): List<SemanticsNode> =
                composeRoot(controller.get().window.decorView)?.semanticsOwner?.rootSemanticsNode?.all().orEmpty()
            fun labelled(label: String, action: SemanticsPropertyKey<*>): SemanticsNode? = nodes().firstOrNull { node ->
                (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.contains(label) } == true) &&
                    node.config.getOrNull(action) != null
            }
            fun shows(text: String) = nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

            // This TV is new to the account: it is registered, and the account's local data scope
            // was taken over (the wipe cancelled all of the app's work).
            assertEquals("deviceRegistration/{hardwareIdHash}", awaitRoute(nav, "deviceRegistration"))
            runMainUntil { labelled("Register Device", SemanticsActions.OnClick) != null }
            labelled("Register Device", SemanticsActions.OnClick)!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals("home", awaitRoute(nav, "home"))

            // The periodic work a signed-in TV has is enqueued again.
            val periodic = listOf("OverrideSyncWorker", "TrendingSyncWorker", "content_heartbeat", "recording_watchdog")
            runMainUntil { periodic.all(::unfinished) }
            assertEquals(periodic, periodic.filter(::unfinished))

            // Home tells the user that the cloud service is not active (the licence stays refused).
            val notice = app.getString(R.string.cloud_unavailable_pause)
            runMainUntil { shows(notice) }
            assertNotNull(nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "home_cloud_inactive_notice" })
            assertFalse(app.entitlementsRepository.stateFlow.value.cloudActive)

            // The trending page, which the inactive service leaves without titles, says the same.
            runMainUntil { labelled("Trending", SemanticsActions.OnClick) != null }
            labelled("Trending", SemanticsActions.OnClick)!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals("trending", awaitRoute(nav, "trending"))
            runMainUntil { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "screen_trending" } && shows(notice) }
            assertEquals(true, shows(app.getString(R.string.cloud_unavailable_pause_body)))
            // Both stand-ins answer: no offline banner.
            assertFalse(shows(app.getString(R.string.connection_offline)))
        }
    }
}
