package app.settings

import android.os.Looper
import android.view.KeyEvent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import app.prefs.EntityUpserter
import app.prefs.RemoteButton
import app.prefs.RemoteTrigger
import app.settings.ui.ToggleHandler
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Settings written through the settings pages land in user_preferences and reach their readers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class SettingsPreferenceJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private fun waitFor(done: () -> Boolean) {
        // Counted in sleeps: the sandbox's clock only moves with the looper.
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        check(done()) { "timed out" }
    }

    @Test
    fun hiddenTvTabAndRemappedButtonArePersistedAndRead() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        runBlocking { withTimeout(30_000) { app.appInitializer.join() } }
        val settings = SettingsViewModel(app)

        // The TV page's "hide tab" switch and the remote page's remap of "open guide" to a hold of OK.
        ToggleHandler(settings, 1).invoke(true)
        settings.setRemoteTrigger(RemoteButton.OPEN_GUIDE, RemoteTrigger(EntityUpserter.HOLD, KeyEvent.KEYCODE_DPAD_CENTER))
        val stored = { runBlocking { app.imageLoader.dataStore.data.first() } }
        waitFor { stored()[booleanPreferencesKey("hide_tv_tab")] == true && stored()[stringPreferencesKey("remote_button_map")] != null }

        // The navigation rail's view model drops the TV tab.
        val rail = SettingsViewModel(app)
        val subscription = rail.viewModelScope.launch { rail.showLiveTv.collect {} }
        waitFor { !rail.showLiveTv.value }
        subscription.cancel()
        assertFalse(rail.showLiveTv.value)

        // The player's key handling reads the new trigger from the stored map.
        val map = runBlocking { app.imageLoader.remoteButtonMap.first() }
        assertEquals(true, map.isHoldPressed(RemoteButton.OPEN_GUIDE, KeyEvent.KEYCODE_DPAD_CENTER))
    }
}
