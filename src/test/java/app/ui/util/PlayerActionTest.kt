/*
 * Calls onPlayerAction with a short press and one logging lambda per action. It checks which
 * actions a remote button runs and whether the press is reported as handled. The defaults describe
 * live playback with seeking allowed, no picker open and no overlay.
 */
package app.ui.util

import app.player2.OverlayType
import app.prefs.RemoteButton
import app.ui3.KeyPressType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerActionTest {
    private val calls = mutableListOf<String>()

    /**
     * The lambdas log info, close, playPause, fwd, back, guide, settings, up, down, live, touch
     * and last, in parameter order.
     */
    private fun press(
        button: RemoteButton,
        catchup: Boolean = false,
        seekAllowed: Boolean = true,
        pickerOpen: Boolean = false,
        overlay: OverlayType = OverlayType.NONE,
    ): Boolean = onPlayerAction(
        button, KeyPressType.PRESS, 0, false, false, catchup, overlay, seekAllowed, pickerOpen,
        { calls += "info" }, { calls += "close" }, { calls += "playPause" }, { calls += "fwd" },
        { calls += "back" }, { calls += "guide" }, { calls += "settings" }, { calls += "up" },
        { calls += "down" }, { calls += "live" }, { calls += "touch" }, { calls += "last" },
    )

    @Test
    fun mappedButtonsRunTheirPlayerAction() {
        assertTrue(press(RemoteButton.CHANNEL_UP))
        // Channel up switches channel, shows the info overlay and logs a touch, in that order.
        assertEquals(listOf("up", "info", "touch"), calls)
        calls.clear()
        assertTrue(press(RemoteButton.SHOW_LIVE_INFO, overlay = OverlayType.LIVE_INFO))
        // With the live info overlay already open, the same button closes it instead of showing
        // it.
        assertEquals(listOf("close", "touch"), calls)
    }

    @Test
    fun keysTheStateDoesNotAllowFallThrough() {
        assertFalse(press(RemoteButton.SEEK_FORWARD, seekAllowed = false))
        assertFalse(press(RemoteButton.BACK_TO_LIVE, catchup = false))
        assertFalse(press(RemoteButton.PLAY_PAUSE, pickerOpen = true))
        assertTrue(calls.isEmpty())
    }
}
