package app.bandwidth

import androidx.media3.exoplayer.ExoPlayer
import app.db.cursor.AppHelpers
import app.player2.PlaybackStatsCollector

/** Registry of the download tracker of each player built by the app (PlaybackStatsCollector.instances). */
object BandwidthSamplers {
    /** Gives [player] a tracker and attaches it; a player already registered keeps its tracker. */
    fun register(player: ExoPlayer) {
        val sampler = synchronized(PlaybackStatsCollector.instances) {
            if (PlaybackStatsCollector.instances.containsKey(player)) return
            PlaybackStatsCollector().also { PlaybackStatsCollector.instances[player] = it }
        }
        player.addAnalyticsListener(sampler)
    }

    fun get(player: ExoPlayer): PlaybackStatsCollector? = AppHelpers.getTrackerFor(player)

    /** Drops and detaches the tracker; a released player may refuse the call, which is ignored. */
    fun remove(player: ExoPlayer) = AppHelpers.removePlayerListener(player)
}
