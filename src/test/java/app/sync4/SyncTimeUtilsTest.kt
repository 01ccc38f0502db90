/*
 * Checks the two SyncTimeUtils helpers. minusSyncWindow turns an offset timestamp into UTC one
 * minute earlier, or null. isWithinWindow needs the flag, a zero count and a parsable timestamp.
 */
package app.sync4

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncTimeUtilsTest {
    @Test
    fun sinceTimestampMovesBackOneMinuteInUtcAndBadInputGivesNull() {
        // 12:01:30 at +02:00 is 10:01:30 UTC, and one minute back gives 10:00:30Z.
        assertEquals("2024-05-01T10:00:30Z", SyncTimeUtils.minusSyncWindow("2024-05-01T12:01:30+02:00"))
        assertNull(SyncTimeUtils.minusSyncWindow(null))
        assertNull(SyncTimeUtils.minusSyncWindow("yesterday"))
    }

    @Test
    fun windowNeedsTheFlagAnEmptyCountAndAParsableTimestamp() {
        val ts = "2024-05-01T12:01:30Z"
        assertTrue(SyncTimeUtils.isWithinWindow(0, ts, true))
        assertFalse(SyncTimeUtils.isWithinWindow(1, ts, true))
        assertFalse(SyncTimeUtils.isWithinWindow(0, ts, false))
        assertFalse(SyncTimeUtils.isWithinWindow(0, "not a time", true))
    }
}
