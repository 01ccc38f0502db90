/*
 * Counts the results of a watch-history push: rows pushed, rows skipped as stale or quarantined,
 * and rows that failed transiently or permanently. Instances are immutable values compared field
 * by field, and the shared DEFAULT has every count at zero.
 */
package app.sync3;

public final class WatchSyncOutcome {
    /**
     * Mask 31 has bit 2 set, so skippedStale falls back to 0 and all five counts are zero.
     */
    public static final WatchSyncOutcome DEFAULT = new WatchSyncOutcome(0, 31);
    public final int failedPermanent;
    public final int failedTransient;
    public final int pushed;
    public final int skippedQuarantined;
    public final int skippedStale;

    // When (defaultsMask & 2) is set, skippedStale falls back to 0; all other counts are 0.
    public WatchSyncOutcome(int skippedStale, int defaultsMask) {
        // For example, (7, 0) gives skippedStale 7 and (7, 2) gives 0; bits other than 2 have no
        // effect.
        this(0, (defaultsMask & 2) != 0 ? 0 : skippedStale, 0, 0, 0);
    }

    /**
     * Takes the counts as given with no range checks, so negative values are kept.
     */
    public WatchSyncOutcome(int pushed, int skippedStale, int skippedQuarantined, int failedTransient, int failedPermanent) {
        this.pushed = pushed;
        this.skippedStale = skippedStale;
        this.skippedQuarantined = skippedQuarantined;
        this.failedTransient = failedTransient;
        this.failedPermanent = failedPermanent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchSyncOutcome)) {
            return false;
        }
        if (this.pushed != ((WatchSyncOutcome) other).pushed) {
            return false;
        }
        if (this.skippedStale != ((WatchSyncOutcome) other).skippedStale) {
            return false;
        }
        if (this.skippedQuarantined != ((WatchSyncOutcome) other).skippedQuarantined) {
            return false;
        }
        if (this.failedTransient != ((WatchSyncOutcome) other).failedTransient) {
            return false;
        }
        return this.failedPermanent == ((WatchSyncOutcome) other).failedPermanent;
    }

    @Override
    public final int hashCode() {
        // Combines the counts in declaration order with the multiply-by-31 step; int overflow
        // wraps silently.
        return (((((((this.pushed * 31) + this.skippedStale) * 31) + this.skippedQuarantined) * 31) + this.failedTransient) * 31) + this.failedPermanent;
    }

    @Override
    public final String toString() {
        return "WatchSyncOutcome(pushed=" + this.pushed + ", skippedStale=" + this.skippedStale + ", skippedQuarantined=" + this.skippedQuarantined + ", failedTransient=" + this.failedTransient + ", failedPermanent=" + this.failedPermanent + ")";
    }
}
