/*
 * Submits bursts of values to a Debouncer on a real-time coroutine and checks that only each
 * burst's last value reaches the handler.
 */
package app.ui3

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebouncerTest {
    @Test
    fun onlyTheLastValueOfABurstIsHandedOn() = runBlocking {
        val seen = mutableListOf<String>()
        val debouncer = Debouncer<String>(this) { seen += it }
        debouncer.submit("a")
        delay(50)
        debouncer.submit("b")
        delay(50)
        debouncer.submit("c")
        // "a", "b" and "c" are 50 ms apart and form one burst. The 400 ms pauses let "c" and then
        // "d" through, so the quiet window must be longer than 50 ms and shorter than 400 ms.
        delay(400)
        debouncer.submit("d")
        delay(400)
        assertEquals(listOf("c", "d"), seen)
    }
}
