/*
 * Holds one immutable live stream entry with sixteen values, built either from decoded input or
 * directly by app code. CatalogLiveStreamDtoSerializer.deserialize calls the mask constructor,
 * which takes one bit per element read and rejects input that lacks any of the first five. For
 * each later element whose bit is clear, it substitutes a fixed default. The direct constructor
 * skips the mask and fixes streamType to "live" and perCategoryNum to 0. equals, hashCode and
 * toString cover all sixteen fields, so an omitted optional element and an explicit default value
 * give equal instances.
 */
package app.catalog;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import util.HashUtils;

@Serializable
public final class CatalogLiveStreamDto {
    /**
     * Shared holder whose serializer() hands out CatalogLiveStreamDtoSerializer.INSTANCE.
     */
    public static final CatalogLiveStreamDtoCompanion Companion = new CatalogLiveStreamDtoCompanion();

    public final String credentialId;
    public final int streamId;
    public final int num;
    public final String name;
    public final String streamType;
    /**
     * categoryId, streamIcon, epgChannelId, customName, customIconUrl and added become null when
     * their element is absent from decoded input.
     */
    public final String categoryId;
    public final String streamIcon;
    public final String epgChannelId;
    /**
     * tvArchive, tvArchiveDuration and perCategoryNum become 0 when absent from decoded input.
     */
    public final int tvArchive;
    public final int tvArchiveDuration;
    public final int perCategoryNum;
    public final String customName;
    public final String customIconUrl;
    /**
     * Defaults to true, not false, when the element is missing; the serializer mirrors this by
     * writing it only when it is false.
     */
    public final boolean isVisible;
    public final String added;
    /**
     * 0 when absent from input, and the serializer also leaves it out when it is 0.
     */
    public final long lastUpdated;

    /**
     * Decoding constructor: seen holds bit i for each descriptor element i that was present, and
     * the value passed for any element whose bit is clear is ignored.
     */
    public CatalogLiveStreamDto(int seen, String credentialId, int streamId, int num, String name, String streamType, String categoryId, String streamIcon, String epgChannelId, int tvArchive, int tvArchiveDuration, int perCategoryNum, String customName, String customIconUrl, boolean isVisible, String added, long lastUpdated) {
        // The first five elements are required
        if (31 != (seen & 31)) {
            // Example: seen = 23 has bits 0, 1, 2 and 4 but lacks bit 3 (value 8, name), so 23 &
            // 31 = 23 ≠ 31 and the helper throws MissingFieldException against this descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, CatalogLiveStreamDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required values are copied exactly as passed, since their presence was just checked.
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        // Each optional element keeps its decoded value only if its bit is set; e.g. seen = 63
        // keeps categoryId (bit 32) while streamIcon through lastUpdated fall back to their
        // defaults.
        if ((seen & 32) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seen & 64) == 0) {
            this.streamIcon = null;
        } else {
            this.streamIcon = streamIcon;
        }
        if ((seen & 128) == 0) {
            this.epgChannelId = null;
        } else {
            this.epgChannelId = epgChannelId;
        }
        if ((seen & 256) == 0) {
            this.tvArchive = 0;
        } else {
            this.tvArchive = tvArchive;
        }
        if ((seen & 512) == 0) {
            this.tvArchiveDuration = 0;
        } else {
            this.tvArchiveDuration = tvArchiveDuration;
        }
        if ((seen & 1024) == 0) {
            this.perCategoryNum = 0;
        } else {
            this.perCategoryNum = perCategoryNum;
        }
        if ((seen & 2048) == 0) {
            this.customName = null;
        } else {
            this.customName = customName;
        }
        if ((seen & 4096) == 0) {
            this.customIconUrl = null;
        } else {
            this.customIconUrl = customIconUrl;
        }
        // A clear 8192 bit gives true, so a stream counts as visible unless the input says
        // otherwise.
        if ((seen & 8192) == 0) {
            this.isVisible = true;
        } else {
            this.isVisible = isVisible;
        }
        if ((seen & 16384) == 0) {
            this.added = null;
        } else {
            this.added = added;
        }
        if ((seen & 32768) == 0) {
            this.lastUpdated = 0;
        } else {
            this.lastUpdated = lastUpdated;
        }
    }

