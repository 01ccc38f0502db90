/*
 * Groups the values for one watch history request: userId, the flags includeTombstoneColumn,
 * aliveOnly and useSyncedAt, an optional lowerBound, and an optional cursorTime and cursorId. It
 * is a plain immutable value with no serializer, and equals and hashCode compare all seven fields.
 */
package app.sync3;

public final class WatchHistoryPageRequest {
    public final boolean aliveOnly;
    public final String cursorId;
    public final String cursorTime;
    public final boolean includeTombstoneColumn;
    public final String lowerBound;
    public final String userId;
    public final boolean useSyncedAt;

    /**
     * Arguments arrive as userId, includeTombstoneColumn, aliveOnly, lowerBound, cursorTime,
     * cursorId, useSyncedAt, which differs from the field order above.
     */
    public WatchHistoryPageRequest(String str, boolean z, boolean z2, String str2, String str3, String str4, boolean z3) {
        // Only userId is passed to kotlin.jvm.internal.Intrinsics.e; lowerBound, cursorTime and cursorId may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "userId");
        this.userId = str;
        this.includeTombstoneColumn = z;
        this.aliveOnly = z2;
        this.lowerBound = str2;
        this.cursorTime = str3;
        this.cursorId = str4;
        this.useSyncedAt = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchHistoryPageRequest)) {
            return false;
        }
        WatchHistoryPageRequest watchHistoryPageRequest = (WatchHistoryPageRequest) obj;
        // Booleans compare with == and strings with areEqual, so two null cursor values count as
        // equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userId, watchHistoryPageRequest.userId) && this.includeTombstoneColumn == watchHistoryPageRequest.includeTombstoneColumn && this.aliveOnly == watchHistoryPageRequest.aliveOnly && kotlin.jvm.internal.Intrinsics.areEqual(this.lowerBound, watchHistoryPageRequest.lowerBound) && kotlin.jvm.internal.Intrinsics.areEqual(this.cursorTime, watchHistoryPageRequest.cursorTime) && kotlin.jvm.internal.Intrinsics.areEqual(this.cursorId, watchHistoryPageRequest.cursorId) && this.useSyncedAt == watchHistoryPageRequest.useSyncedAt;
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1231 for true and 1237 for false, as Boolean.hashCode does. Example:
        // with a userId hash of h, includeTombstoneColumn true and aliveOnly false, the value is
        // ((h*31 + 1231)*31 + 1237)*31 before lowerBound is added.
        int hashCode = ((((this.userId.hashCode() * 31) + (this.includeTombstoneColumn ? 1231 : 1237)) * 31) + (this.aliveOnly ? 1231 : 1237)) * 31;
        String str = this.lowerBound;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cursorTime;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.cursorId;
        // useSyncedAt comes last: after cursorId (0 when null) is added, the total is multiplied
        // by 31, then 1231 or 1237 is added.
        return ((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.useSyncedAt ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WatchHistoryPageRequest(userId=");
        sb.append(this.userId);
        sb.append(", includeTombstoneColumn=");
        sb.append(this.includeTombstoneColumn);
        sb.append(", aliveOnly=");
        sb.append(this.aliveOnly);
        sb.append(", lowerBound=");
        sb.append(this.lowerBound);
        sb.append(", cursorTime=");
        sb.append(this.cursorTime);
        sb.append(", cursorId=");
        sb.append(this.cursorId);
        sb.append(", useSyncedAt=");
        return B.f_2.r(sb, this.useSyncedAt, ")");
    }
}
