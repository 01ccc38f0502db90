package app.player2

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import app.browse.RouteJobSetup
import app.cache.dao.CachedSeries
import app.player.PlayerScreen
import app.prefs.PreferenceKeys
import app.settings.SettingsViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Playing a series episode and auto-play next, opened through MainActivity's series routes, against the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class PlayerEpisodeJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    @Test
    fun episodePlaysAndAutoPlayNextFollowsTheSetting() = PlayerJobSetup.onStartedActivity(servers) { app, activity, nav, nodes ->
        // Auto-play next is on in the player settings, with a 3 s countdown.
        PlayerJobSetup.store { app.imageLoader.setBooleanSetting(true) }
        PlayerJobSetup.store { app.imageLoader.dataStore.edit { it[PreferenceKeys.AUTO_PLAY_NEXT_COUNTDOWN_SECONDS] = 3 } }
        // Series -> Harbour Lights -> its first episode, Arrival. The poster grid beside the category
        // list draws its cards inside the window.
        PlayerJobSetup.click(nodes, "Series")
        fun SemanticsNode.texts(): List<String> = (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }
        fun card(title: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) != null && title in it.texts() }
        fun focused() = nodes().filter { it.config.getOrNull(SemanticsProperties.Focused) == true }.flatMap { it.texts() }
        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.window.decorView.dispatchKeyEvent(KeyEvent(it, code)) }
        PlayerJobSetup.waitFor("the series cards") { RouteJobSetup.idle(100); card("Harbour Lights") != null && card("Quiet Street") != null }
        val list = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "categories_Series" }.boundsInRoot
        for (title in listOf("Harbour Lights", "Quiet Street")) {
            val drawn = card(title)!!.boundsInRoot
            assertTrue("$title drawn at $drawn beside the list at $list", drawn.width > 0f && drawn.left >= list.right && drawn.right <= activity.window.decorView.width)
        }
        // The screen focuses the first card; left leaves for the category list, right comes back to it.
        PlayerJobSetup.waitFor("the first card focused") { RouteJobSetup.idle(100); "Harbour Lights" in focused() }
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        RouteJobSetup.idle(300)
        assertEquals(listOf("Drama Series"), focused())
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        RouteJobSetup.idle(300)
        assertTrue("Harbour Lights" in focused())
        // Left past the categories reaches the rail's Series; Down and OK there open Movies, and the rail brings Series back.
        for (code in listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT)) { press(code); RouteJobSetup.idle(300) }
        assertEquals(listOf("Series"), focused())
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        RouteJobSetup.idle(300)
        assertEquals(listOf("Movies"), focused())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        RouteJobSetup.awaitRoute(nav) { it == "movies" }
        PlayerJobSetup.click(nodes, "Series")
        PlayerJobSetup.waitFor("the first card focused again") { RouteJobSetup.idle(100); "Harbour Lights" in focused() }
        // The series page opens with the focus on its first episode; OK there plays it.
        val remote = PlayerJobSetup.RemoteScreen(activity)
        remote.key(KeyEvent.KEYCODE_DPAD_CENTER)
        remote.until("the episodes") { "1. Arrival" in remote.texts() }
        assertEquals(listOf("1. Arrival"), focused().take(1))
        remote.key(KeyEvent.KEYCODE_DPAD_CENTER)
        val vm = PlayerJobSetup.playerRoute(app, nav)
        val route = nav.currentBackStackEntry!!.id
        fun playing() = vm.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString()
        fun episode(id: String) = "${servers.providerUrl}/series/viewer/secret%20pass/$id.mp4"
        // The episode plays from the panel's series URL.
        PlayerJobSetup.waitFor("episode 1", { "; playing ${playing()}" }) { playing() == episode("3011") }
        assertEquals("3011", vm.uiStateFlow.value.selectedStreamId)
        PlayerJobSetup.waitFor("episode 1 to play") { vm.playerFlow.value?.isPlaying == true }

        // At its end (the sample lasts two seconds) the countdown shows, then the next episode of the season plays.
        fun countdown() = PlayerJobSetup.liveInfoTexts(activity, null).filter { it.startsWith("Next episode in") }
        PlayerJobSetup.waitFor("the countdown", { "; playing ${playing()}" }) { countdown().isNotEmpty() }
        assertEquals(listOf("Next episode in 3 s"), countdown())
        assertEquals(episode("3011"), playing())
        PlayerJobSetup.waitFor("episode 2", { "; playing ${playing()}" }) { playing() == episode("3012") }
        assertEquals("3012", vm.uiStateFlow.value.selectedStreamId)
        assertEquals(emptyList<String>(), countdown())

        // With the setting turned off, the end of episode 2 leaves it there (season 2 does not start).
        PlayerJobSetup.store { app.imageLoader.setBooleanSetting(false) }
        PlayerJobSetup.waitFor("the setting to reach the player") { !vm.uiStateFlow.value.autoPlayNextEpisode }
        PlayerJobSetup.waitFor("episode 2 to end") { vm.playerFlow.value?.playbackState == Player.STATE_ENDED }
        var frames = 0
        PlayerJobSetup.waitFor("a few frames") { ++frames > 50 }
        assertEquals(episode("3012"), playing())
        assertEquals(emptyList<String>(), countdown())

        // Episode 2's progress is saved under its own title, not the first episode's ("Arrival").
        fun savedTitle() = PlayerJobSetup.db(app).query("SELECT title FROM watch_progress WHERE streamId = '3012'").use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        PlayerJobSetup.waitFor("episode 2's saved progress") { savedTitle() != null }
        assertEquals("The Storm", savedTitle())

        // Auto-play on again and episode 2 replayed to its end: back during the countdown cancels
        // it and leaves neither the episode nor the player.
        PlayerJobSetup.store { app.imageLoader.setBooleanSetting(true) }
        PlayerJobSetup.waitFor("the setting to reach the player") { vm.uiStateFlow.value.autoPlayNextEpisode }
        vm.playerFlow.value!!.run { seekTo(0L); play() }
        PlayerJobSetup.waitFor("episode 2's countdown") { countdown().isNotEmpty() }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // The ticker's one-second delay runs on the real clock: past its next tick the deadline is long gone.
        val pressed = System.nanoTime()
        PlayerJobSetup.waitFor("two real seconds") { System.nanoTime() - pressed > 2_000_000_000L }
        assertEquals(episode("3012"), playing())
        assertEquals(emptyList<String>(), countdown())
        assertEquals(route, nav.currentBackStackEntry!!.id)
    }
}