    /**
     * Direct constructor for app code with no mask; every field comes from the arguments except
     * streamType, always "live", and perCategoryNum, always 0.
     */
    public CatalogLiveStreamDto(String credentialId, int streamId, int num, String name, String categoryId, String streamIcon, String epgChannelId, int tvArchive, int tvArchiveDuration, String customName, String customIconUrl, boolean isVisible, String added, long lastUpdated) {
        // name must be non-null or Kotlin's parameter check throws before any field is set; the
        // other parameters are not checked here.
        Intrinsics.checkNotNullParameter(name, "name");
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.num = num;
        this.name = name;
        this.streamType = "live";
        this.categoryId = categoryId;
        this.streamIcon = streamIcon;
        this.epgChannelId = epgChannelId;
        this.tvArchive = tvArchive;
        this.tvArchiveDuration = tvArchiveDuration;
        this.perCategoryNum = 0;
        this.customName = customName;
        this.customIconUrl = customIconUrl;
        this.isVisible = isVisible;
        this.added = added;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all sixteen fields in declaration order and returns false at the first
        // mismatch; Intrinsics.areEqual treats two nulls as equal.
        if (this == other) return true;
        if (!(other instanceof CatalogLiveStreamDto)) return false;
        CatalogLiveStreamDto dto = (CatalogLiveStreamDto) other;
        if (!Intrinsics.areEqual(this.credentialId, dto.credentialId)) return false;
        if (this.streamId != dto.streamId) return false;
        if (this.num != dto.num) return false;
        if (!Intrinsics.areEqual(this.name, dto.name)) return false;
        if (!Intrinsics.areEqual(this.streamType, dto.streamType)) return false;
        if (!Intrinsics.areEqual(this.categoryId, dto.categoryId)) return false;
        if (!Intrinsics.areEqual(this.streamIcon, dto.streamIcon)) return false;
        if (!Intrinsics.areEqual(this.epgChannelId, dto.epgChannelId)) return false;
        if (this.tvArchive != dto.tvArchive) return false;
        if (this.tvArchiveDuration != dto.tvArchiveDuration) return false;
        if (this.perCategoryNum != dto.perCategoryNum) return false;
        if (!Intrinsics.areEqual(this.customName, dto.customName)) return false;
        if (!Intrinsics.areEqual(this.customIconUrl, dto.customIconUrl)) return false;
        if (this.isVisible != dto.isVisible) return false;
        if (!Intrinsics.areEqual(this.added, dto.added)) return false;
        return this.lastUpdated == dto.lastUpdated;
    }

    /**
     * Folds the fields in the same order as equals with the multiply-by-31 scheme, so instances
     * that equals accepts hash alike.
     */
    @Override
    public int hashCode() {
        // credentialId seeds the hash, while the nullable fields below add 0 when null.
        int hashCode = this.credentialId.hashCode() * 31;
        hashCode = hashCode + this.streamId;
        hashCode = hashCode * 31 + this.num;
        // name and streamType are folded in through HashUtils.mixHash with 31 as its last
        // argument.
        hashCode = HashUtils.mixHash(this.name, hashCode * 31, 31);
        hashCode = HashUtils.mixHash(this.streamType, hashCode, 31);
        hashCode = hashCode + (this.categoryId == null ? 0 : this.categoryId.hashCode());
        hashCode = hashCode * 31;
        int iconHash = this.streamIcon == null ? 0 : this.streamIcon.hashCode();
        hashCode = (hashCode + iconHash) * 31;
        int epgHash = this.epgChannelId == null ? 0 : this.epgChannelId.hashCode();
        hashCode = hashCode + epgHash;
        hashCode = hashCode * 31 + this.tvArchive;
        hashCode = hashCode * 31 + this.tvArchiveDuration;
        hashCode = hashCode * 31 + this.perCategoryNum;
        hashCode = hashCode * 31 + (this.customName == null ? 0 : this.customName.hashCode());
        hashCode = hashCode * 31 + (this.customIconUrl == null ? 0 : this.customIconUrl.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hashCode = hashCode * 31 + (this.isVisible ? 1231 : 1237);
        hashCode = hashCode * 31 + (this.added == null ? 0 : this.added.hashCode());
        // The long is folded into an int by xoring its high and low halves, as Long.hashCode does;
        // e.g. lastUpdated = (1L << 32) | 5 contributes 1 ^ 5 = 4.
        return (hashCode * 31) + ((int) (this.lastUpdated ^ (this.lastUpdated >>> 32)));
    }

    /**
     * Renders every field as name=value in declaration order inside CatalogLiveStreamDto(...),
     * printing null fields as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CatalogLiveStreamDto(credentialId=").append(this.credentialId).append(", streamId=")
                .append(this.streamId).append(", num=").append(this.num).append(", name=").append(this.name).append(", streamType=").append(this.streamType)
                .append(", categoryId=").append(this.categoryId).append(", streamIcon=").append(this.streamIcon).append(", epgChannelId=").append(this.epgChannelId)
                .append(", tvArchive=").append(this.tvArchive).append(", tvArchiveDuration=").append(this.tvArchiveDuration).append(", perCategoryNum=")
                .append(this.perCategoryNum).append(", customName=").append(this.customName).append(", customIconUrl=").append(this.customIconUrl).append(", isVisible=")
                .append(this.isVisible).append(", added=").append(this.added).append(", lastUpdated=");
        return android.support.v4.media.session.a_2.g(this.lastUpdated, ")", builder);
    }
}
