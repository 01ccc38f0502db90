package app.guide

/** The timeline mark after [mark]: the start of the next full hour (epoch milliseconds). */
fun nextTimelineMark(mark: Long): Long = (mark / 3_600_000L + 1L) * 3_600_000L
