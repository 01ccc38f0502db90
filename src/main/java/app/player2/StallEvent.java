/*
 * Holds one stall report as an immutable value, compared and hashed by both its mode and its
 * frozen time.
 */
package app.player2;

/**
 * A playback stall of the given mode, frozen for frozenMs milliseconds.
 */
public final class StallEvent {
    public final StallMode mode;
    public final long frozenMs;

    public StallEvent(StallMode mode, long frozenMs) {
        this.mode = mode;
        this.frozenMs = frozenMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StallEvent)) {
            return false;
        }
        StallEvent stallEvent = (StallEvent) obj;
        // Modes are compared by identity with !=, not with equals.
        if (this.mode != stallEvent.mode) {
            return false;
        }
        return this.frozenMs == stallEvent.frozenMs;
    }

    @Override
    public final int hashCode() {
        // A null mode throws NullPointerException here, because the constructor does not check it.
        int hashCode = this.mode.hashCode() * 31;
        long frozen = this.frozenMs;
        // Folds the long the same way Long.hashCode does: the high 32 bits are XORed into the low
        // 32. For example, frozenMs 5 gives 5.
        return hashCode + ((int) (frozen ^ (frozen >>> 32)));
    }

    @Override
    public final String toString() {
        return "Stall(mode=" + this.mode + ", frozenMs=" + this.frozenMs + ")";
    }
}
