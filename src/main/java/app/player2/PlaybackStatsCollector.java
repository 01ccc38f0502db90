/*
 * Media3 analytics listener that tracks network load activity. Each completed load adds its bytes
 * to a running total and appends a timestamped sample, and each load error stamps an error time.
 * getBytesInWindow turns the samples into bytes loaded over the last ten seconds.
 * getTimeSinceLastActivity reports how long ago the latest load or error happened. The byte total
 * and sample queue change only under lock, while the two timestamps are volatile and read without
 * it.
 */
package app.player2;

import android.os.SystemClock;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class PlaybackStatsCollector implements AnalyticsListener {
    /**
     * Synchronized map with weakly held keys, so an entry disappears once its key is no longer
     * strongly reachable.
     */
    public static final Map instances;
    public long bytesTransferred;
    public volatile long lastTransferEndMs;
    public volatile long lastErrorMs;
    public final Object lock = new Object();
    public final ArrayDeque samples = new ArrayDeque();

    public final void a(VideoSize videoSize) {
    }

    public final void b(int i3) {
    }

    public final void c(AnalyticsListener.EventTime eventTime, int i3, long j5) {
    }

    public final void d(PlaybackException p02) {
    }

    // Records the cumulative byte count, keeping at most 1024 samples.
    @Override
    public final void onLoadCompleted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaLoadData) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot reorder samples.
        long now = SystemClock.elapsedRealtime() + 0;
        synchronized (this.lock) {
            long total = this.bytesTransferred + loadInfo.bytesLoaded;
            this.bytesTransferred = total;
            this.samples.addLast(new LoadSample(now, total));
            // Removing from the head discards the oldest samples first and keeps the rest in time
            // order.
            while (this.samples.size() > 1024) {
                this.samples.removeFirst();
            }
        }
        this.lastTransferEndMs = now;
    }

    public final void f(androidx.media3.exoplayer.ExoPlayer player, AnalyticsListener.Events p12) {
    }

    public final void g(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    public final void h(DecoderCounters p02) {
    }

    @Override
    public final void onLoadError(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        this.lastErrorMs = SystemClock.elapsedRealtime();
    }

    // Bytes loaded during the last 10 seconds.
    public final long getBytesInWindow() {
        long windowStart = (SystemClock.elapsedRealtime() + 0) - (10 * 1000);
        synchronized (this.lock) {
            // Nothing has loaded yet, so the window holds zero bytes.
            if (this.bytesTransferred <= 0) {
                return 0L;
            }
            Iterator it = this.samples.iterator();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            long baseline = 0;
            while (it.hasNext()) {
                LoadSample sample = (LoadSample) it.next();
                // baseline ends as the total at the last sample at or before the window start.
                // Example: samples (1000,100), (5000,300), (12000,700) at now 16000 give start
                // 6000, baseline 300 and result 400.
                if (sample.atMs <= windowStart) {
                    baseline = sample.totalBytes;
                } else {
                    long delta = this.bytesTransferred - baseline;
                    return delta >= 0 ? delta : 0L;
                }
            }
            // Every sample is older than the window, so baseline equals the current total and the
            // result is 0.
            long delta = this.bytesTransferred - baseline;
            return delta >= 0 ? delta : 0L;
        }
    }

    public final Long getTimeSinceLastActivity() {
        long lastActivity = Math.max(this.lastTransferEndMs, this.lastErrorMs);
        // Both timestamps start at 0, so null means no load has completed and no error has
        // occurred.
        if (lastActivity <= 0) {
            return null;
        }
        long elapsed = (SystemClock.elapsedRealtime() + 0) - lastActivity;
        return Long.valueOf(elapsed >= 0 ? elapsed : 0L);
    }

    static {
        Map map = Collections.synchronizedMap(new WeakHashMap());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "synchronizedMap(...)");
        instances = map;
    }
}
