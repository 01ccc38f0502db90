package app.settings

import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.idle
import app.player2.OverlayType
import app.player2.PlayerJobSetup
import app.prefs.EntityUpserter
import app.prefs.PreferenceKeys
import app.prefs.RemoteButton
import app.prefs.RemoteButtonMap
import app.prefs.RemoteTrigger
import com.dradevex.DradeVexApp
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
 * With the remote only, the player page's buffer size is changed from its dropdown, its subtitle
 * appearance set (which the player's subtitles then take), and the remote page's open_guide is moved
 * to the red key, which then opens the guide on a live channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class SettingsRemoteJobTest {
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

    private fun <T> stored(app: DradeVexApp, key: Preferences.Key<T>): T? = runBlocking { app.imageLoader.dataStore.data.first()[key] }

    private fun until(what: String, detail: () -> Any? = { "" }, done: () -> Boolean) = PlayerJobSetup.waitFor(what, { " ${detail()}" }) { idle(100); done() }

    @Test
    fun bufferSizeSubtitleAppearanceAndOpenGuideKeyAreSetWithTheRemote() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // This TV registered for the account, so the splash opens home.
        PlayerJobSetup.onStartedActivity(servers, registered = true) { app, activity, nav, nodes ->
            fun textsOf(list: List<androidx.compose.ui.semantics.SemanticsNode>) =
                list.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            fun texts() = textsOf(nodes())
            fun focusedTexts() = textsOf(nodes().filter { it.config.getOrNull(SemanticsProperties.Focused) == true }.flatMap { it.all() })
            fun focused(tag: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
                ?.config?.getOrNull(SemanticsProperties.Focused) == true
            fun key(code: Int) {
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.window.decorView.dispatchKeyEvent(KeyEvent(action, code))
                idle(300)
            }
            // Down (at most [times] presses) until the focused row holds [text].
            fun downTo(text: String, times: Int = 15) {
                repeat(times) { if (focusedTexts().none { text in it }) key(KeyEvent.KEYCODE_DPAD_DOWN) }
                assertTrue("focused ${focusedTexts()}, not $text", focusedTexts().any { text in it })
            }
            PlayerJobSetup.focusRail(nodes, "Settings")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            awaitRoute(nav) { it == "settings" }
            until("the general page", { texts() }) { "Debug logging" in texts() }
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_LEFT)
            until("the first tab focused") { focused("settings_tab_0") }

            // The player tab (the fifth), Right into its page, Down to the buffer size; OK opens its
            // list on the stored choice (Auto), Down and OK pick the next one.
            repeat(4) { key(KeyEvent.KEYCODE_DPAD_DOWN) }
            until("the player tab", { texts() }) { focused("settings_tab_4") && "Buffer size" in texts() }
            key(KeyEvent.KEYCODE_DPAD_RIGHT)
            downTo("Buffer size")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the buffer sizes listed", { focusedTexts() }) { focusedTexts() == listOf("Auto") }
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("15 s stored", { stored(app, PreferenceKeys.BUFFER_SIZE_SECONDS) }) { stored(app, PreferenceKeys.BUFFER_SIZE_SECONDS) == 15f }
            until("the row shows 15 seconds", { focusedTexts() }) { "15 seconds" in focusedTexts() }

            // Subtitle appearance: OK on the system caption switch turns it off and shows the style's
            // rows; Large from the text sizes and Yellow (two down from White) from the text colours.
            downTo("Use system caption style")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the caption switch stored off", { stored(app, PreferenceKeys.SUBTITLE_FOLLOW_SYSTEM) }) { stored(app, PreferenceKeys.SUBTITLE_FOLLOW_SYSTEM) == false }
            downTo("Text size")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("22 sp stored", { stored(app, PreferenceKeys.SUBTITLE_TEXT_SIZE_SP) }) { stored(app, PreferenceKeys.SUBTITLE_TEXT_SIZE_SP) == 22f }
            downTo("Text colour")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("yellow stored", { stored(app, PreferenceKeys.SUBTITLE_FOREGROUND_COLOR) }) { stored(app, PreferenceKeys.SUBTITLE_FOREGROUND_COLOR) == 0xFFFF00 }
            until("the row shows Yellow", { focusedTexts() }) { focusedTexts() == listOf("Text colour", "Yellow") }
            // Back on an opened list (the background opacities) closes it and changes nothing.
            downTo("Background opacity")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the opacities listed", { focusedTexts() }) { focusedTexts() == listOf("50%") }
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_BACK)
            until("the row shows 50%", { focusedTexts() }) { focusedTexts() == listOf("Background opacity", "50%") }
            assertEquals(null, stored(app, PreferenceKeys.SUBTITLE_BACKGROUND_OPACITY))

            // Left to the tabs, Down to the remote tab, Right into its page, Down to its open_guide
            // row; OK opens its list, Down to the red key, OK.
            key(KeyEvent.KEYCODE_DPAD_LEFT)
            until("the player tab focused") { focused("settings_tab_4") }
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            until("the remote tab", { texts() }) { focused("settings_tab_5") && "Remote buttons" in texts() }
            key(KeyEvent.KEYCODE_DPAD_RIGHT)
            downTo("open_guide")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            downTo("PROG_RED", 40)
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            // Stored as the map's only change from the defaults.
            val remapped = RemoteButtonMap(mapOf(RemoteButton.OPEN_GUIDE to RemoteTrigger(EntityUpserter.KEY, KeyEvent.KEYCODE_PROG_RED))).serialize()
            until("the red key stored", { stored(app, PreferenceKeys.REMOTE_BUTTON_MAP) }) { stored(app, PreferenceKeys.REMOTE_BUTTON_MAP) == remapped }
            until("the row shows PROG_RED", { focusedTexts() }) { focusedTexts().any { "open_guide" in it } && focusedTexts().any { "PROG_RED" in it } }

            // On a live channel the guide key no longer opens the guide; the red key does.
            PlayerJobSetup.click(nodes, "TV")
            PlayerJobSetup.click(nodes, "City News")
            val vm = PlayerJobSetup.playerRoute(app, nav)
            PlayerJobSetup.waitFor("the channel to play") { vm.playerFlow.value?.isPlaying == true }
            // The player view's subtitles take the appearance: yellow opaque text on half-opaque black, 22 sp.
            val subtitles = playerView(activity.window.decorView)!!.subtitleView!!
            fun <T> subtitleField(name: String) = SubtitleView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(subtitles) as T
            until("the subtitle style", { subtitleField<CaptionStyleCompat>("style").foregroundColor.toUInt().toString(16) }) {
                subtitleField<CaptionStyleCompat>("style").foregroundColor == 0xFFFFFF00.toInt()
            }
            assertEquals(0x80000000.toInt(), subtitleField<CaptionStyleCompat>("style").backgroundColor)
            assertEquals(TypedValue.COMPLEX_UNIT_SP, subtitleField<Int>("defaultTextSizeType"))
            assertEquals(22f, subtitleField<Float>("defaultTextSize"))
            PlayerJobSetup.waitFor("no overlay", { " ${vm.uiStateFlow.value.activeOverlay}" }) { vm.uiStateFlow.value.activeOverlay == OverlayType.NONE }
            key(KeyEvent.KEYCODE_GUIDE)
            idle(1000)
            assertEquals(OverlayType.NONE, vm.uiStateFlow.value.activeOverlay)
            key(KeyEvent.KEYCODE_PROG_RED)
            PlayerJobSetup.waitFor("the guide", { " ${vm.uiStateFlow.value.activeOverlay}" }) { vm.uiStateFlow.value.activeOverlay == OverlayType.GUIDE }
        }
    }
}
