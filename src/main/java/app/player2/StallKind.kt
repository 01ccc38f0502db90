package app.player2

/** Whether a stalled stream is a live channel or a VOD item; VOD .ts files get no stall recovery. */
enum class StallKind {
    LIVE,
    VOD,
}
