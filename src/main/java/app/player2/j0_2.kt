package app.player2

import android.os.SystemClock
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Per-player download tracker: an analytics listener that sums the bytes the bandwidth meter
 * reports and keeps the cumulative curve of the last [WINDOW_MS] as [LoadSample]s.
 */
class j0_2 : AnalyticsListener {
    @JvmField
    val lock = Any()

    @JvmField
    var totalBytes = 0L

    @JvmField
    val samples = ArrayList<LoadSample>()

    @JvmField
    var lastSampleTimeMs = 0L

    @JvmField
    var bitrateEstimate = 0L

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long,
    ) {
        val now = SystemClock.elapsedRealtime()
        synchronized(lock) {
            totalBytes += totalBytesLoaded
            samples.add(LoadSample(now, totalBytes))
            samples.removeAll { now - it.atMs > WINDOW_MS }
        }
        lastSampleTimeMs = now
        this.bitrateEstimate = bitrateEstimate
    }

    /** Time since the last bytes arrived, or null before the first sample. */
    fun lastReadAgeMs(): Long? =
        if (lastSampleTimeMs == 0L) null else SystemClock.elapsedRealtime() - lastSampleTimeMs

    companion object {
        const val WINDOW_MS = 10_000L

        /** Tracker of each live player; guarded by its own monitor. */
        @JvmField
        val f = HashMap<ExoPlayer, j0_2>()
    }
}
