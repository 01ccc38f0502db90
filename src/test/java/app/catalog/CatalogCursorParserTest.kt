/*
 * Checks CatalogCursorParser on paging cursors made of a timestamp and an id, with an optional
 * type, joined by |. A null or blank cursor means the first page and gives null. One part, four
 * parts or a blank timestamp throws IllegalArgumentException.
 */
package app.catalog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogCursorParserTest {
    @Test
    fun parsesKeysetCursorsOfTwoOrThreeParts() {
        val streams = CatalogCursorParser.parse("2024-05-01T10:00:00+00:00|1234")!!
        assertEquals("2024-05-01T10:00:00+00:00", streams.updatedAt)
        assertEquals("1234", streams.lastId)
        // With two parts, lastType stays null.
        assertNull(streams.lastType)

        val categories = CatalogCursorParser.parse("2024-05-01T10:00:00+00:00|cat-7|2")!!
        assertEquals("cat-7", categories.lastId)
        assertEquals("2", categories.lastType)
    }

    @Test
    fun firstPageHasNoCursorAndMalformedCursorsAreRejected() {
        assertNull(CatalogCursorParser.parse(null))
        assertNull(CatalogCursorParser.parse("  "))
        assertThrows(IllegalArgumentException::class.java) { CatalogCursorParser.parse("2024-05-01") }
        assertThrows(IllegalArgumentException::class.java) { CatalogCursorParser.parse("a|b|c|d") }
        // The part count of two is valid, but the first part is blank, so the cursor is still
        // rejected.
        assertThrows(IllegalArgumentException::class.java) { CatalogCursorParser.parse(" |12") }
    }
}
