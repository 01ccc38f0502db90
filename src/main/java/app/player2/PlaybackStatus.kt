package app.player2

/** The player's Player.STATE_* value as PlayerViewModel.mapPlaybackState reads it. */
enum class PlaybackStatus {
    IDLE,
    BUFFERING,
    READY,
    ENDED,
}
