package app.player2

import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.dao.database
import app.player.PlayerScreen
import app.settings.SettingsViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import com.dradevex.player.PlaybackService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers
import app.browse.RouteJobSetup
import com.dradevex.R

/** The movie resume job, from the program's start, against the stand-in provider panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
abstract class PlayerResumeJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp
    private val db: SupportSQLiteDatabase get() = PlayerJobSetup.db(app)

    // The provider the user added (as the cloud sync stores it): the stand-in panel (the route test
    // has the catalogue's).
    @Before
    fun addProvider() = PlayerJobSetup.addProvider(app, servers)

    private fun waitFor(what: String, condition: () -> Boolean) = PlayerJobSetup.waitFor(what, condition = condition)

    private fun savedPosition(streamId: String): Long? =
        db.query("SELECT positionMs FROM watch_progress WHERE streamId = ? AND streamType = 'vod'", arrayOf<Any?>(streamId)).use {
            if (it.moveToFirst()) it.getLong(0) else null
        }

    /**
     * Movies -> Night Chase -> Play; the play/pause key pauses it and back leaves it, which saves the
     * position reached as its watch progress; the detail page's Resume plays it again from there (the
     * playback service's player, left paused, is taken over for it).
     */
    fun aMoviePausedAndLeftResumesPlayingAtItsPosition() = PlayerJobSetup.onStartedActivity(servers) { app, activity, nav, nodes ->
        fun key(code: Int) {
            // The key handler reads the state the screen last composed: a frame first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        PlayerJobSetup.click(nodes, "Movies")
        PlayerJobSetup.click(nodes, "Night Chase")
        PlayerJobSetup.click(nodes, app.getString(R.string.action_play))
        val vm = PlayerJobSetup.playerRoute(app, nav)
        val url = "${servers.providerUrl}/movie/viewer/secret%20pass/201.mp4"
        waitFor("the movie to play") { vm.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString() == url && vm.playerFlow.value!!.isPlaying }
        val player = vm.playerFlow.value!!
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        waitFor("the movie to pause") { !player.playWhenReady }

        key(KeyEvent.KEYCODE_BACK)
        RouteJobSetup.awaitRoute(nav) { it?.startsWith("movieDetail/") == true }
        waitFor("the watch progress row") { savedPosition("201") != null }
        val saved = savedPosition("201")!!

        PlayerJobSetup.click(nodes, app.getString(R.string.action_resume))
        val resumed = PlayerJobSetup.playerRoute(app, nav)
        waitFor("the movie to play again") { resumed.playerFlow.value?.isPlaying == true }
        assertTrue("position ${resumed.playerFlow.value!!.currentPosition} after resuming at $saved", resumed.playerFlow.value!!.currentPosition >= saved)
        assertEquals("201", resumed.uiStateFlow.value.selectedStreamId)
    }

    fun theExitKeyMidMovieKeepsItsPositionForContinueWatching() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        var exited = false
        // The exit leaves the route: its screen leaves the composition. (A stopped player's screen left
        // shown draws its loading spinner, whose endless frames keep idleFor from ever returning.)
        val shown = mutableStateOf(true)
        activity.setContent {
            val settings = remember { SettingsViewModel(app) }
            if (shown.value) PlayerScreen("202", "vod", "Harbour Heist", 1_200L, "cred-1", "", false, { exited = true; shown.value = false }, settings, null)
        }
        val vm = ViewModelProvider(activity, AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
        waitFor("the movie's length") { (vm.playerFlow.value?.duration ?: 0L) > 0 && vm.playerFlow.value!!.currentPosition >= 1_200L }
        val player = vm.playerFlow.value!!
        player.pause()
        // The remote's exit key (the key handler reads the state the screen last composed: a frame first).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE))
        assertTrue("exited", exited)
        // Left half-way: the position stays for continue watching; the movie is not stored as watched.
        waitFor("the watch progress row") { savedPosition("202") != null }
        assertTrue("saved ${savedPosition("202")} of ${player.duration}", savedPosition("202")!! >= 1_200L)
        controller.pause().stop().destroy()
    }

    fun stoppingTheActivityWhilePlayingSavesProgressAndThePlayingViewKeepsTheScreenOn() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val settings = remember { SettingsViewModel(app) }
            PlayerScreen("203", "vod", "Lost Luggage", 0L, "cred-1", "", false, {}, settings, null)
        }
        val vm = ViewModelProvider(activity, AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
        waitFor("the movie to play") { vm.playerFlow.value?.isPlaying == true }
        val player = vm.playerFlow.value!!
        // The screen's view (the composition's LocalView) keeps the screen on while the player plays.
        val screenView = (activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        assertTrue("keepScreenOn while playing", screenView.keepScreenOn)

        // The activity goes to the background with the player screen still shown: the position reached
        // is saved, not the movie's end.
        controller.pause().stop()
        waitFor("the watch progress row") { savedPosition("203") != null }
        val saved = savedPosition("203")!!
        assertTrue("saved $saved of ${player.duration}", saved < player.duration)
        controller.destroy()
    }
}

// One start a JVM (a later activity in the same JVM at times never saved the exit's position):
// each case runs in a class, so a JVM, of its own.
class PlayerResumeAfterPauseJobTest : PlayerResumeJobTest() {
    @Test @Config(qualifiers = "w960dp-h540dp-land-television")
    fun pausedAndLeft() = aMoviePausedAndLeftResumesPlayingAtItsPosition()
}

class PlayerResumeExitKeyJobTest : PlayerResumeJobTest() {
    @Test
    fun exitKey() = theExitKeyMidMovieKeepsItsPositionForContinueWatching()
}

class PlayerResumeStopJobTest : PlayerResumeJobTest() {
    @Test
    fun activityStopped() = stoppingTheActivityWhilePlayingSavesProgressAndThePlayingViewKeepsTheScreenOn()
}
