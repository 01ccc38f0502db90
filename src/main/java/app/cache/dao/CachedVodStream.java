/*
 * Immutable record of one VOD stream. It holds listing fields such as streamId, num, name,
 * streamType and containerExtension, provider data such as rating, added and tmdbId, and display
 * fields such as customName, coverUrl, isVisible, sortOrder and userCategoryId. The constructor
 * rejects null for credentialId, name, streamType and containerExtension. copy changes only
 * categoryId, streamIconPath and the display fields, each unless its mask bit keeps the source's
 * value. Everything else, lastUpdated included, is carried over. equals, hashCode and toString
 * walk every field in declaration order.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtils;

/**
 * Represents a VOD movie stream.
 */
public final class CachedVodStream {

    public final String credentialId;

    public final int streamId;

    public final int num;

    public final String name;

    /**
     * Never null, and copy always keeps the source's value.
     */
    public final String streamType;

    public final String categoryId;

    /**
     * Never null, and copy cannot change it.
     */
    public final String containerExtension;

    public final String streamIconPath;

    public final String rating;

    public final Double rating5Based;

    public final String added;

    public final String customName;

    public final String customIconUrl;

    public final String coverUrl;

    /**
     * Replaced by copy unless mask bit 0x4000 is set. Equality includes it, so flipping it yields
     * an unequal value.
     */
    public final boolean isVisible;

    /**
     * Replaced by copy unless mask bit 0x8000 is set; any int is accepted, negatives included.
     */
    public final int sortOrder;

    public final String userCategoryId;

    /**
     * Nullable, and copy always carries it over from the source.
     */
    public final Integer tmdbId;

    /**
     * copy keeps the source's timestamp, so a copy that changes display fields leaves lastUpdated
     * as it was.
     */
    public final long lastUpdated;

    public CachedVodStream(String credentialId, int streamId, int num,
                          String name, String streamType,
                          String categoryId, String containerExtension,
                          String streamIconPath, String rating, Double rating5Based,
                          String added, String customName, String customIconUrl,
                          String coverUrl, boolean isVisible, int sortOrder,
                          String userCategoryId, Integer tmdbId, long lastUpdated) {
        // Only these four are checked; every other object field may be null.
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        Intrinsics.checkNotNullParameter(containerExtension, "containerExtension");
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.streamIconPath = streamIconPath;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.added = added;
        this.customName = customName;
        this.customIconUrl = customIconUrl;
        this.coverUrl = coverUrl;
        this.isVisible = isVisible;
        this.sortOrder = sortOrder;
        this.userCategoryId = userCategoryId;
        this.tmdbId = tmdbId;
        this.lastUpdated = lastUpdated;
    }

    /**
     * Copies the source; a field whose bit is set in mask keeps the source's value.
     */
    public static CachedVodStream copy(CachedVodStream source, String categoryId, String streamIconPath,
                                       String customName, String customIconUrl, String coverUrl,
                                       boolean isVisible, int sortOrder, String userCategoryId, int mask) {
        // Each bit is 1 shifted by the field's constructor position: categoryId at 5 gives 0x20,
        // streamIconPath at 7 gives 0x80, and customName at 11 through userCategoryId at 16 give
        // 0x800 to 0x10000. Other bits are ignored. Example: mask 0xC000 keeps the source's
        // isVisible (0x4000) and sortOrder (0x8000) and takes the other six from the arguments.
        String newCategoryId = (mask & 0x20) != 0 ? source.categoryId : categoryId;
        String newStreamIconPath = (mask & 0x80) != 0 ? source.streamIconPath : streamIconPath;
        // With its bit clear, a null argument is stored as null, because none of these replaceable
        // fields is null-checked.
        String newCustomName = (mask & 0x800) != 0 ? source.customName : customName;
        String newCustomIconUrl = (mask & 0x1000) != 0 ? source.customIconUrl : customIconUrl;
        String newCoverUrl = (mask & 0x2000) != 0 ? source.coverUrl : coverUrl;
        boolean newIsVisible = (mask & 0x4000) != 0 ? source.isVisible : isVisible;
        int newSortOrder = (0x8000 & mask) != 0 ? source.sortOrder : sortOrder;
        String newUserCategoryId = (mask & 0x10000) != 0 ? source.userCategoryId : userCategoryId;
        // The non-null fields are read from the source and checked again before construction; they
        // have no argument and no mask bit.
        String credentialId = source.credentialId;
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        String name = source.name;
        Intrinsics.checkNotNullParameter(name, "name");
        String streamType = source.streamType;
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        String containerExtension = source.containerExtension;
        Intrinsics.checkNotNullParameter(containerExtension, "containerExtension");
        // rating, rating5Based, added, tmdbId and lastUpdated also come from the source unchanged.
        return new CachedVodStream(
            credentialId,
            source.streamId,
            source.num,
            name,
            streamType,
            newCategoryId,
            containerExtension,
            newStreamIconPath,
            source.rating,
            source.rating5Based,
            source.added,
            newCustomName,
            newCustomIconUrl,
            newCoverUrl,
            newIsVisible,
            newSortOrder,
            newUserCategoryId,
            source.tmdbId,
            source.lastUpdated
        );
    }

