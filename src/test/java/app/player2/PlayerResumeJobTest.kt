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

/** The movie resume job, from the program's start, against the stand-in provider panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class PlayerResumeJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp
    private val db: SupportSQLiteDatabase get() = PlayerJobSetup.db(app)

    // The provider the user added (as the cloud sync stores it): the stand-in panel.
    @Before
    fun addProvider() = PlayerJobSetup.addProvider(app, servers)

    private fun waitFor(what: String, condition: () -> Boolean) = PlayerJobSetup.waitFor(what, condition = condition)

    private fun savedPosition(streamId: String): Long? =
        db.query("SELECT positionMs FROM watch_progress WHERE streamId = ? AND streamType = 'vod'", arrayOf<Any?>(streamId)).use {
            if (it.moveToFirst()) it.getLong(0) else null
        }

    @Test
    fun movieResumesAtItsPositionAndSavesProgressOnLeaving() {
        val resumeMs = 1_200L
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val shown = mutableStateOf(true)
        activity.setContent {
            val settings = remember { SettingsViewModel(app) }
            if (shown.value) PlayerScreen("201", "vod", "Night Chase", resumeMs, "cred-1", "", true, {}, settings, null)
        }
        val vm = ViewModelProvider(activity, AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
        val url = "${servers.providerUrl}/movie/viewer/secret%20pass/201.mp4"

        // The player is handed the panel's movie URL and seeks to the route's resume position.
        waitFor("the player to get $url") { vm.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString() == url }
        val player = vm.playerFlow.value!!
        // Within a few frames, long before playing from the start could get there.
        var frames = 0
        waitFor("the resume seek") { player.currentPosition >= resumeMs || ++frames > 3 }
        assertTrue("position ${player.currentPosition} after the resume seek", player.currentPosition >= resumeMs)
        assertEquals("201", vm.uiStateFlow.value.selectedStreamId)

        // Leaving the route (its screen leaves the composition, as on the back key) saves the
        // position reached as the movie's watch progress, not the movie as watched.
        waitFor("the movie's length") { player.duration > 0 }
        shown.value = false
        waitFor("the watch progress row") { savedPosition("201") != null }
        val saved = savedPosition("201")!!
        assertTrue("saved $saved", saved >= resumeMs)
        controller.pause().stop().destroy()
    }

    @Test
    fun theExitKeyMidMovieKeepsItsPositionForContinueWatching() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        var exited = false
        // The exit leaves the route: its screen leaves the composition. (A stopped player's screen left
        // shown draws its loading spinner, whose endless frames keep idleFor from ever returning.)
        val shown = mutableStateOf(true)
        activity.setContent {
            val settings = remember { SettingsViewModel(app) }
            if (shown.value) PlayerScreen("202", "vod", "Harbour Heist", 1_200L, "cred-1", "", true, { exited = true; shown.value = false }, settings, null)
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

    @Test
    fun stoppingTheActivityWhilePlayingSavesProgressAndThePlayingViewKeepsTheScreenOn() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val settings = remember { SettingsViewModel(app) }
            PlayerScreen("203", "vod", "Lost Luggage", 0L, "cred-1", "", true, {}, settings, null)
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
