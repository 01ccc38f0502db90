package app.bandwidth

import androidx.media3.exoplayer.ExoPlayer
import app.player2.j0_2

/** Registry of the download tracker of each player built by the app. */
object BandwidthSamplers {
    /** Gives [player] a tracker and attaches it; a player already registered keeps its tracker. */
    fun register(player: ExoPlayer) {
        val sampler = synchronized(j0_2.f) {
            if (j0_2.f.containsKey(player)) return
            j0_2().also { j0_2.f[player] = it }
        }
        player.addAnalyticsListener(sampler)
    }

    fun get(player: ExoPlayer): j0_2? = synchronized(j0_2.f) { j0_2.f[player] }

    /** Drops and detaches the tracker; a released player may refuse the call, which is ignored. */
    fun remove(player: ExoPlayer) {
        val sampler = synchronized(j0_2.f) { j0_2.f.remove(player) } ?: return
        runCatching { player.removeAnalyticsListener(sampler) }
    }
}
