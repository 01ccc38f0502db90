/*
 * Immutable start and end time pair in milliseconds, compared and hashed on both values; the
 * constructor does not check that the start comes before the end.
 */
package app.player2;

public final class CatchupWindow {
    public final long startMs;
    public final long endMs;

    public CatchupWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatchupWindow)) {
            return false;
        }
        CatchupWindow catchupWindow = (CatchupWindow) obj;
        return this.startMs == catchupWindow.startMs && this.endMs == catchupWindow.endMs;
    }

    @Override
    public final int hashCode() {
        long startMs = this.startMs;
        long endMs = this.endMs;
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does;
        // a start of 1 and an end of 2 give 1*31 + 2 = 33.
        return (int) (startMs ^ startMs >>> 32) * 31 + (int) (endMs >>> 32 ^ endMs);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CatchupWindow(startMs=").append(this.startMs).append(", endMs=");
        return android.support.v4.media.session.a_2.g(this.endMs, ")", builder);
    }
}
