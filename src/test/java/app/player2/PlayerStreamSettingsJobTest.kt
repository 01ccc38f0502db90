package app.player2

import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import app.player.PlayerScreen
import app.settings.SettingsViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A movie's stream settings from the remote, from the program's start: the control bar's settings
 * control opens the overlay, the arrows move through its tabs and options, OK applies one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class PlayerStreamSettingsJobTest {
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

    @Test
    fun remoteChoosesQualityAndSpeedInTheStreamSettings() {
        PlayerJobSetup.store { app.imageLoader.setPlaybackSpeed(1.0f) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        var left = false
        activity.setContent {
            val settings = remember { SettingsViewModel(app) }
            PlayerScreen("201", "vod", "Night Chase", 0L, "cred-1", "", false, { left = true }, settings, null)
        }
        val vm = ViewModelProvider(activity, AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
        // The key handler reads the state the screen last composed: a frame passes before each key.
        fun press(vararg keyCodes: Int) = keyCodes.forEach {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it))
        }
        val state = { vm.uiStateFlow.value }
        // The overlay's option drawn with [label] (its row, merged), and whether it is marked chosen.
        fun chosen(label: String): Boolean? {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) node
                else node.children.firstNotNullOfOrNull { find(it) }
            return find((content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
                ?.config?.getOrNull(SemanticsProperties.Selected)
        }
        try {
            PlayerJobSetup.waitFor("the movie to play", { "; error=${state().errorMessage}" }) {
                val p = vm.playerFlow.value
                p != null && p.playbackState != Player.STATE_IDLE && state().availableVideoTracks.isNotEmpty()
            }
            val player = vm.playerFlow.value!!
            assertEquals(true, state().isVideoQualityAuto)

            // Enter (the center key is bound to the live info while the bar is hidden) shows the
            // control bar on play/pause; left three times reaches settings, the center key opens them.
            press(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT)
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            assertEquals(OverlayType.STREAM_SETTINGS, state().activeOverlay)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(false, chosen("90p"))

            // Quality tab: down past "auto" to the 90-line track, OK forces it on the player.
            press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
            val video = state().availableVideoTracks[0] as VideoQualityTrack
            assertFalse(state().isVideoQualityAuto)
            assertEquals("90p", state().currentResolutionLabel)
            val videoGroup = player.currentTracks.groups[video.groupIndex].mediaTrackGroup
            assertEquals(listOf(video.trackIndex), player.trackSelectionParameters.overrides[videoGroup]!!.trackIndices)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(true, chosen("90p"))

            // Right three times to the movie's player settings, whose first is the speed: OK steps it.
            press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(OverlayType.STREAM_SETTINGS, state().activeOverlay)
            assertEquals(1.25f, player.playbackParameters.speed)

            // Back closes the settings and stays in the movie.
            press(KeyEvent.KEYCODE_BACK)
            assertEquals(OverlayType.NONE, state().activeOverlay)
            assertFalse(left)
        } finally {
            controller.pause().stop().destroy()
            PlayerJobSetup.store { app.imageLoader.setPlaybackSpeed(1.0f) }
        }
    }
}
