/*
 * Calls BackKeyHandler directly with platform key events wrapped as Compose key events. A fake
 * keyboard counts its hide calls, and a mutable flag stands for the overlay. Back, Escape, Enter
 * and D-pad centre must close the overlay and hide the keyboard on release only, while other keys
 * must be left unconsumed.
 */
package app.ui

import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.SoftwareKeyboardController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackKeyHandlerTest {
    /**
     * Counts hide calls, so each case can check that the keyboard was hidden exactly once.
     */
    private class Keyboard : SoftwareKeyboardController {
        var hidden = 0
        override fun show() {}
        override fun hide() { hidden++ }
    }

    /**
     * The handler's result is whether it consumed the key; false lets the key go on to other
     * handlers.
     */
    private fun press(handler: BackKeyHandler, action: Int, code: Int) =
        handler.invoke(androidx.compose.ui.input.key.KeyEvent(KeyEvent(action, code))) as Boolean

    @Test
    fun backOrSelectReleaseClosesTheOverlayAndKeyboard() {
        for (code in listOf(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER)) {
            val overlay = mutableStateOf(true)
            // A new keyboard per key code keeps the hide count per key, so the count of 1 below
            // comes from this key's press and release alone.
            val keyboard = Keyboard()
            val handler = BackKeyHandler(keyboard, overlay, 0)
            // The press is consumed but leaves the overlay up; the release closes it.
            assertTrue(press(handler, KeyEvent.ACTION_DOWN, code))
            assertTrue(overlay.value)
            assertTrue(press(handler, KeyEvent.ACTION_UP, code))
            assertFalse("key $code", overlay.value)
            assertEquals(1, keyboard.hidden)
        }
        // Without a keyboard controller only the overlay closes.
        val overlay = mutableStateOf(true)
        assertTrue(press(BackKeyHandler(null, overlay, 1), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(overlay.value)
    }

    @Test
    fun otherKeysPassThrough() {
        val overlay = mutableStateOf(true)
        val handler = BackKeyHandler(Keyboard(), overlay, 0)
        assertFalse(press(handler, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
        assertFalse(press(handler, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))
        // Unhandled keys leave the overlay up.
        assertTrue(overlay.value)
    }
}
