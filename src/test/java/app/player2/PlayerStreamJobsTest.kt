package app.player2

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup
import app.prefs.PreferenceKeys
import app.prefs.ProviderKind
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * A movie's stream, from the program's start (rail -> Movies -> Night Chase -> Play) against the
 * stand-in panel: reconnecting with other User-Agents, the player settings' speed and aspect, and
 * the stream settings (quality, audio, subtitles, speed, sleep timer) chosen with the remote; the
 * sleep timer then runs out on a live channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class PlayerStreamJobsTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private fun playerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun movieReconnectsWithOtherUserAgentsAndTakesStreamSettingsFromTheRemoteWhoseSleepTimerPausesAChannel() {
        // This panel serves its streams to one player only; the user chose 1.5x and zoom in the player settings.
        val panel = servers.provider
        panel.acceptedAgent = "okhttp/4"
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        PlayerJobSetup.onStartedActivity(servers) { app, activity, nav, nodes ->
            PlayerJobSetup.store {
                app.imageLoader.setPlaybackSpeed(1.5f)
                app.imageLoader.setProviderKind(ProviderKind.ZOOM)
            }
            // The key handler reads the state the screen last composed: a frame passes before each key.
            fun press(vararg codes: Int) = codes.forEach { code ->
                RouteJobSetup.idle(100)
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.window.decorView.dispatchKeyEvent(KeyEvent(action, code))
            }
            // The settings' option drawn with [label] (its row, merged), and whether it is marked chosen.
            fun chosen(label: String): Boolean? {
                RouteJobSetup.idle(100)
                return nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                    ?.config?.getOrNull(SemanticsProperties.Selected)
            }
            PlayerJobSetup.click(nodes, "Movies")
            PlayerJobSetup.click(nodes, "Night Chase")
            PlayerJobSetup.click(nodes, app.getString(R.string.action_play))
            val vm = PlayerJobSetup.playerRoute(app, nav)
            val state = { vm.uiStateFlow.value }
            fun <T> stored(key: Preferences.Key<T>): T? = runBlocking { app.imageLoader.dataStore.data.first()[key] }

            // Each refusal (HTTP 406) sets the player up again with the next User-Agent until the panel takes one.
            PlayerJobSetup.waitFor("the movie to play", { "; agents ${panel.streamAgents.distinct()} error=${state().errorMessage}" }) {
                val p = vm.playerFlow.value
                panel.streamAgents.lastOrNull() == "okhttp/4" && p != null && p.playbackState != Player.STATE_IDLE &&
                    state().availableVideoTracks.isNotEmpty()
            }
            assertEquals(listOf("DradeVex/1.0", "Tivimate/4 (Android)", "Kodi/20 (Android; Linux)", "okhttp/4"), panel.streamAgents.distinct())
            assertEquals("okhttp/4", vm.httpConfig.userAgent)
            assertEquals(null, state().errorMessage)
            assertEquals(true, state().isVideoQualityAuto)
            val player = vm.playerFlow.value!!

            // Speed and aspect come from the player settings.
            assertEquals(1.5f, player.playbackParameters.speed)
            assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, playerView(activity.window.decorView)!!.resizeMode)

            // The play/pause key pauses the movie that plays, and plays it again.
            PlayerJobSetup.waitFor("the movie to play on") { player.isPlaying }
            press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            assertFalse(player.playWhenReady)
            press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            assertTrue(player.playWhenReady)

            // Enter (the center key is bound to the live info while the bar is hidden) shows the
            // control bar on play/pause; left three times reaches settings, the center key opens them.
            press(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER)
            assertEquals(OverlayType.STREAM_SETTINGS, state().activeOverlay)
            assertEquals(false, chosen("90p"))

            // Quality tab: down past "auto" to the 90-line track, OK forces it on the player.
            press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
            val video = state().availableVideoTracks[0] as VideoQualityTrack
            assertFalse(state().isVideoQualityAuto)
            assertEquals("90p", state().currentResolutionLabel)
            val videoGroup = player.currentTracks.groups[video.groupIndex].mediaTrackGroup
            assertEquals(listOf(video.trackIndex), player.trackSelectionParameters.overrides[videoGroup]!!.trackIndices)
            assertEquals(true, chosen("90p"))

            // Audio tab: the sample's one audio track, chosen with OK, is forced on the player.
            assertEquals(1, state().availableAudioTracks.size)
            press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
            val audio = state().availableAudioTracks[0] as AudioTrack
            assertEquals(audio, state().selectedAudioTrack)
            val audioGroup = player.currentTracks.groups[audio.groupIndex].mediaTrackGroup
            assertEquals(listOf(audio.trackIndex), player.trackSelectionParameters.overrides[audioGroup]!!.trackIndices)
            assertEquals(true, chosen(audio.label))

            // Subtitles tab: the sample has none, so only "off" is offered; choosing it turns text off.
            assertTrue(state().availableSubtitles.isEmpty())
            press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
            assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))

            // The movie's player settings, whose first is the speed: OK steps it from 1.5x to 1.75x.
            press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
            assertEquals(1.75f, player.playbackParameters.speed)
            assertEquals(false, chosen("${app.getString(R.string.label_speed)}: 1.75x"))

            // Down past aspect and auto-play to the sleep timer: each OK steps it (30, 60, 90, 120
            // minutes, then off, then 30 again), drawn and stored with its deadline; a choice made
            // while a countdown runs takes its place.
            press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
            for (minutes in listOf(30, 60, 90, 120, 0, 30)) {
                press(KeyEvent.KEYCODE_DPAD_CENTER)
                val label = "${app.getString(R.string.player_sleep_timer)}: ${if (minutes == 0) app.getString(R.string.value_off) else minutes}"
                PlayerJobSetup.waitFor("'$label'", { " stored ${stored(PreferenceKeys.SLEEP_TIMER_MINUTES)}" }) {
                    chosen(label) != null && state().sleepTimerMinutes == minutes && stored(PreferenceKeys.SLEEP_TIMER_MINUTES) == minutes
                }
            }
            val left = stored(PreferenceKeys.SLEEP_TIMER_DEADLINE_MS)!! - System.currentTimeMillis()
            assertTrue("deadline in $left ms", left in 29 * 60_000L..30 * 60_000L)

            // Back closes the settings and stays in the movie; the remote's MENU key opens them again.
            press(KeyEvent.KEYCODE_BACK)
            assertEquals(OverlayType.NONE, state().activeOverlay)
            press(KeyEvent.KEYCODE_MENU)
            assertEquals(OverlayType.STREAM_SETTINGS, state().activeOverlay)
            press(KeyEvent.KEYCODE_BACK)
            assertEquals(OverlayType.NONE, state().activeOverlay)
            assertTrue(nav.currentDestination?.route, nav.currentDestination?.route?.startsWith("player/") == true)

            // The remote's rewind key brings up the seek bar; left on it moves back by the player
            // settings' time skip (10 s): to the start.
            player.seekTo(1_500L)
            press(KeyEvent.KEYCODE_MEDIA_REWIND, KeyEvent.KEYCODE_DPAD_LEFT)
            assertTrue("position ${player.currentPosition} after rewind", player.currentPosition < 1_000L)

            // The stored timer goes on in the next player: on a live channel its countdown restarts
            // from the deadline and runs while the channel plays (the looper's clock paced so the panel,
            // sending in real time, keeps up); at zero the channel pauses and the stored timer is cleared.
            panel.acceptedAgent = null
            PlayerJobSetup.waitFor("the movie left") { press(KeyEvent.KEYCODE_BACK); nav.currentDestination?.route?.startsWith("player/") != true }
            PlayerJobSetup.click(nodes, "TV")
            PlayerJobSetup.click(nodes, "City News")
            val live = PlayerJobSetup.playerRoute(app, nav)
            PlayerJobSetup.waitFor("the channel to play") { live.playerFlow.value?.isPlaying == true }
            assertEquals(30, live.uiStateFlow.value.sleepTimerMinutes)
            val remaining = live.uiStateFlow.value.sleepTimerRemainingMs!!
            var seconds = 0L
            var steps = 0
            while (live.playerFlow.value!!.playWhenReady && steps++ < 2_400) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                // While it buffers, the looper's second takes a real one: the panel's bytes come in real time,
                // and 8 s of buffering are a stall (the player re-tunes) only when they last as long.
                Thread.sleep(if (live.playerFlow.value!!.playbackState == Player.STATE_BUFFERING) 1_000 else 30)
                // The countdown runs while the channel plays: a second spent buffering is not one of its seconds.
                if (live.playerFlow.value!!.isPlaying) seconds++
            }
            assertTrue("paused after $seconds s of $remaining ms", seconds in remaining / 1_000 - 20..remaining / 1_000 + 30)
            assertEquals(0, live.uiStateFlow.value.sleepTimerMinutes)
            PlayerJobSetup.waitFor("the timer cleared", { " stored ${stored(PreferenceKeys.SLEEP_TIMER_DEADLINE_MS)}" }) {
                stored(PreferenceKeys.SLEEP_TIMER_MINUTES) == 0 && stored(PreferenceKeys.SLEEP_TIMER_DEADLINE_MS) == 0L
            }
        }
    }
}
