/*
 * Immutable pair of a row count and the newest update time in milliseconds, which may be null.
 * equals compares both fields. hashCode is rowCount times 31 plus the time's hash, with null
 * counting as 0. For example, rowCount 2 with a null time hashes to 62, and two baselines with
 * null times compare equal when their counts match.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class WatchHistoryBaseline {
    public final int rowCount;
    public final Long newestUpdatedAtMs;

    public WatchHistoryBaseline(int rowCount, Long newestUpdatedAtMs) {
        this.rowCount = rowCount;
        this.newestUpdatedAtMs = newestUpdatedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchHistoryBaseline)) {
            return false;
        }
        WatchHistoryBaseline watchHistoryLocalBaseline = (WatchHistoryBaseline) other;
        if (this.rowCount != watchHistoryLocalBaseline.rowCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newestUpdatedAtMs, watchHistoryLocalBaseline.newestUpdatedAtMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.rowCount * 31;
        Long l = this.newestUpdatedAtMs;
        return iHashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "WatchHistoryLocalBaseline(rowCount=" + this.rowCount + ", newestUpdatedAtMs=" + this.newestUpdatedAtMs + ")";
    }
}
