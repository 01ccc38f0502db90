/*
 * Holds a push result: a list of pushed items, counts of transient and permanent failures, and
 * lists of permanent and aborted rows. Tallies are merged with a, and the mask constructor builds
 * partial tallies whose omitted parts are empty lists and zero counts.
 */
package app.sync3;

import app.sync.BuilderFormats;

import java.util.List;

public final class WatchPushTally {
    public final List pushed;
    public final int failedTransient;
    public final int failedPermanent;
    public final List permanentRows;
    public final List abortedRows;

    public WatchPushTally(List list, int i, int i2, List list2, List list3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "pushed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "permanentRows");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list3, "abortedRows");
        this.pushed = list;
        this.failedTransient = i;
        this.failedPermanent = i2;
        this.permanentRows = list2;
        this.abortedRows = list3;
    }

    /**
     * Returns a new tally and changes neither input: the lists are concatenated with this tally's
     * items first and the counts are added, e.g. 2 + 1 transient failures give 3. Int sums wrap on
     * overflow.
     */
    public final WatchPushTally a(WatchPushTally watchPushTally) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchPushTally, "other");
        return new WatchPushTally(kotlin.collections.CollectionsKt.plus(this.pushed, watchPushTally.pushed), this.failedTransient + watchPushTally.failedTransient, this.failedPermanent + watchPushTally.failedPermanent, kotlin.collections.CollectionsKt.plus(this.permanentRows, watchPushTally.permanentRows), kotlin.collections.CollectionsKt.plus(this.abortedRows, watchPushTally.abortedRows));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchPushTally)) {
            return false;
        }
        WatchPushTally watchPushTally = (WatchPushTally) obj;
        // Equality covers all five fields, and list order matters.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pushed, watchPushTally.pushed) && this.failedTransient == watchPushTally.failedTransient && this.failedPermanent == watchPushTally.failedPermanent && kotlin.jvm.internal.Intrinsics.areEqual(this.permanentRows, watchPushTally.permanentRows) && kotlin.jvm.internal.Intrinsics.areEqual(this.abortedRows, watchPushTally.abortedRows);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, mixes permanentRows in
        // through BuilderFormats.mixList and adds abortedRows' hash last.
        return this.abortedRows.hashCode() + BuilderFormats.mixList(((((this.pushed.hashCode() * 31) + this.failedTransient) * 31) + this.failedPermanent) * 31, 31, this.permanentRows);
    }

    @Override
    public final String toString() {
        return "WatchPushTally(pushed=" + this.pushed + ", failedTransient=" + this.failedTransient + ", failedPermanent=" + this.failedPermanent + ", permanentRows=" + this.permanentRows + ", abortedRows=" + this.abortedRows + ")";
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public WatchPushTally(List list, int i, int i2, List list2, List list3, int i3) {
        // Example: mask 6 (bits 2 and 4) sets both counts to 0 and keeps the given lists; mask 31
        // gives an all-empty tally.
        this((i3 & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? 0 : i2, (i3 & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list2, (i3 & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list3);
    }
}
