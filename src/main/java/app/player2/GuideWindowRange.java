/*
 * Immutable time range in milliseconds holding a start and an end, compared and hashed on both;
 * nothing here orders or validates the two values.
 */
package app.player2;

public final class GuideWindowRange {
    public final long startMs;
    public final long endMs;

    public GuideWindowRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideWindowRange)) {
            return false;
        }
        GuideWindowRange guideWindowRange = (GuideWindowRange) obj;
        return this.startMs == guideWindowRange.startMs && this.endMs == guideWindowRange.endMs;
    }

    @Override
    public final int hashCode() {
        long startMs = this.startMs;
        long endMs = this.endMs;
        // Each long becomes an int as in Long.hashCode, and the start is weighted by 31; a start
        // of 0 and an end of 60000 give 60000.
        return (int) (startMs ^ startMs >>> 32) * 31 + (int) (endMs >>> 32 ^ endMs);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GuideWindowRange(startMs=").append(this.startMs).append(", endMs=");
        return android.support.v4.media.session.a_2.g(this.endMs, ")", builder);
    }
}
