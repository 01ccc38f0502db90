/*
 * Immutable result of a sync run: the total programs counted, whether every attempt failed, and
 * the list of error entries. equals calls errors.equals directly, so errors is expected to be
 * non-null. Two summaries whose lists hold equal entries in the same order compare equal.
 */
package app.epg;

import java.util.ArrayList;

public final class EpgSyncSummary {
    public final int totalPrograms;
    public final boolean isAllFailed;
    public final ArrayList errors;

    public EpgSyncSummary(int i, ArrayList arrayList, boolean z) {
        this.totalPrograms = i;
        this.isAllFailed = z;
        this.errors = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgSyncSummary)) {
            return false;
        }
        EpgSyncSummary epgSyncSummary = (EpgSyncSummary) obj;
        return this.totalPrograms == epgSyncSummary.totalPrograms && this.isAllFailed == epgSyncSummary.isAllFailed && this.errors.equals(epgSyncSummary.errors);
    }

    public final int hashCode() {
        // The booleans use 1231 and 1237, the values Boolean.hashCode returns for true and false.
        return this.errors.hashCode() + (((this.totalPrograms * 31) + (this.isAllFailed ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        return "EpgSyncSummary(totalPrograms=" + this.totalPrograms + ", isAllFailed=" + this.isAllFailed + ", errors=" + this.errors + ")";
    }
}
