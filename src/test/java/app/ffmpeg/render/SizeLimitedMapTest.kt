/*
 * Checks that SizeLimitedMap, built as a 32-stream capture map, evicts its least recently used
 * entry when a 33rd key arrives. A read counts as a use as well as a write.
 */
package app.ffmpeg.render

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SizeLimitedMapTest {
    @Suppress("UNCHECKED_CAST")
    private fun captures() = SizeLimitedMap(32, 0.75f, true, 0) as MutableMap<String, Long>

    @Test
    fun keepsThe32MostRecentlyUsedStreams() {
        val map = captures()
        for (i in 0 until 32) map["s$i"] = i.toLong()
        // Reading s0 makes s1 the least recently used, so the 33rd stream evicts s1.
        map["s0"]
        map["s32"] = 32L
        assertEquals(32, map.size)
        assertTrue(map.containsKey("s0"))
        assertFalse(map.containsKey("s1"))
    }
}
