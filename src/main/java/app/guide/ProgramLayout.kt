package app.guide

import app.epg.ChannelProgram

/**
 * One programme laid out on a guide row: its left edge and width in minutes from the window
 * start (clipped to the window), and whether it is on air at the layout's "now".
 */
data class GuideCell(
    @JvmField val program: ChannelProgram,
    @JvmField val offsetMinutes: Float,
    @JvmField val widthMinutes: Float,
    @JvmField val isNowPlaying: Boolean,
)

/**
 * A laid-out guide row: its cells in start order, the now-line offset in minutes from the window
 * start, and whether now falls inside the window (so the now-line is drawn).
 */
class ProgramRowLayout(
    @JvmField val cells: List<GuideCell>,
    @JvmField val nowOffsetMinutes: Float,
    @JvmField val nowInWindow: Boolean,
)

/**
 * Lays out [programs] on a window from [windowStart] to [windowEnd] that is [windowMinutes] wide.
 * Programmes without a valid span, or wholly outside the window, get no cell; the others are
 * clipped to the window.
 */
fun layoutPrograms(
    programs: List<ChannelProgram>,
    windowStart: Long,
    windowEnd: Long,
    windowMinutes: Float,
    nowMs: Long,
): ProgramRowLayout {
    val cells = programs
        .filter { it.startTime != 0L && it.endTime != 0L && it.endTime > it.startTime }
        .filter { it.endTime > windowStart && it.startTime < windowEnd }
        .sortedBy { it.startTime }
        .map { program ->
            val start = maxOf(program.startTime, windowStart)
            val end = minOf(program.endTime, windowEnd)
            val offset = ((start - windowStart) / 60000f).coerceIn(0f, windowMinutes)
            val width = ((end - start) / 60000f).coerceIn(0f, windowMinutes - offset)
            GuideCell(program, offset, width, nowMs >= program.startTime && nowMs < program.endTime)
        }
    val nowInWindow = nowMs in windowStart until windowEnd
    val nowOffset = if (nowInWindow) (nowMs - windowStart) / 60000f else 0f
    return ProgramRowLayout(cells, nowOffset, nowInWindow)
}
