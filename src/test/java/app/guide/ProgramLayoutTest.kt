/*
 * Checks that layoutPrograms keeps only the programmes that overlap a time window, returns them
 * sorted by start, and clips each to the window. It measures each one in minutes from the window's
 * start and flags the one airing at the given instant.
 */
package app.guide

import app.epg.ChannelProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProgramLayoutTest {
    private fun program(id: String, start: Long, end: Long) =
        ChannelProgram("c", id, "ch", start, end, id, null, null, null, null, null, null)

    @Test
    fun clipsProgrammesToTheWindowAndMarksTheOneOnAir() {
        val min = 60_000L
        val windowStart = 100 * min
        val windowEnd = 220 * min
        // The list is out of order on purpose. The expected result is early, now, late: "after"
        // lies past the 220 min window end, and the zero-length "broken" is dropped.
        val programs = listOf(
            program("after", 230 * min, 260 * min),
            program("late", 180 * min, 240 * min),
            program("early", 70 * min, 130 * min),
            program("broken", 150 * min, 150 * min),
            program("now", 130 * min, 180 * min),
        )
        val layout = layoutPrograms(programs, windowStart, windowEnd, 120f, 140 * min)

        assertEquals(listOf("early", "now", "late"), layout.cells.map { it.program.id })
        // early runs 70–130 min. Clipped to the window start of 100, it begins at offset 0 and
        // lasts 30.
        assertEquals(0f, layout.cells[0].offsetMinutes)
        assertEquals(30f, layout.cells[0].widthMinutes)
        // late runs 180–240 min. Clipped to the window end of 220, it starts 80 min in and lasts
        // 40.
        assertEquals(80f, layout.cells[2].offsetMinutes)
        assertEquals(40f, layout.cells[2].widthMinutes)
        assertEquals(listOf(false, true, false), layout.cells.map { it.isNowPlaying })
        assertTrue(layout.nowInWindow)
        // The instant of 140 min lies 40 min after the window start of 100.
        assertEquals(40f, layout.nowOffsetMinutes)
        // At 300 min the instant lies past the window end, so no marker is placed.
        assertFalse(layoutPrograms(programs, windowStart, windowEnd, 120f, 300 * min).nowInWindow)
    }
}
