package app.sync3

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CsvJoinerTest {
    @Test
    fun joinsColumnFiltersWithCommas() {
        // A plain filter gets the column and a dot; a grouped one "(...)" is appended directly.
        val joined = CsvJoiner.INSTANCE_0.invoke(Pair("status", listOf("eq.1", "(a,b)")))
        assertEquals("status.eq.1,status(a,b)", joined)
    }
}
