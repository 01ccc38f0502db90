package app.player2

import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup
import app.cache.dao.CachedVodStream
import com.dradevex.DradeVexApp
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import kotlinx.coroutines.runBlocking
import stubs.server.StubServers

/** The movie resume job, from the program's start, against the stand-in provider panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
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

    private fun waitFor(what: String, condition: () -> Boolean) = PlayerJobSetup.waitFor(what, condition = condition)

    private fun savedPosition(streamId: String): Long? =
        db.query("SELECT positionMs FROM watch_progress WHERE streamId = ? AND streamType = 'vod'", arrayOf<Any?>(streamId)).use {
            if (it.moveToFirst()) it.getLong(0) else null
        }

    private fun key(activity: ComponentActivity, code: Int) {
        // The key handler reads the state the screen last composed: a frame first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    /** Movies -> [title] -> Play, until the panel's [file] plays: the player route's view model. */
    private fun play(app: DradeVexApp, nav: NavController, nodes: () -> List<SemanticsNode>, title: String, file: String): PlayerViewModel {
        PlayerJobSetup.click(nodes, "Movies")
        PlayerJobSetup.click(nodes, title)
        PlayerJobSetup.click(nodes, app.getString(R.string.action_play))
        val vm = PlayerJobSetup.playerRoute(app, nav)
        val url = "${servers.providerUrl}/movie/viewer/secret%20pass/$file"
        waitFor("$title to play") { vm.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString() == url && vm.playerFlow.value!!.isPlaying }
        return vm
    }

    /**
     * Movies -> Night Chase -> Play; the play/pause key pauses it and back leaves it, which saves the
     * position reached as its watch progress; the detail page's Resume plays it again from there (the
     * playback service's player, left paused, is taken over for it).
     */
    fun aMoviePausedAndLeftResumesPlayingAtItsPosition() = PlayerJobSetup.onStartedActivity(servers) { app, activity, nav, nodes ->
        val player = play(app, nav, nodes, "Night Chase", "201.mp4").playerFlow.value!!
        key(activity, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        waitFor("the movie to pause") { !player.playWhenReady }

        key(activity, KeyEvent.KEYCODE_BACK)
        RouteJobSetup.awaitRoute(nav) { it?.startsWith("movieDetail/") == true }
        waitFor("the watch progress row") { savedPosition("201") != null }
        val saved = savedPosition("201")!!

        PlayerJobSetup.click(nodes, app.getString(R.string.action_resume))
        val resumed = PlayerJobSetup.playerRoute(app, nav)
        waitFor("the movie to play again") { resumed.playerFlow.value?.isPlaying == true }
        assertTrue("position ${resumed.playerFlow.value!!.currentPosition} after resuming at $saved", resumed.playerFlow.value!!.currentPosition >= saved)
        assertEquals("201", resumed.uiStateFlow.value.selectedStreamId)
    }

    /**
     * Movies -> Harbour Heist -> Play; the remote's exit key mid-movie leaves it for its page, and
     * home's Continue watching row shows it with the position reached (kept, not marked watched).
     */
    fun theExitKeyMidMovieKeepsItsPositionForContinueWatching() = PlayerJobSetup.onStartedActivity(servers) { app, activity, nav, nodes ->
        val player = play(app, nav, nodes, "Harbour Heist", "202.mkv").playerFlow.value!!
        waitFor("the movie's middle") { player.duration > 0 && player.currentPosition >= player.duration / 4 }
        val atExit = player.currentPosition
        key(activity, KeyEvent.KEYCODE_ESCAPE)
        RouteJobSetup.awaitRoute(nav) { it?.startsWith("movieDetail/") == true }
        waitFor("the watch progress row") { savedPosition("202") != null }
        val saved = savedPosition("202")!!
        assertTrue("saved $saved, left at $atExit of ${player.duration}", saved in atExit..atExit + 200 && saved < player.duration)

        // The movie's page offers to resume it; back twice (Movies, then home).
        val resume = app.getString(R.string.action_resume)
        waitFor("$resume on the movie's page") { RouteJobSetup.idle(100); nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == resume } == true } }
        key(activity, KeyEvent.KEYCODE_BACK)
        RouteJobSetup.awaitRoute(nav) { it == "movies" }
        key(activity, KeyEvent.KEYCODE_BACK)
        RouteJobSetup.awaitRoute(nav) { it == "home" }
        fun card() = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("continue_watching_") == true }
        waitFor("the Continue watching row") { RouteJobSetup.idle(100); card() != null }
        val texts = card()!!.run { listOf(this) + children }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
        assertTrue("$texts", "Harbour Heist" in texts)
        val bar = nodes().single { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        assertEquals(saved.toFloat() / player.duration, bar.config[SemanticsProperties.ProgressBarRangeInfo].current, 0.05f)
    }

    /**
     * Movies -> Night Chase -> Play: the player's view keeps the screen on while it plays; the activity
     * stopped (Home on the remote) saves the position reached, not the movie's end.
     */
    fun stoppingTheActivityWhilePlayingSavesProgressAndThePlayingViewKeepsTheScreenOn() = PlayerJobSetup.onStartedActivity(servers) { app, activity, nav, nodes ->
        val player = play(app, nav, nodes, "Night Chase", "201.mp4").playerFlow.value!!
        // The screen's view (the composition's LocalView) keeps the screen on while the player plays.
        assertTrue("keepScreenOn while playing", RouteJobSetup.composeRoot(activity.window.decorView)!!.view.keepScreenOn)
        waitFor("the movie's middle") { player.duration > 0 && player.currentPosition >= player.duration / 4 }
        val atStop = player.currentPosition
        // Home on the remote: the activity (this, its controller) goes to the background while playing.
        pause().stop()
        waitFor("the watch progress row") { savedPosition("201") != null }
        val saved = savedPosition("201")!!
        // The position at the stop, not one the player's periodic save (every 10 s) took later.
        assertTrue("saved $saved, stopped at $atStop of ${player.duration}", saved in atStop..atStop + 200 && saved < player.duration)
    }

    /**
     * A movie the panel no longer has (its info comes back empty): Movies -> the movie shows the load
     * error on its page; OK on the focused Try again loads it once more and, as it fails again, shows
     * the error again.
     */
    fun tryAgainOnAMovieThePanelNoLongerHasShowsItsErrorAgain() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        PlayerJobSetup.onStartedActivity(servers) { app, activity, nav, nodes ->
            runBlocking {
                app.playlistCacheRepository.vodStreamDao.insertStreams(listOf(CachedVodStream(RouteJobSetup.CRED, 299, 3, "Lost Reel", "movie",
                    "${RouteJobSetup.CRED}::20", "mp4", null, "6.0", null, "1700000000", null, null, null, true, 0, null, null, 1L)))
            }
            PlayerJobSetup.click(nodes, "Movies")
            // The page's loading spinner runs while the movie loads: frames come at their own pace, not at once.
            ShadowChoreographer.setPaused(true)
            PlayerJobSetup.click(nodes, "Lost Reel")
            RouteJobSetup.awaitRoute(nav) { it?.startsWith("movieDetail/") == true }
            with(PlayerJobSetup.RemoteScreen(activity)) {
                val error = "Content failed to load. Please try again."
                val tryAgain = app.getString(R.string.iv_try_again)
                until("the load error, Try again focused") { error in texts() && focused(labelled(tryAgain)) }
                key(KeyEvent.KEYCODE_DPAD_CENTER)
                until("the load error again, Try again focused") { error in texts() && focused(labelled(tryAgain)) }
            }
        }
    }
}

// One start a JVM (a later activity in the same JVM at times never saved the exit's position):
// each case runs in a class, so a JVM, of its own.
class PlayerResumeAfterPauseJobTest : PlayerResumeJobTest() {
    @Test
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

class PlayerResumeTryAgainJobTest : PlayerResumeJobTest() {
    @Test
    fun tryAgain() = tryAgainOnAMovieThePanelNoLongerHasShowsItsErrorAgain()
}
