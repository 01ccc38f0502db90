/*
 * Checks that PlaybackStatsCollector, fed load events as an AnalyticsListener, sums loaded bytes
 * over a ten-second window and tracks milliseconds since the last load event. Robolectric's
 * ShadowSystemClock moves the clock forward, so each step's timing is exact.
 */
package app.player2

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.LoadEventInfo
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackStatsCollectorTest {
    private val time = AnalyticsListener.EventTime(0L, Timeline.EMPTY, 0, null, 0L, Timeline.EMPTY, 0, null, 0L, 0L)
    private val data = MediaLoadData(C.DATA_TYPE_MEDIA)

    private fun load(bytes: Long): LoadEventInfo {
        val uri = Uri.parse("http://panel.test/live/u/p/1.ts")
        // Only the loaded byte count changes between loads, and every other field is fixed.
        return LoadEventInfo(1L, DataSpec(uri), uri, emptyMap(), 0L, 0L, bytes)
    }

    @Test
    fun throughputCountsOnlyTheLastTenSecondsAndErrorsCountAsActivity() {
        val stats = PlaybackStatsCollector()
        assertEquals(0L, stats.bytesInWindow)
        assertNull(stats.timeSinceLastActivity)

        stats.onLoadCompleted(time, load(1000L), data)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6))
        stats.onLoadCompleted(time, load(2000L), data)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        stats.onLoadCompleted(time, load(500L), data)
        // The first load is more than ten seconds old and only sets the baseline.
        assertEquals(2500L, stats.bytesInWindow)
        assertEquals(0L, stats.timeSinceLastActivity)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        // Three seconds of clock time read as 3000, so the value is in milliseconds.
        assertEquals(3000L, stats.timeSinceLastActivity)
        // A failed load resets the timer just as a completed one does.
        stats.onLoadError(time, load(0L), data, IOException("reset"), false)
        assertEquals(0L, stats.timeSinceLastActivity)
    }
}
