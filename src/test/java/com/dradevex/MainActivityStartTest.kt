package com.dradevex

import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import stubs.server.StubServers

/** The program's start: the application creates its services and MainActivity shows its content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class MainActivityStartTest {
    companion object {
        private lateinit var servers: StubServers

        // Runs before Robolectric creates the application, whose startup reads the cloud settings.
        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    @Test
    fun activityStartsAndShowsTheMainScreen() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            runBlocking { withTimeout(30_000) { app.appInitializer.join() } }
            assertTrue(app.appInitializer.isCompleted && !app.appInitializer.isCancelled)
            shadowOf(Looper.getMainLooper()).idle()
            val content = controller.get().findViewById<ViewGroup>(android.R.id.content)!!
            assertTrue(content.getChildAt(0) is ComposeView)
            assertTrue(app.readyState.value)
            // The favorites route collects the navigation hub's derived flow as its enabled flag.
            assertTrue((app.navigationStateManager.second as kotlinx.coroutines.flow.StateFlow<*>).value is Boolean)
            // The startup opened the Room cache: a fresh install holds no providers yet.
            assertTrue(runBlocking { app.playlistCacheRepository.loadProviders() }.isEmpty())
        }
    }

    /** The screens' online state (rememberIsOnline) follows the device's network as the application tracks it. */
    @Test
    fun theOnlineStateFollowsTheNetwork() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        runBlocking { withTimeout(30_000) { app.appInitializer.join() } }
        assertTrue(app.onlineStateFlow.value)
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val wifi = manager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        assertFalse(app.onlineStateFlow.value)
        connectivity.setActiveNetworkInfo(wifi)
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        assertTrue(app.onlineStateFlow.value)
    }
}
