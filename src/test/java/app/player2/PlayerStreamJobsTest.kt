package app.player2

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.player.PlayerScreen
import app.prefs.ProviderKind
import app.settings.SettingsViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * A movie's stream in the player route, from the program's start, against the stand-in panel:
 * reconnecting with other User-Agents, the audio/subtitle/quality pickers, speed and aspect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class PlayerStreamJobsTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp

    @Before
    fun addProvider() = PlayerJobSetup.addProvider(app, servers)

    @After
    fun removeProvider() = PlayerJobSetup.removeProvider(app)

    private fun playerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun movieReconnectsWithOtherUserAgentsAndTakesTrackSpeedAndAspectChoices() {
        // This panel serves its streams to one player only; the user chose 1.5x and zoom in the player settings.
        val panel = servers.provider
        panel.acceptedAgent = "okhttp/4"
        PlayerJobSetup.store {
            app.imageLoader.setPlaybackSpeed(1.5f)
            app.imageLoader.setProviderKind(ProviderKind.ZOOM)
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val settings = remember { SettingsViewModel(app) }
            PlayerScreen("201", "vod", "Night Chase", 0L, "cred-1", "", false, {}, settings, null)
        }
        val vm = ViewModelProvider(activity, AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
        // The key handler reads the state the screen last composed: a frame passes before each key.
        fun press(keyCode: Int) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        }
        val state = { vm.uiStateFlow.value }
        try {
            // Each refusal (HTTP 406) sets the player up again with the next User-Agent until the panel takes one.
            PlayerJobSetup.waitFor("the movie to play", { "; agents ${panel.streamAgents.distinct()} error=${state().errorMessage}" }) {
                val p = vm.playerFlow.value
                panel.streamAgents.lastOrNull() == "okhttp/4" && p != null && p.playbackState != Player.STATE_IDLE &&
                    state().availableVideoTracks.isNotEmpty()
            }
            assertEquals(listOf("DradeVex/1.0", "Tivimate/4 (Android)", "Kodi/20 (Android; Linux)", "okhttp/4"), panel.streamAgents.distinct())
            assertEquals("okhttp/4", vm.httpConfig.userAgent)
            assertEquals(null, state().errorMessage)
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

            // Audio picker: the sample's one audio track, chosen with OK, is forced on the player.
            assertEquals(1, state().availableAudioTracks.size)
            vm.openAudioPicker()
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            val audio = state().availableAudioTracks[0] as AudioTrack
            assertEquals(audio, state().selectedAudioTrack)
            assertFalse(state().showAudioPicker)
            val audioGroup = player.currentTracks.groups[audio.groupIndex].mediaTrackGroup
            assertEquals(listOf(audio.trackIndex), player.trackSelectionParameters.overrides[audioGroup]!!.trackIndices)

            // Subtitle picker: the sample has no subtitles, so only "off" is offered; choosing it turns text off.
            assertTrue(state().availableSubtitles.isEmpty())
            vm.openSubtitlePicker()
            assertEquals(0, state().subtitleFocusedIndex)
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
            assertFalse(state().showSubtitlePicker)

            // Quality picker: the 90-line video track, chosen with OK, ends automatic quality.
            vm.openCatchupMenu()
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            assertEquals("90p", state().currentResolutionLabel)
            assertEquals(0, state().selectedVideoTrackIndex)
            assertFalse(state().isVideoQualityAuto)
            assertFalse(state().showQualityPicker)

            // The remote's rewind key brings up the seek bar; left on it moves back by the player
            // settings' time skip (10 s): to the start.
            player.seekTo(1_500L)
            press(KeyEvent.KEYCODE_MEDIA_REWIND)
            press(KeyEvent.KEYCODE_DPAD_LEFT)
            assertTrue("position ${player.currentPosition} after rewind", player.currentPosition < 1_000L)
        } finally {
            controller.pause().stop().destroy()
            panel.acceptedAgent = null
        }
    }
}
