/*
 * Checks that IndexUpdater's invoke, given a focused row, writes it into the selected state,
 * reports true to its callback, and raises the visible end to the row plus three, capped at the
 * list size and never lowered. The states are passed in so each test can read what invoke wrote.
 */
package app.epg2

import androidx.compose.runtime.mutableIntStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IndexUpdaterTest {
    private val channels = List(6) { "channel $it" }

    @Test
    fun focusingAGuideRowSelectsItAndLoadsThreeRowsAheadCappedAtTheList() {
        val selected = mutableIntStateOf(0)
        val visibleEnd = mutableIntStateOf(2)
        val reported = ArrayList<Boolean>()

        IndexUpdater(1, { v: Boolean -> reported += v }, channels, selected, visibleEnd).invoke()
        assertEquals(1, selected.intValue)
        assertEquals(listOf(true), reported)
        // Row 1 plus three gives 4, which is below the six channels, so it is used as is.
        assertEquals(4, visibleEnd.intValue)

        // Row 5 of 6: three ahead would be 8, the list ends at 6.
        IndexUpdater(5, { v: Boolean -> reported += v }, channels, selected, visibleEnd).invoke()
        assertEquals(5, selected.intValue)
        assertEquals(6, visibleEnd.intValue)
    }

    @Test
    fun focusingAnEarlierRowNeverShrinksTheLoadedRows() {
        val selected = mutableIntStateOf(5)
        val visibleEnd = mutableIntStateOf(6)

        IndexUpdater(0, { _: Boolean -> }, channels, selected, visibleEnd).invoke()

        assertEquals(0, selected.intValue)
        // Row 0 plus three is 3, which is under the 6 already loaded, so the end stays.
        assertEquals(6, visibleEnd.intValue)
    }
}
