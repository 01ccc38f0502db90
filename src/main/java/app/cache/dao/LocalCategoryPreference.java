/*
 * Immutable value record holding the credential id, Xtream id and category type strings with a
 * custom name, visibility, sort order, content sort mode and last sync time. equals, hashCode and
 * toString all use the same eight fields, so two records compare equal only when every field
 * matches.
 */
package app.cache.dao;

import app.hash.HashMixer;

import kotlin.jvm.internal.Intrinsics;

public final class LocalCategoryPreference {
    public final String categoryType;
    public final String contentSortMode;
    public final String credentialId;
    public final boolean isVisible;
    public final long lastSynced;
    public final String customName;
    public final int sortOrder;
    public final String xtreamId;

    /**
     * Takes sortOrder and lastSynced first, unlike the field order the other methods use. Every
     * string except customName is checked, and a null one makes the constructor throw. customName
     * may be null.
     */
    public LocalCategoryPreference(int sortOrder, long lastSynced, String credentialId, String xtreamId, String categoryType, String customName, String contentSortMode, boolean isVisible) {
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(xtreamId, "xtreamId");
        Intrinsics.checkNotNullParameter(categoryType, "categoryType");
        Intrinsics.checkNotNullParameter(contentSortMode, "contentSortMode");
        this.credentialId = credentialId;
        this.xtreamId = xtreamId;
        this.categoryType = categoryType;
        this.customName = customName;
        this.isVisible = isVisible;
        this.sortOrder = sortOrder;
        this.contentSortMode = contentSortMode;
        this.lastSynced = lastSynced;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalCategoryPreference)) {
            return false;
        }
        LocalCategoryPreference localCategoryPreference = (LocalCategoryPreference) obj;
        return Intrinsics.areEqual(this.credentialId, localCategoryPreference.credentialId) && Intrinsics.areEqual(this.xtreamId, localCategoryPreference.xtreamId) && Intrinsics.areEqual(this.categoryType, localCategoryPreference.categoryType) && Intrinsics.areEqual(this.customName, localCategoryPreference.customName) && this.isVisible == localCategoryPreference.isVisible && this.sortOrder == localCategoryPreference.sortOrder && Intrinsics.areEqual(this.contentSortMode, localCategoryPreference.contentSortMode) && this.lastSynced == localCategoryPreference.lastSynced;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order credentialId, xtreamId, categoryType, customName,
        // isVisible, sortOrder, contentSortMode and lastSynced, with multiplier 31 at each step. A
        // null customName adds 0, and isVisible adds 1231 or 1237, the values Boolean.hashCode
        // gives for true and false.
        int partial = HashMixer.mix(this.categoryType, HashMixer.mix(this.xtreamId, this.credentialId.hashCode() * 31, 31), 31);
        String str = this.customName;
        int combined = HashMixer.mix(this.contentSortMode, (((((partial + (str == null ? 0 : str.hashCode())) * 31) + (this.isVisible ? 1231 : 1237)) * 31) + this.sortOrder) * 31, 31);
        long synced = this.lastSynced;
        // The long is folded by XORing its high half into its low half. For example, lastSynced
        // 0x100000002 gives 1 ^ 0x100000002, whose low 32 bits are 3.
        return combined + ((int) (synced ^ (synced >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocalCategoryPreference(credentialId=");
        builder.append(this.credentialId);
        builder.append(", xtreamId=");
        builder.append(this.xtreamId);
        builder.append(", categoryType=");
        builder.append(this.categoryType);
        builder.append(", customName=");
        builder.append(this.customName);
        builder.append(", isVisible=");
        builder.append(this.isVisible);
        builder.append(", sortOrder=");
        builder.append(this.sortOrder);
        builder.append(", contentSortMode=");
        builder.append(this.contentSortMode);
        builder.append(", lastSynced=");
        return android.support.v4.media.session.a_2.g(this.lastSynced, ")", builder);
    }
}
