/*
 * Pairs a set of pushed keys with a WatchSyncOutcome, with value equality and hashing over both
 * fields.
 */
package app.sync3;

import java.util.Set;

public final class WatchPushResult {
    /**
     * Neither field is null-checked; equals accepts nulls through areEqual, but hashCode calls
     * hashCode on both fields, so it needs them non-null.
     */
    public final Set pushedKeys;
    public final WatchSyncOutcome outcome;

    public WatchPushResult(Set set, WatchSyncOutcome watchSyncOutcome) {
        this.pushedKeys = set;
        this.outcome = watchSyncOutcome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchPushResult)) {
            return false;
        }
        WatchPushResult watchPushResult = (WatchPushResult) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pushedKeys, watchPushResult.pushedKeys) && kotlin.jvm.internal.Intrinsics.areEqual(this.outcome, watchPushResult.outcome);
    }

    @Override
    public final int hashCode() {
        // Example: a pushedKeys hash of 2 and an outcome hash of 5 give 5 + 2 * 31 = 67.
        return this.outcome.hashCode() + (this.pushedKeys.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WatchPushResult(pushedKeys=" + this.pushedKeys + ", outcome=" + this.outcome + ")";
    }
}
