/*
 * Checks a ToggleAction built from a submit callback, a close callback, a text state and 0. It
 * sends the trimmed text and closes once; blank text sends nothing and does not close.
 */
package app.ui3

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToggleActionTest {
    @Test
    fun submitSendsTheTrimmedTextAndSkipsBlankInput() {
        val submitted = mutableListOf<Any?>()
        var closed = 0
        val text = mutableStateOf("  Sports HD ")
        val submit = ToggleAction({ value: Any? -> submitted += value }, { closed++ }, text, 0)

        submit.invoke()
        text.value = "   "
        submit.invoke()

        assertEquals(listOf<Any?>("Sports HD"), submitted)
        // One close for two invokes: the blank second invoke skipped both callbacks.
        assertEquals(1, closed)
    }
}
