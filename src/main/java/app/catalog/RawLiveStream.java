/*
 * Holds one live stream entry as decoded by RawLiveStreamSerializer, with value-based equals,
 * hashCode and toString over all eleven fields. The constructor takes the presence bitmask built
 * during decoding. It throws a missing-field error unless the three required bits are set. For
 * each optional field whose bit is clear, it stores null or 0, whatever value was passed in for
 * that field.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RawLiveStream {

    /**
     * Gives callers the serializer singleton through serializer().
     */
    public static final RawLiveStreamCompanion Companion = new RawLiveStreamCompanion();

    public final int streamId;
    public final int num;
    public final String name;
    public final String categoryId;
    public final String streamIconPath;
    public final String epgChannelId;
    public final int tvArchive;
    public final int tvArchiveDuration;
    public final Long added;
    public final String syncedAt;
    public final String updatedAt;

    /**
     * Bit 1 << n of seen is set when element n was decoded, in the element order used by
     * RawLiveStreamSerializer's descriptor.
     */
    public RawLiveStream(int seen, int streamId, int num, String name, String categoryId,
                  String streamIconPath, String epgChannelId,
                  int tvArchive, int tvArchiveDuration,
                  Long added, String syncedAt, String updatedAt) {
        // The first three elements are required
        if (7 != (seen & 7)) {
            // Example: with num absent, seen is 5, and 5 & 7 = 5, not 7. The library then reports
            // which bits of the mask 7 are missing, using the descriptor to name them.
            PluginExceptionsKt.throwMissingFieldException(seen, 7,
                    RawLiveStreamSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.streamId = streamId;
            this.num = num;
            this.name = name;
            // Each optional field is decided by its bit, not by the argument. With seen 15,
            // categoryId is kept, while streamIconPath through updatedAt become null or 0 even if
            // non-null values were passed.
            if ((seen & 8) == 0) this.categoryId = null;
            else this.categoryId = categoryId;

            if ((seen & 16) == 0) this.streamIconPath = null;
            else this.streamIconPath = streamIconPath;

            if ((seen & 32) == 0) this.epgChannelId = null;
            else this.epgChannelId = epgChannelId;

            if ((seen & 64) == 0) this.tvArchive = 0;
            else this.tvArchive = tvArchive;

            if ((seen & 128) == 0) this.tvArchiveDuration = 0;
            else this.tvArchiveDuration = tvArchiveDuration;

            if ((seen & 256) == 0) this.added = null;
            else this.added = added;

            if ((seen & 512) == 0) this.syncedAt = null;
            else this.syncedAt = syncedAt;

            if ((seen & 1024) == 0) this.updatedAt = null;
            else this.updatedAt = updatedAt;
        }
    }

    @Override
    public final boolean equals(Object otherObj) {
        // Compares every field in turn. areEqual accepts null on either side, so two entries that
        // both have a null categoryId compare equal on that field.
        if (this == otherObj) return true;
        if (!(otherObj instanceof RawLiveStream)) return false;
        RawLiveStream other = (RawLiveStream) otherObj;
        if (this.streamId != other.streamId) return false;
        if (this.num != other.num) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.categoryId, other.categoryId)) return false;
        if (!Intrinsics.areEqual(this.streamIconPath, other.streamIconPath)) return false;
        if (!Intrinsics.areEqual(this.epgChannelId, other.epgChannelId)) return false;
        if (this.tvArchive != other.tvArchive) return false;
        if (this.tvArchiveDuration != other.tvArchiveDuration) return false;
        if (!Intrinsics.areEqual(this.added, other.added)) return false;
        if (!Intrinsics.areEqual(this.syncedAt, other.syncedAt)) return false;
        return Intrinsics.areEqual(this.updatedAt, other.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step and using 0 for
        // any null field, so objects equal under equals get equal hashes.
        int h = (this.streamId * 31 + this.num) * 31;
        int withName = M8.a_2.p(this.name, h, 31);
        String str = this.categoryId;
        int h2 = (withName + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.streamIconPath;
        int h3 = (h2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.epgChannelId;
        int h4 = (((((h3 + (str3 == null ? 0 : str3.hashCode())) * 31 +
                this.tvArchive) * 31) + this.tvArchiveDuration) * 31);
        Long l = this.added;
        int h5 = (h4 + (l == null ? 0 : l.hashCode())) * 31;
        String str4 = this.syncedAt;
        int h6 = (h5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.updatedAt;
        return h6 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all fields in declaration order. A null String or Long is appended as the text
        // "null".
        StringBuilder sb = new StringBuilder("RawLiveStream(streamId=");
        sb.append(this.streamId);
        sb.append(", num=");
        sb.append(this.num);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", streamIconPath=");
        sb.append(this.streamIconPath);
        sb.append(", epgChannelId=");
        sb.append(this.epgChannelId);
        sb.append(", tvArchive=");
        sb.append(this.tvArchive);
        sb.append(", tvArchiveDuration=");
        sb.append(this.tvArchiveDuration);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", syncedAt=");
        sb.append(this.syncedAt);
        sb.append(", updatedAt=");
        return h2.f_2.z(sb, this.updatedAt, ")");
    }
}
