/*
 * Immutable snapshot of sync state: last sync time, a loading flag, an optional error message, a
 * program count and an unchanged flag. The short constructor builds a status that is not loading
 * and has no error, then delegates to the full one. Equality and hashing cover all five fields.
 */
package app.epg;

import kotlin.jvm.internal.Intrinsics;
import app.sync.BuilderFormats;

public final class EpgSyncStatus {
    public final boolean isLoading;
    public final String error;
    public final int programCount;
    public final boolean isUnchanged;
    public final long lastSyncTime;

    // Bits of mask select the default value for lastSyncTime (1) and programCount (8).
    public EpgSyncStatus(int programCount, int mask, long lastSyncTime) {
        // Example: mask 1 with lastSyncTime 500 gives lastSyncTime 0, and mask 8 with programCount
        // 40 gives programCount 0. Mask 9 zeroes both, and other bits have no effect. isLoading
        // and isUnchanged are always false here, and error is null.
        this((mask & 1) != 0 ? 0L : lastSyncTime, false, null, (mask & 8) != 0 ? 0 : programCount, false);
    }

    public EpgSyncStatus(long j, boolean z, String str, int i, boolean z2) {
        this.lastSyncTime = j;
        this.isLoading = z;
        this.error = str;
        this.programCount = i;
        this.isUnchanged = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgSyncStatus)) {
            return false;
        }
        EpgSyncStatus epgSyncStatus = (EpgSyncStatus) obj;
        return this.lastSyncTime == epgSyncStatus.lastSyncTime && this.isLoading == epgSyncStatus.isLoading && Intrinsics.areEqual(this.error, epgSyncStatus.error) && this.programCount == epgSyncStatus.programCount && this.isUnchanged == epgSyncStatus.isUnchanged;
    }

    public final int hashCode() {
        // Folds the 64-bit time into an int by XORing its high and low halves, the same way
        // Long.hashCode does.
        int longHash = ((int) (this.lastSyncTime ^ (this.lastSyncTime >>> 32))) * 31;
        String str = this.error;
        return Boolean.hashCode(this.isUnchanged) + ((((longHash + (this.isLoading ? 1231 : 1237)) * 31 + (str == null ? 0 : str.hashCode())) * 31) + this.programCount) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgSyncStatus(lastSyncTime=");
        sb.append(this.lastSyncTime);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", programCount=");
        sb.append(this.programCount);
        sb.append(", isUnchanged=");
        return BuilderFormats.appendValue(sb, this.isUnchanged, ")");
    }
}
