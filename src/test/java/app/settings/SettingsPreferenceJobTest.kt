package app.settings

import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup.CRED
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.idle
import app.player2.PlayerJobSetup
import app.prefs.PreferenceKeys
import androidx.work.WorkManager
import com.dradevex.StartedDradeVexApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * With the remote: the EPG page's "Sync now" fetches the provider's guide, which the TV guide then
 * shows, and the TV page's "Hide tab" switch takes the TV item off the rail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class SettingsPreferenceJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    @Test
    fun epgSyncNowFillsTheGuideAndHideTabTakesTvOffTheRail() {
        // The app reads Robolectric's clock; the stub's programmes are around today's time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // This TV registered for the account, so the splash opens home.
        PlayerJobSetup.onStartedActivity(servers, registered = true) { app, activity, nav, nodes ->
            fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            fun focusedTexts() = nodes().filter { it.config.getOrNull(SemanticsProperties.Focused) == true }.flatMap { it.all() }
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            fun focused(tag: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
                ?.config?.getOrNull(SemanticsProperties.Focused) == true
            fun railHasTv() = nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("TV") == true }
            fun until(what: String, done: () -> Boolean) = PlayerJobSetup.waitFor(what, { "; focused ${focusedTexts()}; shown ${texts()}" }) { idle(100); done() }
            fun press(code: Int) {
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.window.decorView.dispatchKeyEvent(KeyEvent(action, code))
            }
            fun key(code: Int) { press(code); idle(300) }
            fun programmes() = PlayerJobSetup.db(app).query("SELECT COUNT(*) FROM epg_programs WHERE credentialId = ?", arrayOf<Any>(CRED))
                .use { it.moveToFirst(); it.getInt(0) }
            // Along the settings tab list (from one of its tabs) to tab [n], and Right into its page.
            fun toTab(n: Int, shows: String) {
                until("a tab focused") { (0..11).any { focused("settings_tab_$it") } }
                repeat(12) { if (!focused("settings_tab_$n")) key(if ((0 until n).any { focused("settings_tab_$it") }) KeyEvent.KEYCODE_DPAD_DOWN else KeyEvent.KEYCODE_DPAD_UP) }
                until("tab $n with '$shows'") { focused("settings_tab_$n") && shows in texts() }
                key(KeyEvent.KEYCODE_DPAD_RIGHT)
            }
            // Settings from the rail; Down into its page, Left back to its tabs.
            fun openSettings() {
                PlayerJobSetup.focusRail(nodes, "Settings")
                key(KeyEvent.KEYCODE_DPAD_CENTER)
                awaitRoute(nav) { it == "settings" }
                until("the settings tabs") { "Remote controls" in texts() }
                key(KeyEvent.KEYCODE_DPAD_DOWN)
                key(KeyEvent.KEYCODE_DPAD_LEFT)
            }
            val workManager = WorkManager.getInstance(app)
            fun syncRuns() = workManager.getWorkInfosForUniqueWork("EpgSyncWorker_all_providers").get().map { it.id to it.state }

            // EPG page: Right lands on "Sync now"; OK runs the sync and the page reports it.
            openSettings()
            toTab(7, "Guide sources")
            until("'Sync now' focused") { focusedTexts() == listOf("Sync now") }
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the sync reported") { texts().any { it.startsWith("EPG sync") } }
            val stored = programmes()
            assertTrue("no programme stored", stored > 0)
            assertEquals(listOf("EPG sync completed! $stored programs cached."), texts().filter { it.startsWith("EPG sync") })
            assertTrue(runBlocking { app.imageLoader.lastEpgSyncTimestamp.first() } > 0L)
            val firstRun = syncRuns().single()
            // While it synced the button was disabled and focus left it. Sync now again by mistake: a new run,
            // reported, and the guide holds each programme once.
            key(KeyEvent.KEYCODE_DPAD_RIGHT)
            toTab(7, "Guide sources")
            until("'Sync now' focused again") { focusedTexts() == listOf("Sync now") }
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the second run reported") { syncRuns().single().first != firstRun.first && texts().any { it.startsWith("EPG sync") } }
            // The stand-in's guide follows the clock, so the second run's count is read again.
            val again = programmes()
            assertEquals(listOf("EPG sync completed! $again programs cached."), texts().filter { it.startsWith("EPG sync") })
            assertEquals(0L, PlayerJobSetup.db(app).query("SELECT COUNT(*) - (SELECT COUNT(*) FROM (SELECT DISTINCT channelId, startTime FROM epg_programs WHERE credentialId = ?)) FROM epg_programs WHERE credentialId = ?", arrayOf<Any>(CRED, CRED)).use { it.moveToFirst(); it.getLong(0) })

            // The TV route's guide shows both News channels' programmes from the synced guide.
            assertTrue(railHasTv())
            PlayerJobSetup.focusRail(nodes, "TV")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            awaitRoute(nav) { it == "tv" }
            until("the guide's programmes") { listOf("1  City News", "Evening Bulletin", "2  World Report", "Global Desk").all { it in texts() } }

            // TV page: OK on its "Hide tab" switch stores the flag and the rail loses its TV item.
            openSettings()
            toTab(8, "Hide tab")
            until("'Hide tab' focused") { "Hide tab" in focusedTexts() }
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the flag stored") { runBlocking { app.imageLoader.dataStore.data.first()[PreferenceKeys.HIDE_TV_TAB] } == true }
            until("the rail without TV") { !railHasTv() }
            assertEquals("settings", nav.currentDestination?.route)
        }
    }
}
