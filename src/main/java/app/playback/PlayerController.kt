package app.playback

import androidx.media3.exoplayer.ExoPlayer
import app.player2.PlayerViewModel

/**
 * What the error-recovery and retry jobs reach the player through: the view model that owns the
 * stream, and the player it currently holds.
 */
class PlayerController(val viewModel: PlayerViewModel) {
    /** The player the view model currently holds, or null when it holds none. */
    fun currentPlayer(): ExoPlayer? = viewModel._playerHolder.value
}
