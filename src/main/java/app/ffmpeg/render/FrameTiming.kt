package app.ffmpeg.render

/** Where a decoded frame falls against the playback position; the renderer switches on the ordinal. */
enum class FrameTiming {
    LATE,
    ON_TIME,
    EARLY,
}
