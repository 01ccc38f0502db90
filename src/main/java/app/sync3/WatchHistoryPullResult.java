/*
 * Pairs a pulled batch of watch-history rows with a flag for whether the pull finished, as an
 * immutable value with field-based equality.
 */
package app.sync3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WatchHistoryPullResult {
    /**
     * Equality requires both the rows and this flag to match.
     */
    public final boolean isComplete;
    public final List rows;

    public WatchHistoryPullResult(List rows, boolean isComplete) {
        // Null rows are rejected; an empty list is accepted.
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.rows = rows;
        this.isComplete = isComplete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchHistoryPullResult)) {
            return false;
        }
        WatchHistoryPullResult watchHistoryPullResult = (WatchHistoryPullResult) other;
        return Intrinsics.areEqual(this.rows, watchHistoryPullResult.rows) && this.isComplete == watchHistoryPullResult.isComplete;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values that Boolean.hashCode gives for true and false.
        return (this.rows.hashCode() * 31) + (this.isComplete ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "WatchHistoryPullResult(rows=" + this.rows + ", isComplete=" + this.isComplete + ")";
    }
}