    /**
     * Stops at the first differing field. Object fields use Intrinsics.areEqual, so two nulls
     * match, and the compared fields are the same ones hashCode mixes in.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedVodStream)) {
            return false;
        }
        CachedVodStream that = (CachedVodStream) other;
        if (!Intrinsics.areEqual(credentialId, that.credentialId)) {
            return false;
        }
        if (streamId != that.streamId) {
            return false;
        }
        if (num != that.num) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamType, that.streamType)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryId, that.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(containerExtension, that.containerExtension)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamIconPath, that.streamIconPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, that.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating5Based, that.rating5Based)) {
            return false;
        }
        if (!Intrinsics.areEqual(added, that.added)) {
            return false;
        }
        if (!Intrinsics.areEqual(customName, that.customName)) {
            return false;
        }
        if (!Intrinsics.areEqual(customIconUrl, that.customIconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverUrl, that.coverUrl)) {
            return false;
        }
        if (isVisible != that.isVisible) {
            return false;
        }
        if (sortOrder != that.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(userCategoryId, that.userCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(tmdbId, that.tmdbId)) {
            return false;
        }
        // lastUpdated takes part, so otherwise identical rows with different timestamps are
        // unequal.
        return lastUpdated == that.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // Chains fields with multiplier 31 and wraps on overflow. Example: credentialId hash 1,
        // streamId 2 and num 3 give ((31+2)*31+3)*31 = 31806 before name is added.
        int result = ((credentialId.hashCode() * 31 + streamId) * 31 + num) * 31;
        // The non-null strings name, streamType and containerExtension go through
        // HashUtils.addHashCode. Nullable fields use an inline check that adds 0 for null.
        result = HashUtils.addHashCode(name, result, 31);
        result = HashUtils.addHashCode(streamType, result, 31);
        result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        result = HashUtils.addHashCode(containerExtension, result, 31);
        result = (result + (streamIconPath == null ? 0 : streamIconPath.hashCode())) * 31;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = (result + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        result = (result + (added == null ? 0 : added.hashCode())) * 31;
        result = (result + (customName == null ? 0 : customName.hashCode())) * 31;
        result = (result + (customIconUrl == null ? 0 : customIconUrl.hashCode())) * 31;
        result = (result + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        // 1231 for true and 1237 for false, as Boolean.hashCode does.
        result = (result + (isVisible ? 1231 : 1237)) * 31;
        result = (result + sortOrder) * 31;
        result = (result + (userCategoryId == null ? 0 : userCategoryId.hashCode())) * 31;
        result = (result + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        // The long is folded as v ^ (v >>> 32) and added with no trailing multiply.
        return result + (int) (lastUpdated ^ lastUpdated >>> 32);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order inside CachedVodStream(...); null fields print
        // as null.
        StringBuilder builder = new StringBuilder("CachedVodStream(credentialId=").append(credentialId)
                .append(", streamId=").append(streamId).append(", num=").append(num).append(", name=").append(name)
                .append(", streamType=").append(streamType).append(", categoryId=").append(categoryId)
                .append(", containerExtension=").append(containerExtension).append(", streamIconPath=")
                .append(streamIconPath).append(", rating=").append(rating).append(", rating5Based=")
                .append(rating5Based).append(", added=").append(added).append(", customName=").append(customName)
                .append(", customIconUrl=").append(customIconUrl).append(", coverUrl=").append(coverUrl)
                .append(", isVisible=").append(isVisible).append(", sortOrder=").append(sortOrder)
                .append(", userCategoryId=").append(userCategoryId).append(", tmdbId=").append(tmdbId)
                .append(", lastUpdated=");
        return android.support.v4.media.session.a_2.g(lastUpdated, ")", builder);
    }
}
