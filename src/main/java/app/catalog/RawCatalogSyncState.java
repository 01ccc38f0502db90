/*
 * Deserialized sync state: a required server time string plus five optional maximum timestamps
 * (live, vod, series, categories and deletions). RawCatalogSyncStateSerializer builds it through
 * the mask constructor, which requires only serverNow and sets every absent optional field to
 * null. Equality, hashing and the text form cover all six fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RawCatalogSyncState {

    /**
     * Entry point for the generated serializer, reached as
     * RawCatalogSyncState.Companion.serializer().
     */
    public static final RawCatalogSyncStateCompanion Companion = new RawCatalogSyncStateCompanion();

    public final String categoriesMaxUpdatedAt;

    public final String deletionsMaxDeletedAt;

    public final String liveMaxUpdatedAt;

    public final String seriesMaxUpdatedAt;

    /**
     * This is the only field the constructor requires; every other field may be null.
     */
    public final String serverNow;

    public final String vodMaxUpdatedAt;

    /**
     * Each mask bit records one decoded field: 1 serverNow, 2 live, 4 vod, 8 series, 16 categories
     * and 32 deletions. For example, mask 5 keeps serverNow and vodMaxUpdatedAt and sets the other
     * four to null.
     */
    public RawCatalogSyncState(int i, String str, String str2, String str3, String str4, String str5, String str6) {
        // The required field must be present in the seen mask.
        if (1 != (i & 1)) {
            // A mask without bit 1 goes to PluginExceptionsKt.j with expected mask 1; the throw after it runs
            // only if that call returns.
            PluginExceptionsKt.throwMissingFieldException(i, 1, RawCatalogSyncStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.serverNow = str;
        // Each optional field below follows the same rule: if its bit is clear the field is null,
        // and if it is set the field takes the passed string, even when that string is null.
        if ((i & 2) == 0) {
            this.liveMaxUpdatedAt = null;
        } else {
            this.liveMaxUpdatedAt = str2;
        }
        if ((i & 4) == 0) {
            this.vodMaxUpdatedAt = null;
        } else {
            this.vodMaxUpdatedAt = str3;
        }
        if ((i & 8) == 0) {
            this.seriesMaxUpdatedAt = null;
        } else {
            this.seriesMaxUpdatedAt = str4;
        }
        if ((i & 16) == 0) {
            this.categoriesMaxUpdatedAt = null;
        } else {
            this.categoriesMaxUpdatedAt = str5;
        }
        if ((i & 32) == 0) {
            this.deletionsMaxDeletedAt = null;
        } else {
            this.deletionsMaxDeletedAt = str6;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawCatalogSyncState)) {
            return false;
        }
        RawCatalogSyncState rawCatalogSyncState = (RawCatalogSyncState) obj;
        // All six fields must match for equality, and a null field matches only another null.
        return Intrinsics.areEqual(this.serverNow, rawCatalogSyncState.serverNow) && Intrinsics.areEqual(this.liveMaxUpdatedAt, rawCatalogSyncState.liveMaxUpdatedAt) && Intrinsics.areEqual(this.vodMaxUpdatedAt, rawCatalogSyncState.vodMaxUpdatedAt) && Intrinsics.areEqual(this.seriesMaxUpdatedAt, rawCatalogSyncState.seriesMaxUpdatedAt) && Intrinsics.areEqual(this.categoriesMaxUpdatedAt, rawCatalogSyncState.categoriesMaxUpdatedAt) && Intrinsics.areEqual(this.deletionsMaxDeletedAt, rawCatalogSyncState.deletionsMaxDeletedAt);
    }

    @Override
    public final int hashCode() {
        // With every optional field null, the result is the serverNow hash times 31 to the fifth
        // power, wrapping on int overflow. Each non-null field adds its own hash before the next
        // multiply.
        int iHashCode = this.serverNow.hashCode() * 31;
        String str = this.liveMaxUpdatedAt;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.vodMaxUpdatedAt;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.seriesMaxUpdatedAt;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.categoriesMaxUpdatedAt;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.deletionsMaxDeletedAt;
        return iHashCode5 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RawCatalogSyncState(serverNow=");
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
        return h2.f_2.z(sb, this.deletionsMaxDeletedAt, ")");
    }
}
