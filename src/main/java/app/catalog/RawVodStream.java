/*
 * Holds one immutable RawVodStream entry as decoded from input, with twelve values of which
 * streamId, num and name are required. Its only constructor is the mask form that
 * RawVodStreamSerializer.deserialize calls. Bit i of seen1 marks element i present, a clear bit
 * among the low three makes it throw, and absent optional elements get fixed defaults. Those
 * defaults are null for the nullable fields and 1 for containerExtensionCode. equals, hashCode and
 * toString all cover the twelve fields in declaration order.
 */
package app.catalog;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import text.TextFormatter;
import util.HashUtils;

@Serializable
public final class RawVodStream {
    /**
     * Holder whose serializer() returns RawVodStreamSerializer.INSTANCE.
     */
    public static final RawVodStreamCompanion Companion = new RawVodStreamCompanion();

    public final int streamId;
    public final int num;
    public final String name;
    public final String categoryId;
    /**
     * Defaults to 1, not 0, when absent, and the serializer omits it only when it equals 1.
     */
    public final int containerExtensionCode;
    public final String streamIconPath;
    public final String rating;
    /**
     * Boxed and nullable: both an absent element and an explicit null give null, while 0 stays 0.
     */
    public final Double rating5Based;
    public final Long added;
    public final String syncedAt;
    public final Integer tmdbId;
    public final String updatedAt;

    /**
     * seen1 carries one bit per element, and any value whose bit is clear is replaced by the
     * defaults below.
     */
    public RawVodStream(int seen1, int streamId, int num, String name, String categoryId, int containerExtensionCode, String streamIconPath, String rating, Double rating5Based, Long added, String syncedAt, Integer tmdbId, String updatedAt) {
        // The first three elements are required
        if (7 != (seen1 & 7)) {
            // Example: seen1 = 3 has bits 0 and 1 but lacks bit 2 (value 4, name), so 3 & 7 = 3 ≠
            // 7 and MissingFieldException is thrown against this descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, RawVodStreamSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.streamId = streamId;
        this.num = num;
        this.name = name;
        // Optional bits start at 8 because only three required elements precede them; e.g. seen1 =
        // 15 keeps categoryId and defaults everything after it.
        if ((seen1 & 8) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        // A clear 16 bit gives 1, which overrides the 0 the serializer's local held.
        if ((seen1 & 16) == 0) {
            this.containerExtensionCode = 1;
        } else {
            this.containerExtensionCode = containerExtensionCode;
        }
        if ((seen1 & 32) == 0) {
            this.streamIconPath = null;
        } else {
            this.streamIconPath = streamIconPath;
        }
        if ((seen1 & 64) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen1 & 128) == 0) {
            this.rating5Based = null;
        } else {
            this.rating5Based = rating5Based;
        }
        if ((seen1 & 256) == 0) {
            this.added = null;
        } else {
            this.added = added;
        }
        if ((seen1 & 512) == 0) {
            this.syncedAt = null;
        } else {
            this.syncedAt = syncedAt;
        }
        if ((seen1 & 1024) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((seen1 & 2048) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares field by field; Intrinsics.areEqual uses equals on the boxed Double, Long and
        // Integer and treats two nulls as equal, so NaN equals NaN while 0.0 and -0.0 differ.
        if (this == obj) return true;
        if (!(obj instanceof RawVodStream)) return false;
        RawVodStream other = (RawVodStream) obj;
        if (this.streamId != other.streamId) return false;
        if (this.num != other.num) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.categoryId, other.categoryId)) return false;
        if (this.containerExtensionCode != other.containerExtensionCode) return false;
        if (!Intrinsics.areEqual(this.streamIconPath, other.streamIconPath)) return false;
        if (!Intrinsics.areEqual(this.rating, other.rating)) return false;
        if (!Intrinsics.areEqual(this.rating5Based, other.rating5Based)) return false;
        if (!Intrinsics.areEqual(this.added, other.added)) return false;
        if (!Intrinsics.areEqual(this.syncedAt, other.syncedAt)) return false;
        if (!Intrinsics.areEqual(this.tmdbId, other.tmdbId)) return false;
        return Intrinsics.areEqual(this.updatedAt, other.updatedAt);
    }

    @Override
    public int hashCode() {
        // Starts from streamId and num with the 31 multiplier and folds name in through
        // HashUtils.mixHash; each nullable field after that adds 0 when null.
        int hashCode = HashUtils.mixHash(this.name, (this.streamId * 31 + this.num) * 31, 31);
        String categoryId = this.categoryId;
        int result = (hashCode + (categoryId != null ? categoryId.hashCode() : 0)) * 31 + this.containerExtensionCode;
        String streamIconPath = this.streamIconPath;
        result = result * 31 + (streamIconPath != null ? streamIconPath.hashCode() : 0);
        String rating = this.rating;
        result = result * 31 + (rating != null ? rating.hashCode() : 0);
        Double rating5Based = this.rating5Based;
        // Uses Double.hashCode, which agrees with the equals comparison above.
        result = result * 31 + (rating5Based != null ? rating5Based.hashCode() : 0);
        Long added = this.added;
        result = result * 31 + (added != null ? added.hashCode() : 0);
        String syncedAt = this.syncedAt;
        result = result * 31 + (syncedAt != null ? syncedAt.hashCode() : 0);
        Integer tmdbId = this.tmdbId;
        result = result * 31 + (tmdbId != null ? tmdbId.hashCode() : 0);
        String updatedAt = this.updatedAt;
        return result * 31 + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the fields as name=value in declaration order, printing nulls as null.
        StringBuilder builder = new StringBuilder();
        builder.append("RawVodStream(streamId=");
        builder.append(this.streamId);
        builder.append(", num=");
        builder.append(this.num);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", containerExtensionCode=");
        builder.append(this.containerExtensionCode);
        builder.append(", streamIconPath=");
        builder.append(this.streamIconPath);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", rating5Based=");
        builder.append(this.rating5Based);
        builder.append(", added=");
        builder.append(this.added);
        builder.append(", syncedAt=");
        builder.append(this.syncedAt);
        builder.append(", tmdbId=");
        builder.append(this.tmdbId);
        builder.append(", updatedAt=");
        return TextFormatter.appendAndBuild(builder, this.updatedAt, ")");
    }
}
