/*
 * Immutable snapshot holding a last sync time, a success flag, an optional message and a running
 * flag, with value equality over all four. The four-argument constructor sets each field directly.
 * The masked constructor forwards to it with isSuccess false and message null.
 */
package app.sync6;

public final class SyncStatus {
    public final boolean isRunning;
    public final boolean isSuccess;
    public final long lastSyncTime;
    public final String message;

    // Bit 1 of mask selects the default lastSyncTime, bit 8 the default isRunning.
    public SyncStatus(int mask, long lastSyncTime, boolean isRunning) {
        // Example: mask 9 sets both bits and yields lastSyncTime 0 and isRunning false whatever
        // was passed. Mask 0 keeps both arguments. Other bits are ignored.
        this((mask & 1) != 0 ? 0L : lastSyncTime, false, null, (mask & 8) != 0 ? false : isRunning);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncStatus)) {
            return false;
        }
        SyncStatus syncStatus = (SyncStatus) obj;
        return this.lastSyncTime == syncStatus.lastSyncTime && this.isSuccess == syncStatus.isSuccess && kotlin.jvm.internal.Intrinsics.areEqual(this.message, syncStatus.message) && this.isRunning == syncStatus.isRunning;
    }

    @Override
    public final int hashCode() {
        long lastSyncTime = this.lastSyncTime;
        // The long is folded as lastSyncTime ^ (lastSyncTime >>> 32) and then combined with
        // multiplier 31. For lastSyncTime 0, isSuccess false, a null message and isRunning false:
        // 1237*31 = 38347, then 38347*31 = 1188757, plus 1237 gives 1189994.
        int iHashCode = ((int) (lastSyncTime ^ lastSyncTime >>> 32) * 31 + (this.isSuccess ? 1231 : 1237)) * 31;
        String str = this.message;
        return (iHashCode + (str == null ? 0 : str.hashCode())) * 31 + (this.isRunning ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SyncStatus(lastSyncTime=" + this.lastSyncTime + ", isSuccess=" + this.isSuccess + ", message=" + this.message + ", isRunning=" + this.isRunning + ")";
    }

    public SyncStatus(long lastSyncTime, boolean isSuccess, String message, boolean isRunning) {
        this.lastSyncTime = lastSyncTime;
        this.isSuccess = isSuccess;
        this.message = message;
        this.isRunning = isRunning;
    }
}
