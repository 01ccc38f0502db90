package app.playback

import androidx.media3.exoplayer.ExoPlayer
import com.dradevex.player.PlaybackService

/**
 * Detaches a player that is about to be released from what shows it: its video surface, and the
 * playback service, which keeps the shared reference only while it still points at this player.
 */
fun detachPlayer(player: ExoPlayer) {
    player.clearVideoSurface()
    if (PlaybackService.instance === player) {
        PlaybackService.instance = null
    }
}
