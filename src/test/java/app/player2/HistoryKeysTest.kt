package app.player2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryKeysTest {
    @Test
    fun eachSectionKeepsItsHistoryUnderItsOwnName() {
        // Stored history is found again only while the key keeps this exact form.
        assertEquals("redict::history::MOVIES", HistoryKeys.historyKey(ContentType.MOVIES))
        assertEquals("redict::history::SERIES", HistoryKeys.historyKey(ContentType.SERIES))
    }
}
