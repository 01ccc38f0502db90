/*
 * Immutable value holding a server time stamp plus the newest update or deletion stamp for each
 * catalog section, with value equality, hashing and a readable string over all six fields. Only
 * serverNow is required. The other five may be null, and equals and hashCode treat each null the
 * same way.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilders;

public final class CatalogSyncState {
    public final String categoriesMaxUpdatedAt;
    public final String deletionsMaxDeletedAt;
    public final String liveMaxUpdatedAt;
    public final String seriesMaxUpdatedAt;
    public final String serverNow;
    public final String vodMaxUpdatedAt;

    public CatalogSyncState(String serverNow, String liveMaxUpdatedAt, String vodMaxUpdatedAt, String seriesMaxUpdatedAt, String categoriesMaxUpdatedAt, String deletionsMaxDeletedAt) {
        // Throws when serverNow is null, so hashCode can call serverNow.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(serverNow, "serverNow");
        this.serverNow = serverNow;
        this.liveMaxUpdatedAt = liveMaxUpdatedAt;
        this.vodMaxUpdatedAt = vodMaxUpdatedAt;
        this.seriesMaxUpdatedAt = seriesMaxUpdatedAt;
        this.categoriesMaxUpdatedAt = categoriesMaxUpdatedAt;
        this.deletionsMaxDeletedAt = deletionsMaxDeletedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogSyncState)) {
            return false;
        }
        CatalogSyncState catalogSyncState = (CatalogSyncState) obj;
        // Fields compare in declaration order with null-safe equality, so two nulls in the same
        // slot count as equal and the check stops at the first mismatch.
        return Intrinsics.areEqual(this.serverNow, catalogSyncState.serverNow) && Intrinsics.areEqual(this.liveMaxUpdatedAt, catalogSyncState.liveMaxUpdatedAt) && Intrinsics.areEqual(this.vodMaxUpdatedAt, catalogSyncState.vodMaxUpdatedAt) && Intrinsics.areEqual(this.seriesMaxUpdatedAt, catalogSyncState.seriesMaxUpdatedAt) && Intrinsics.areEqual(this.categoriesMaxUpdatedAt, catalogSyncState.categoriesMaxUpdatedAt) && Intrinsics.areEqual(this.deletionsMaxDeletedAt, catalogSyncState.deletionsMaxDeletedAt);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the six fields in constructor order, where a null field adds
        // 0. For example, with only serverNow set the result is serverNow.hashCode() times 31 to
        // the fifth power.
        int hashCode = this.serverNow.hashCode() * 31;
        String liveMax = this.liveMaxUpdatedAt;
        int hashCode2 = (hashCode + (liveMax == null ? 0 : liveMax.hashCode())) * 31;
        String vodMax = this.vodMaxUpdatedAt;
        int hashCode3 = (hashCode2 + (vodMax == null ? 0 : vodMax.hashCode())) * 31;
        String seriesMax = this.seriesMaxUpdatedAt;
        int hashCode4 = (hashCode3 + (seriesMax == null ? 0 : seriesMax.hashCode())) * 31;
        String categoriesMax = this.categoriesMaxUpdatedAt;
        int hashCode5 = (hashCode4 + (categoriesMax == null ? 0 : categoriesMax.hashCode())) * 31;
        String deletionsMax = this.deletionsMaxDeletedAt;
        return hashCode5 + (deletionsMax != null ? deletionsMax.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogSyncState(serverNow=");
        sb.append(this.serverNow);
        sb.append(", liveMaxUpdatedAt=");
        sb.append(this.liveMaxUpdatedAt);
        sb.append(", vodMaxUpdatedAt=");
        sb.append(this.vodMaxUpdatedAt);
        sb.append(", seriesMaxUpdatedAt=");
        sb.append(this.seriesMaxUpdatedAt);
        sb.append(", categoriesMaxUpdatedAt=");
        sb.append(this.categoriesMaxUpdatedAt);
        sb.append(", deletionsMaxDeletedAt=");
        // Hands the last field and the closing parenthesis to the shared helper, whose String
        // result is the returned text.
        return StringBuilders.finish(sb, this.deletionsMaxDeletedAt, ")");
    }
}
