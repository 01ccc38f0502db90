/*
 * Immutable value holding one stream's stored preferences, keyed by credentialId and streamId,
 * with a copy helper that changes the visibility flag and the sync time. equals, hashCode and
 * toString each cover all twelve fields in declaration order, so two instances that differ only in
 * lastSynced are unequal. Adding a field means updating the constructor, copyWith, equals,
 * hashCode and toString together.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
public final class LocalStreamPreference {
    public final String credentialId;
    public final int streamId;
    public final String streamType;
    public final String customName;
    public final String customIcon;
    public final boolean isVisible;
    public final boolean syncName;
    /**
     * customName, customIcon, sortOrder, userCategoryId, coverUrl and streamNum may be null;
     * equals treats two nulls as matching, and hashCode hashes a null as 0.
     */
    public final Integer sortOrder;
    public final String userCategoryId;
    public final String coverUrl;
    public final Integer streamNum;
    public final long lastSynced;

    public LocalStreamPreference(String credentialId, int streamId, String streamType, String customName, String customIcon, boolean isVisible, boolean syncName, Integer sortOrder, String userCategoryId, String coverUrl, Integer streamNum, long lastSynced) {
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.streamType = streamType;
        this.customName = customName;
        this.customIcon = customIcon;
        this.isVisible = isVisible;
        this.syncName = syncName;
        this.sortOrder = sortOrder;
        this.userCategoryId = userCategoryId;
        this.coverUrl = coverUrl;
        this.streamNum = streamNum;
        this.lastSynced = lastSynced;
    }

    // Bit 0x20 of the mask keeps the current visibility instead of the given one.
    public static LocalStreamPreference copyWith(LocalStreamPreference localStreamPreference, boolean visible, long lastSynced, int mask) {
        // Only bit 0x20 is tested: on a visible row with visible false, mask 0x21 keeps the row
        // visible, while mask 0x01 takes false.
        boolean z2 = (mask & 0x20) != 0 ? localStreamPreference.isVisible : visible;
        String str = localStreamPreference.credentialId;
        String str2 = localStreamPreference.streamType;
        // lastSynced always comes from the argument, whatever the mask; every other field is
        // carried over from the source instance.
        return new LocalStreamPreference(str, localStreamPreference.streamId, str2, localStreamPreference.customName, localStreamPreference.customIcon, z2, localStreamPreference.syncName, localStreamPreference.sortOrder, localStreamPreference.userCategoryId, localStreamPreference.coverUrl, localStreamPreference.streamNum, lastSynced);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without any field being compared.
        if (this == obj) {
            return true;
        }
        // A null argument, or one of another type, fails instanceof and returns false.
        if (!(obj instanceof LocalStreamPreference)) {
            return false;
        }
        LocalStreamPreference localStreamPreference = (LocalStreamPreference) obj;
        // Intrinsics.areEqual checks for null before calling equals, so two null values match and
        // a null never equals a non-null value.
        if (!Intrinsics.areEqual(this.credentialId, localStreamPreference.credentialId)) {
            return false;
        }
        if (this.streamId != localStreamPreference.streamId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamType, localStreamPreference.streamType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customName, localStreamPreference.customName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customIcon, localStreamPreference.customIcon)) {
            return false;
        }
        if (this.isVisible != localStreamPreference.isVisible) {
            return false;
        }
        if (this.syncName != localStreamPreference.syncName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, localStreamPreference.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userCategoryId, localStreamPreference.userCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, localStreamPreference.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamNum, localStreamPreference.streamNum)) {
            return false;
        }
        return this.lastSynced == localStreamPreference.lastSynced;
    }

    @Override
    public final int hashCode() {
        // credentialId is hashed with no null check, so a null credentialId makes hashCode throw
        // NullPointerException. Each step multiplies by 31, and int overflow simply wraps; for a
        // credentialId hash of 2 and streamId 7, this line gives (2*31+7)*31 = 2139.
        int iHashCode = ((this.credentialId.hashCode() * 31) + this.streamId) * 31;
        int withType = M8.a_2.p(this.streamType, iHashCode, 31);
        String str = this.customName;
        int iHashCode2 = (withType + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.customIcon;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so each flag adds
        // one of them.
        int iHashCode3 = (((((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.isVisible ? 1231 : 1237)) * 31) + (this.syncName ? 1231 : 1237)) * 31;
        Integer num = this.sortOrder;
        int iHashCode4 = (iHashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.userCategoryId;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.coverUrl;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num2 = this.streamNum;
        int iHashCode7 = (iHashCode6 + (num2 != null ? num2.hashCode() : 0)) * 31;
        long synced = this.lastSynced;
        // The long is folded by xoring its high half into its low half, as Long.hashCode does: a
        // lastSynced of 2^32+5 gives low bits 5 xor 1 = 4.
        return iHashCode7 + (int) (synced ^ synced >>> 32);
    }

    @Override
    public final String toString() {
        // The text starts with the class name and lists fields as name=value pairs in declaration
        // order, with null fields printed as null.
        StringBuilder sb = new StringBuilder("LocalStreamPreference(credentialId=");
        sb.append(this.credentialId);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", streamType=");
        sb.append(this.streamType);
        sb.append(", customName=");
        sb.append(this.customName);
        sb.append(", customIcon=");
        sb.append(this.customIcon);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(", syncName=");
        sb.append(this.syncName);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", userCategoryId=");
        sb.append(this.userCategoryId);
        sb.append(", coverUrl=");
        sb.append(this.coverUrl);
        sb.append(", streamNum=");
        sb.append(this.streamNum);
        sb.append(", lastSynced=");
        return android.support.v4.media.session.a_2.g(this.lastSynced, ")", sb);
    }
}
