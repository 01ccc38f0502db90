/*
 * Serializable record for one catalog stream entry, with identity fields, display fields, ratings,
 * visibility and an update time. There are two ways to build one. The mask-driven constructor used
 * by CatalogVodStreamDtoSerializer fills each absent optional field with its default. The direct
 * constructor takes every value and fixes streamType to "movie". The defaults here ("mp4", true, 0
 * and null) match the values serialize leaves out, so an entry written without defaults decodes
 * back to the same values. equals, hashCode and toString cover all seventeen instance fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.hashing.HashCodes;
import app.sync2.SerialWith;

@SerialWith
public final class CatalogVodStreamDto {
    /**
     * Shared companion that hands out the serializer, created in the static block below.
     */
    public static final CatalogVodStreamDtoCompanion Companion;
    public final String added;
    public final String categoryId;
    public final String containerExtension;
    public final String coverUrl;
    public final String credentialId;
    public final String customIconUrl;
    public final String customName;
    public final boolean isVisible;
    public final long lastUpdated;
    public final String name;
    public final int num;
    public final String rating;
    public final Double rating5Based;
    public final String streamIcon;
    public final int streamId;
    public final String streamType;
    public final Integer tmdbId;

    static {
        CatalogVodStreamDtoCompanion catalogVodStreamDtoCompanion = new CatalogVodStreamDtoCompanion();
        Companion = catalogVodStreamDtoCompanion;
    }

    /**
     * Decoding constructor. seenMask has one bit per serial element in descriptor order, from bit
     * 1 for credentialId up to bit 65536 for lastUpdated. A clear bit means the element was absent
     * from input, and the argument passed for it is ignored in favour of the default.
     */
    public CatalogVodStreamDto(int seenMask, String credentialId, int streamId, int num, String name, String streamType, String categoryId, String containerExtension, String streamIcon, String rating, Double rating5Based, String added, String customName, String customIconUrl, String coverUrl, boolean isVisible, Integer tmdbId, long lastUpdated) {
        // The first five fields are required.
        if (31 != (seenMask & 31)) {
            // For example, a mask of 27 (binary 11011) lacks bit 16, the streamType bit, so the
            // check above fails. The throw after this call only satisfies Java's flow rules,
            // because the helper always throws.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, CatalogVodStreamDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        // Every optional field below follows the same pattern: bit 2 to the power k stands for
        // element k, and the default is used when that bit is clear. Most defaults are null.
        // containerExtension defaults to "mp4", isVisible to true and lastUpdated to 0.
        if ((seenMask & 32) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seenMask & 64) == 0) {
            // This matches the value serialize omits, so an omitted extension decodes back to
            // "mp4".
            this.containerExtension = "mp4";
        } else {
            this.containerExtension = containerExtension;
        }
        if ((seenMask & 128) == 0) {
            this.streamIcon = null;
        } else {
            this.streamIcon = streamIcon;
        }
        if ((seenMask & 256) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seenMask & 512) == 0) {
            this.rating5Based = null;
        } else {
            this.rating5Based = rating5Based;
        }
        if ((seenMask & 1024) == 0) {
            this.added = null;
        } else {
            this.added = added;
        }
        if ((seenMask & 2048) == 0) {
            this.customName = null;
        } else {
            this.customName = customName;
        }
        if ((seenMask & 4096) == 0) {
            this.customIconUrl = null;
        } else {
            this.customIconUrl = customIconUrl;
        }
        if ((seenMask & 8192) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((seenMask & 16384) == 0) {
            // Absent visibility means visible, and serialize writes the flag only when it is
            // false.
            this.isVisible = true;
        } else {
            this.isVisible = isVisible;
        }
        if ((32768 & seenMask) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((seenMask & 65536) == 0) {
            // A clear bit gives 0, the same value serialize leaves out.
            this.lastUpdated = 0L;
        } else {
            this.lastUpdated = lastUpdated;
        }
    }

    /**
     * Direct constructor for code that builds entries itself. No defaults apply, so callers must
     * pass "mp4", true or 0 explicitly if they want those values. streamType is always "movie" and
     * cannot be chosen.
     */
    public CatalogVodStreamDto(String credentialId, int streamId, int num, String name, String categoryId, String containerExtension, String streamIcon, String rating, Double rating5Based, String added, String customName, String customIconUrl, String coverUrl, boolean isVisible, Integer tmdbId, long lastUpdated) {
        // name is the only parameter checked for null here; every other reference passes through
        // as given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.num = num;
        this.name = name;
        this.streamType = "movie";
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.added = added;
        this.customName = customName;
        this.customIconUrl = customIconUrl;
        this.coverUrl = coverUrl;
        this.isVisible = isVisible;
        this.tmdbId = tmdbId;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogVodStreamDto)) {
            return false;
        }
        CatalogVodStreamDto catalogVodStreamDto = (CatalogVodStreamDto) obj;
        // Compares all seventeen fields: references use null-safe equality, and the int, boolean
        // and long fields use ==. Entries built by either constructor are therefore equal when
        // every value matches.
        return Intrinsics.areEqual(this.credentialId, catalogVodStreamDto.credentialId) && this.streamId == catalogVodStreamDto.streamId && this.num == catalogVodStreamDto.num && Intrinsics.areEqual(this.name, catalogVodStreamDto.name) && Intrinsics.areEqual(this.streamType, catalogVodStreamDto.streamType) && Intrinsics.areEqual(this.categoryId, catalogVodStreamDto.categoryId) && Intrinsics.areEqual(this.containerExtension, catalogVodStreamDto.containerExtension) && Intrinsics.areEqual(this.streamIcon, catalogVodStreamDto.streamIcon) && Intrinsics.areEqual(this.rating, catalogVodStreamDto.rating) && Intrinsics.areEqual(this.rating5Based, catalogVodStreamDto.rating5Based) && Intrinsics.areEqual(this.added, catalogVodStreamDto.added) && Intrinsics.areEqual(this.customName, catalogVodStreamDto.customName) && Intrinsics.areEqual(this.customIconUrl, catalogVodStreamDto.customIconUrl) && Intrinsics.areEqual(this.coverUrl, catalogVodStreamDto.coverUrl) && this.isVisible == catalogVodStreamDto.isVisible && Intrinsics.areEqual(this.tmdbId, catalogVodStreamDto.tmdbId) && this.lastUpdated == catalogVodStreamDto.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // A null credentialId contributes 0, like the other nullable fields.
        int start = (((this.credentialId == null ? 0 : this.credentialId.hashCode()) * 31 + this.streamId) * 31 + this.num) * 31;
        // name, streamType and containerExtension go through HashCodes.mix with the running value
        // and multiplier 31. The nullable fields are folded inline by adding 0 for null and then
        // multiplying by 31.
        int withName = HashCodes.mix(this.name, start, 31);
        int withStreamType = HashCodes.mix(this.streamType, withName, 31);
        String categoryId = this.categoryId;
        int withCategory = (withStreamType + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        int withContainer = HashCodes.mix(this.containerExtension, withCategory, 31);
        String streamIcon = this.streamIcon;
        int withIcon = (withContainer + (streamIcon == null ? 0 : streamIcon.hashCode())) * 31;
        String rating = this.rating;
        int withRating = (withIcon + (rating == null ? 0 : rating.hashCode())) * 31;
        Double rating5Based = this.rating5Based;
        int withRating5 = (withRating + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        String added = this.added;
        int withAdded = (withRating5 + (added == null ? 0 : added.hashCode())) * 31;
        String customName = this.customName;
        int withCustomName = (withAdded + (customName == null ? 0 : customName.hashCode())) * 31;
        String customIconUrl = this.customIconUrl;
        int withCustomIcon = (withCustomName + (customIconUrl == null ? 0 : customIconUrl.hashCode())) * 31;
        String coverUrl = this.coverUrl;
        // The boolean contributes 1231 or 1237, the same constants Boolean.hashCode uses.
        int withVisible = ((withCustomIcon + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31 + (this.isVisible ? 1231 : 1237)) * 31;
        Integer tmdbId = this.tmdbId;
        int hashCode = (withVisible + (tmdbId != null ? tmdbId.hashCode() : 0)) * 31;
        long updated = this.lastUpdated;
        // The long is folded to an int by XOR of its high and low 32-bit halves, as Long.hashCode
        // does, so a lastUpdated of 0 adds 0.
        return hashCode + ((int) (updated ^ (updated >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogVodStreamDto(credentialId=");
        sb.append(this.credentialId);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", num=");
        sb.append(this.num);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", streamType=");
        sb.append(this.streamType);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", containerExtension=");
        sb.append(this.containerExtension);
        sb.append(", streamIcon=");
        sb.append(this.streamIcon);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", rating5Based=");
        sb.append(this.rating5Based);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", customName=");
        sb.append(this.customName);
        sb.append(", customIconUrl=");
        sb.append(this.customIconUrl);
        sb.append(", coverUrl=");
        sb.append(this.coverUrl);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", lastUpdated=");
        // The returned text is whatever this call produces from lastUpdated, the closing
        // parenthesis and the builder.
        return android.support.v4.media.session.a_2.g(this.lastUpdated, ")", sb);
    }
}
