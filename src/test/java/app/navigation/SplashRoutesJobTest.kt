package app.navigation

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import app.auth.DeviceIdentifier
import app.auth.DeviceRegResult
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Where the running program's NavHost sends the user from the splash, and the account-owner wipe on the way home. */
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

    // NavHost hands the activity's lifecycle its controller's observer (navigation-runtime's NavControllerImpl).
    private fun navController(controller: ActivityController<MainActivity>): NavController {
        repeat(100) {
            findNavController(controller)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        error("no NavController observes MainActivity")
    }

    private fun findNavController(controller: ActivityController<MainActivity>): NavController? {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
            .apply { isAccessible = true }.get(controller.get().lifecycle) as Iterable<Map.Entry<Any, Any>>
        for ((observer, _) in observers) for (field in observer.javaClass.declaredFields) {
            val impl = field.apply { isAccessible = true }.get(observer) as? NavControllerImpl ?: continue
            return NavControllerImpl::class.java.getDeclaredField("navController")
                .apply { isAccessible = true }.get(impl) as NavController
        }
        return null
    }

    // Runs the main looper until the NavHost shows a route starting with prefix (or 30 s pass) and returns the route shown.
    private fun awaitRoute(nav: NavController, prefix: String): String? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (nav.currentDestination?.route?.startsWith(prefix) == true) return nav.currentDestination?.route
            Thread.sleep(100)
        }
        return nav.currentDestination?.route
    }

    @Test
    fun splashSendsNoSessionToLoginAndASignedInRegisteredTvHome() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            assertEquals("login", awaitRoute(navController(controller), "login"))
        }
        signIn()
        assertEquals(DeviceRegResult.RegisterOk, runBlocking { app.authRepository.registerDevice(DeviceIdentifier.deviceId(app), "Living room") })
        // The local data belongs to another account: the splash wipes it and adopts the signed-in user.
        val owner = DataStores.accountOwnerStore.getValue(app, DataStores.dataStoreDelegates[2])
        runBlocking { owner.edit { it[OwnerKeys.OWNER_USER_ID_KEY] = "previous-owner" } }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            assertEquals("home", awaitRoute(navController(controller), "home"))
        }
        assertEquals(app.authRepository.currentUser()!!.id, runBlocking { owner.data.first()[OwnerKeys.OWNER_USER_ID_KEY] })
    }
}
