/*
 * Holds one live-stream entry as an immutable record of nineteen public final fields. equals and
 * hashCode both cover all nineteen fields in the same order, so two instances count as the same
 * key in sets and maps only when every field matches, lastUpdated included. toString lists every
 * field by name. copy$default derives a variant: it rebuilds the record with nine adjustable
 * fields either replaced or kept, and carries the other ten across unchanged.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.session.a_2;
import hashing.HashUtils;

public final class CachedLiveStream {
    public final String added;
    public final String categoryId;
    public final String credentialId;
    public final String customIconUrl;
    public final String customName;
    public final String epgChannelId;
    public final boolean isVisible;
    public final long lastUpdated;
    public final String name;
    public final int num;
    public final int perCategoryNum;
    public final int sortOrder;
    public final String streamIconPath;
    public final int streamId;
    /**
     * Boxed so that null is a separate value from 0. equals compares it with areEqual, and
     * hashCode counts null as 0.
     */
    public final Integer streamNum;
    public final String streamType;
    public final int tvArchive;
    public final int tvArchiveDuration;
    public final String userCategoryId;

    /**
     * Only credentialId, name and streamType go through checkNotNullParameter. The other reference fields are
     * stored as given and may be null, which hashCode handles by adding 0.
     */
    public CachedLiveStream(String credentialId, int streamId, int num, String name, String streamType, String categoryId, String streamIconPath, String epgChannelId, int tvArchive, int tvArchiveDuration, int perCategoryNum, Integer streamNum, String customName, String customIconUrl, boolean isVisible, int sortOrder, String userCategoryId, String added, long lastUpdated) {
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.categoryId = categoryId;
        this.streamIconPath = streamIconPath;
        this.epgChannelId = epgChannelId;
        this.tvArchive = tvArchive;
        this.tvArchiveDuration = tvArchiveDuration;
        this.perCategoryNum = perCategoryNum;
        this.streamNum = streamNum;
        this.customName = customName;
        this.customIconUrl = customIconUrl;
        this.isVisible = isVisible;
        this.sortOrder = sortOrder;
        this.userCategoryId = userCategoryId;
        this.added = added;
        this.lastUpdated = lastUpdated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedLiveStream)) {
            return false;
        }
        CachedLiveStream cachedLiveStream = (CachedLiveStream) obj;
        // Fields are compared in constructor order, and the chain stops at the first mismatch.
        // Strings and streamNum go through areEqual, which accepts null on either side, while
        // primitives use !=. Because lastUpdated is included, two records with identical content
        // but different update times are not equal.
        if (!Intrinsics.areEqual(this.credentialId, cachedLiveStream.credentialId) || this.streamId != cachedLiveStream.streamId || this.num != cachedLiveStream.num || !Intrinsics.areEqual(this.name, cachedLiveStream.name) || !Intrinsics.areEqual(this.streamType, cachedLiveStream.streamType) || !Intrinsics.areEqual(this.categoryId, cachedLiveStream.categoryId) || !Intrinsics.areEqual(this.streamIconPath, cachedLiveStream.streamIconPath) || !Intrinsics.areEqual(this.epgChannelId, cachedLiveStream.epgChannelId) || this.tvArchive != cachedLiveStream.tvArchive || this.tvArchiveDuration != cachedLiveStream.tvArchiveDuration || this.perCategoryNum != cachedLiveStream.perCategoryNum || !Intrinsics.areEqual(this.streamNum, cachedLiveStream.streamNum) || !Intrinsics.areEqual(this.customName, cachedLiveStream.customName) || !Intrinsics.areEqual(this.customIconUrl, cachedLiveStream.customIconUrl) || this.isVisible != cachedLiveStream.isVisible || this.sortOrder != cachedLiveStream.sortOrder || !Intrinsics.areEqual(this.userCategoryId, cachedLiveStream.userCategoryId) || !Intrinsics.areEqual(this.added, cachedLiveStream.added) || this.lastUpdated != cachedLiveStream.lastUpdated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31, in the
        // same order equals uses. credentialId is dereferenced without a null test because the
        // constructor rejects null. Example: credentialId hash 1, streamId 5 and num 2 give
        // ((1*31+5)*31+2)*31 = 34658. int overflow simply wraps.
        int result = ((this.credentialId.hashCode() * 31 + this.streamId) * 31 + this.num) * 31;
        int nameHash = HashUtils.combine(this.name, result, 31);
        int streamTypeHash = HashUtils.combine(this.streamType, nameHash, 31);
        String categoryId = this.categoryId;
        // Each nullable field adds 0 when null, which keeps hashCode consistent with areEqual
        // treating two nulls as equal.
        int categoryHash = (streamTypeHash + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        String streamIconPath = this.streamIconPath;
        int iconHash = (categoryHash + (streamIconPath == null ? 0 : streamIconPath.hashCode())) * 31;
        String epgChannelId = this.epgChannelId;
        int archiveHash = ((((iconHash + (epgChannelId == null ? 0 : epgChannelId.hashCode())) * 31 + this.tvArchive) * 31 + this.tvArchiveDuration) * 31 + this.perCategoryNum) * 31;
        Integer streamNum = this.streamNum;
        int streamNumHash = (archiveHash + (streamNum == null ? 0 : streamNum.hashCode())) * 31;
        String customName = this.customName;
        int customNameHash = (streamNumHash + (customName == null ? 0 : customName.hashCode())) * 31;
        String customIconUrl = this.customIconUrl;
        // isVisible adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int sortOrderHash = (((customNameHash + (customIconUrl == null ? 0 : customIconUrl.hashCode())) * 31 + (this.isVisible ? 1231 : 1237)) * 31 + this.sortOrder) * 31;
        String userCategoryId = this.userCategoryId;
        int userCategoryHash = (sortOrderHash + (userCategoryId == null ? 0 : userCategoryId.hashCode())) * 31;
        String added = this.added;
        int addedHash = (userCategoryHash + (added != null ? added.hashCode() : 0)) * 31;
        // Long.hashCode folds the upper and lower 32 bits of lastUpdated together. As the last
        // field, it is added without a further multiply by 31.
        return addedHash + Long.hashCode(this.lastUpdated);
    }

    /**
     * Writes CachedLiveStream(field=value, ...) in constructor order. StringBuilder.append prints
     * null fields as the word null. The lastUpdated value and the closing parenthesis are handed
     * to a_2.g together with the builder.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedLiveStream(credentialId=");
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
        sb.append(", streamIconPath=");
        sb.append(this.streamIconPath);
        sb.append(", epgChannelId=");
        sb.append(this.epgChannelId);
        sb.append(", tvArchive=");
        sb.append(this.tvArchive);
        sb.append(", tvArchiveDuration=");
        sb.append(this.tvArchiveDuration);
        sb.append(", perCategoryNum=");
        sb.append(this.perCategoryNum);
        sb.append(", streamNum=");
        sb.append(this.streamNum);
        sb.append(", customName=");
        sb.append(this.customName);
        sb.append(", customIconUrl=");
        sb.append(this.customIconUrl);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", userCategoryId=");
        sb.append(this.userCategoryId);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", lastUpdated=");
        return a_2.g(this.lastUpdated, ")", sb);
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument.
    public static CachedLiveStream copy$default(CachedLiveStream cachedLiveStream, String categoryId, String streamIconPath, int perCategoryNum, Integer streamNum, String customName, String customIconUrl, boolean isVisible, int sortOrder, String userCategoryId, int mask) {
        // Each mask bit is 1 shifted by the constructor position of the field it governs:
        // categoryId is parameter 5, giving 32, streamIconPath is 6, giving 64, and so on up to
        // userCategoryId at 16, giving 65536. Example: mask 98304 (32768 + 65536) keeps sortOrder
        // and userCategoryId from the source and takes the other seven adjustable values from the
        // arguments.
        String newCategoryId = (mask & 32) != 0 ? cachedLiveStream.categoryId : categoryId;
        String newStreamIconPath = (mask & 64) != 0 ? cachedLiveStream.streamIconPath : streamIconPath;
        int newPerCategoryNum = (mask & 1024) != 0 ? cachedLiveStream.perCategoryNum : perCategoryNum;
        Integer newStreamNum = (mask & 2048) != 0 ? cachedLiveStream.streamNum : streamNum;
        String newCustomName = (mask & 4096) != 0 ? cachedLiveStream.customName : customName;
        String newCustomIconUrl = (mask & 8192) != 0 ? cachedLiveStream.customIconUrl : customIconUrl;
        boolean newIsVisible = (mask & 16384) != 0 ? cachedLiveStream.isVisible : isVisible;
        int newSortOrder = (32768 & mask) != 0 ? cachedLiveStream.sortOrder : sortOrder;
        String newUserCategoryId = (mask & 65536) != 0 ? cachedLiveStream.userCategoryId : userCategoryId;
        // Fields outside the nine adjustable ones are always copied from the source. These null
        // checks repeat the ones done when the source was constructed, so they pass for any
        // instance built by the constructor.
        String credentialId = cachedLiveStream.credentialId;
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        String name = cachedLiveStream.name;
        Intrinsics.checkNotNullParameter(name, "name");
        String streamType = cachedLiveStream.streamType;
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        // added and lastUpdated are carried over as they are, so a copy does not refresh the
        // timestamp.
        return new CachedLiveStream(credentialId, cachedLiveStream.streamId, cachedLiveStream.num, name, streamType, newCategoryId, newStreamIconPath, cachedLiveStream.epgChannelId, cachedLiveStream.tvArchive, cachedLiveStream.tvArchiveDuration, newPerCategoryNum, newStreamNum, newCustomName, newCustomIconUrl, newIsVisible, newSortOrder, newUserCategoryId, cachedLiveStream.added, cachedLiveStream.lastUpdated);
    }
}
