package app.player2

/** What the player screen shows for the current stream, derived by PlayerUiState.getPlaybackState. */
enum class PlaybackState {
    LOADING,
    PLAYING,
    RECOVERING,
    ERROR,
}
