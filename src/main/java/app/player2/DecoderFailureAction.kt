package app.player2

/**
 * What the player listener does with a video decoder error; the order is the one it branches on
 * (report the message, re-prepare on the software decoder, hand over to handleDecoderFailure).
 */
enum class DecoderFailureAction {
    IGNORE,
    RETRY_SOFTWARE,
    TERMINAL_DIALOG,
}
