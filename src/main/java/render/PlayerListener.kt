package render

import android.app.Service
import android.util.Log
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Listener the playback service puts on the shared player: once the player is idle with nothing
 * left to play, the service has no session to keep in the foreground and stops.
 */
class PlayerListener(private val player: ExoPlayer, private val service: Service) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_IDLE && player.mediaItemCount == 0) {
            Log.i("PlaybackService", "Player cleared — stopping playback service")
            service.stopSelf()
        }
    }
}
