/*
 * Tells whether the given player object is an ExoPlayer; null gives false.
 */
package session

import androidx.media3.exoplayer.ExoPlayer

object Log2 {
    @JvmStatic
    fun isExoPlayer(player: Any?): Boolean = player is ExoPlayer
}
