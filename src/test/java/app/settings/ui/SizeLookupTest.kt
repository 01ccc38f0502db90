package app.settings.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The subtitle opacity rows show the option nearest to the stored opacity (SizeLookup.closestTo). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SizeLookupTest {
    @Test
    fun storedOpacitySnapsToTheNearestOption() {
        assertEquals(SyncWatchContinuation.HALF, SizeLookup.closestTo(0.6f))
        assertEquals(SyncWatchContinuation.FULL, SizeLookup.closestTo(1.0f))
        assertEquals(SyncWatchContinuation.NONE, SizeLookup.closestTo(-0.2f))
    }

    @Test
    fun aTieKeepsTheEarlierOptionAndNaNGivesTheFirst() {
        // 0.625 is 0.125 from both 75% and 50%; the earlier entry (75%) stays.
        assertEquals(SyncWatchContinuation.HIGH, SizeLookup.closestTo(0.625f))
        assertEquals(SyncWatchContinuation.FULL, SizeLookup.closestTo(Float.NaN))
    }
}
