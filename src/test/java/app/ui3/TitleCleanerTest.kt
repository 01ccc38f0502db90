/*
 * Checks TitleCleaner.cleanTitle on raw titles. Country prefixes before bars are removed, and so
 * are bracketed tags and a trailing year written after a dash or in parentheses. A preferred title
 * that is not blank is returned trimmed instead.
 */
package app.ui3

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TitleCleanerTest {
    @Test
    fun stripsPrefixesTagsAndYearsOverSeveralPasses() {
        assertEquals("Film", TitleCleaner.cleanTitle("UK | US | Film [HD] [sub]", null))
        assertEquals("Film", TitleCleaner.cleanTitle("Film - 2006", null))
        assertEquals("Film", TitleCleaner.cleanTitle("Film (2006)", null))
    }

    @Test
    fun keepsNumbersOutsideTheYearRangeAndNoiseOnlyTitles() {
        // 1080 and 1850 are kept while 2006 is stripped, so only numbers inside the cleaner's year
        // range count as years. A title made only of noise comes back trimmed, not emptied.
        assertEquals("Film - 1080", TitleCleaner.cleanTitle("Film - 1080", null))
        assertEquals("Film (1850)", TitleCleaner.cleanTitle("Film (1850)", null))
        assertEquals("[HD]", TitleCleaner.cleanTitle(" [HD] ", null))
    }

    @Test
    fun preferredTitleWinsWhenNotBlank() {
        assertEquals("Given", TitleCleaner.cleanTitle("UK | Film [HD]", "  Given "))
        assertEquals("Film", TitleCleaner.cleanTitle("UK | Film [HD]", "   "))
    }
}
