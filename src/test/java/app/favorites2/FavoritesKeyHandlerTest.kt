/*
 * Drives FavoritesKeyHandler with Compose key events wrapped around Android ones and reads its
 * Boolean result as whether the key was consumed. A close callback records each value it receives,
 * and the focus and key-active states are handed in so they can be read after each press.
 */
package app.favorites2

import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesKeyHandlerTest {
    private fun press(handler: FavoritesKeyHandler, action: Int, code: Int) =
        handler.invoke(androidx.compose.ui.input.key.KeyEvent(KeyEvent(action, code))) as Boolean

    @Test
    fun backOrLeftClosesTheFilterAndConsumesItsRelease() {
        // Each key code gets a fresh callback list and fresh states, so whatever the back key
        // leaves behind cannot make the left key's assertions pass.
        for (code in listOf(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_LEFT)) {
            val closed = mutableListOf<Boolean>()
            val focus = mutableStateOf<FocusRequester?>(null)
            val keyActive = mutableStateOf(false)
            val handler = FavoritesKeyHandler({ open: Any? -> closed += open as Boolean }, focus, keyActive, 0)
            // The press closes the filter (onClose(false)) and is consumed.
            assertTrue(press(handler, KeyEvent.ACTION_DOWN, code))
            assertEquals(listOf(false), closed)
            // Its release is consumed once; a release without a press passes through.
            assertTrue(press(handler, KeyEvent.ACTION_UP, code))
            assertFalse(keyActive.value)
            // The message names the key code, so a failure shows which key consumed a release that
            // had no press before it.
            assertFalse("key $code", press(handler, KeyEvent.ACTION_UP, code))
        }
    }

    @Test
    fun otherKeysPassThrough() {
        val closed = mutableListOf<Boolean>()
        val handler = FavoritesKeyHandler({ open: Any? -> closed += open as Boolean }, mutableStateOf<FocusRequester?>(null), mutableStateOf(false), 1)
        // Only back and left are handled here: right and enter return false and never reach the
        // close callback.
        assertFalse(press(handler, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertFalse(press(handler, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertTrue(closed.isEmpty())
    }
}
