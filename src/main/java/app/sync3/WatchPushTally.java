package app.sync3;

import app.sync.BuilderFormats;

import java.util.List;

/**
 * Per-row results of a watch push: rows pushed, transient and permanent failure counts, and the
 * rows that failed permanently or were aborted.
 */
public final class WatchPushTally {
    public final List pushed;
    public final int failedTransient;
    public final int failedPermanent;
    public final List permanentRows;
    public final List abortedRows;

    public WatchPushTally(List list, int i, int i2, List list2, List list3) {
        O7.k_2.e("pushed", list);
        O7.k_2.e("permanentRows", list2);
        O7.k_2.e("abortedRows", list3);
        this.pushed = list;
        this.failedTransient = i;
        this.failedPermanent = i2;
        this.permanentRows = list2;
        this.abortedRows = list3;
    }

    /**
     * Merges two tallies field by field, with this tally's lists first. Counts add with int
     * overflow: 2 and 3 transient failures give 5.
     */
    public final WatchPushTally a(WatchPushTally watchPushTally) {
        O7.k_2.e("other", watchPushTally);
        return new WatchPushTally(A7.s_2.l1(this.pushed, watchPushTally.pushed), this.failedTransient + watchPushTally.failedTransient, this.failedPermanent + watchPushTally.failedPermanent, A7.s_2.l1(this.permanentRows, watchPushTally.permanentRows), A7.s_2.l1(this.abortedRows, watchPushTally.abortedRows));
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
        return O7.k_2.a(this.pushed, watchPushTally.pushed) && this.failedTransient == watchPushTally.failedTransient && this.failedPermanent == watchPushTally.failedPermanent && O7.k_2.a(this.permanentRows, watchPushTally.permanentRows) && O7.k_2.a(this.abortedRows, watchPushTally.abortedRows);
    }

    @Override
    public final int hashCode() {
        // Covers all five fields in the same set equals compares.
        return this.abortedRows.hashCode() + BuilderFormats.mixList(((((this.pushed.hashCode() * 31) + this.failedTransient) * 31) + this.failedPermanent) * 31, 31, this.permanentRows);
    }

    @Override
    public final String toString() {
        return "WatchPushTally(pushed=" + this.pushed + ", failedTransient=" + this.failedTransient + ", failedPermanent=" + this.failedPermanent + ", permanentRows=" + this.permanentRows + ", abortedRows=" + this.abortedRows + ")";
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public WatchPushTally(List list, int i, int i2, List list2, List list3, int i3) {
        this((i3 & 1) != 0 ? A7.B_2.q : list, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? 0 : i2, (i3 & 8) != 0 ? A7.B_2.q : list2, (i3 & 16) != 0 ? A7.B_2.q : list3);
    }
}
