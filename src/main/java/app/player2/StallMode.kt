package app.player2

/** How a stalled stream looks when the watcher reports it; [logName] goes into the stall log line. */
enum class StallMode(val logName: String) {
    BUFFERING("buffering"),
    PLAYING("playing"),
}
