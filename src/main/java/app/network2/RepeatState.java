/*
 * Immutable per-key record for DedupingLogger holding when a key was last emitted and how many
 * repeats have been dropped since. Updates replace the whole instance.
 */
package app.network2;

public final class RepeatState {
    public final long lastSeenMillis;
    public final int suppressedCount;

    /**
     * The arguments come count first, then time, which is the reverse of the field order.
     */
    public RepeatState(int suppressedCount, long lastSeenMillis) {
        this.lastSeenMillis = lastSeenMillis;
        this.suppressedCount = suppressedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepeatState)) {
            return false;
        }
        RepeatState repeatState = (RepeatState) obj;
        return this.lastSeenMillis == repeatState.lastSeenMillis && this.suppressedCount == repeatState.suppressedCount;
    }

    @Override
    public final int hashCode() {
        long millis = this.lastSeenMillis;
        // Folds the long into an int the same way Long.hashCode does, then mixes in the count.
        return (((int) (millis ^ (millis >>> 32))) * 31) + this.suppressedCount;
    }

    @Override
    public final String toString() {
        return "RepeatState(lastSeenMillis=" + this.lastSeenMillis + ", suppressedCount=" + this.suppressedCount + ")";
    }
}
