/*
 * Holds one cached category row as an immutable value. The constructor rejects null for the five
 * non-nullable text fields, and copy builds a changed instance from a bit mask. equals, hashCode
 * and toString all cover the same ten fields. customCategoryName is the only reference field
 * allowed to be null.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtils;

public final class CachedCategory {
    public final String categoryId;
    public final String categoryName;
    public final int parentId;
    public final String contentType;
    public final String customCategoryName;
    public final boolean isVisible;
    public final int sortOrder;
    public final String credentialId;
    public final String contentSortMode;
    public final long lastUpdated;

    /**
     * If categoryId, categoryName, contentType, credentialId or contentSortMode is null,
     * checkNotNullParameter throws before any field is assigned. customCategoryName may be null.
     */
    public CachedCategory(String categoryId, String categoryName, int parentId, String contentType, String customCategoryName, boolean isVisible, int sortOrder, String credentialId, String contentSortMode, long lastUpdated) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(contentSortMode, "contentSortMode");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.contentType = contentType;
        this.customCategoryName = customCategoryName;
        this.isVisible = isVisible;
        this.sortOrder = sortOrder;
        this.credentialId = credentialId;
        this.contentSortMode = contentSortMode;
        this.lastUpdated = lastUpdated;
    }

    /**
     * Each set mask bit keeps that field from $this instead of taking the argument: 2
     * categoryName, 4 parentId, 16 customCategoryName, 32 isVisible, 64 sortOrder, 256
     * contentSortMode, 512 lastUpdated. categoryId, contentType and credentialId have no argument
     * and always come from $this. Example: to change only sortOrder, pass mask 822
     * (2+4+16+32+256+512) with the new sortOrder; the other arguments are then ignored.
     */
    public static CachedCategory copy(CachedCategory $this, String categoryName, int parentId, String customCategoryName, boolean isVisible, int sortOrder, String contentSortMode, long lastUpdated, int mask) {
        String categoryName2 = (mask & 2) != 0 ? $this.categoryName : categoryName;
        int parentId2 = (mask & 4) != 0 ? $this.parentId : parentId;
        String customCategoryName2 = (mask & 16) != 0 ? $this.customCategoryName : customCategoryName;
        boolean isVisible2 = (mask & 32) != 0 ? $this.isVisible : isVisible;
        int sortOrder2 = (mask & 64) != 0 ? $this.sortOrder : sortOrder;
        String contentSortMode2 = (mask & 256) != 0 ? $this.contentSortMode : contentSortMode;
        long lastUpdated2 = (mask & 512) != 0 ? $this.lastUpdated : lastUpdated;
        String categoryId = $this.categoryId;
        // These checks repeat the constructor's. A null categoryName or contentSortMode argument
        // throws only when its mask bit is clear, since otherwise the value from $this is used.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName2, "categoryName");
        String contentType = $this.contentType;
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        String credentialId = $this.credentialId;
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(contentSortMode2, "contentSortMode");
        return new CachedCategory(categoryId, categoryName2, parentId2, contentType, customCategoryName2, isVisible2, sortOrder2, credentialId, contentSortMode2, lastUpdated2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedCategory)) {
            return false;
        }
        CachedCategory that = (CachedCategory) other;
        String str = that.categoryId;
        // All ten fields must match. Intrinsics.areEqual treats two null customCategoryName values
        // as equal and a null against a non-null as unequal.
        return Intrinsics.areEqual(this.categoryId, str) && Intrinsics.areEqual(this.categoryName, that.categoryName) && this.parentId == that.parentId && Intrinsics.areEqual(this.contentType, that.contentType) && Intrinsics.areEqual(this.customCategoryName, that.customCategoryName) && this.isVisible == that.isVisible && this.sortOrder == that.sortOrder && Intrinsics.areEqual(this.credentialId, that.credentialId) && Intrinsics.areEqual(this.contentSortMode, that.contentSortMode) && this.lastUpdated == that.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, with multiplier 31 between steps. A null
        // customCategoryName contributes 0.
        int result = this.categoryId.hashCode() * 31;
        result = (HashUtils.hashCombine(this.categoryName, result, 31) + Integer.hashCode(this.parentId)) * 31;
        result = HashUtils.hashCombine(this.contentType, result, 31);
        String str = this.customCategoryName;
        result = (((result + (str != null ? str.hashCode() : 0)) * 31
                + Boolean.hashCode(this.isVisible)) * 31
                + Integer.hashCode(this.sortOrder)) * 31;
        result = HashUtils.hashCombine(this.credentialId, result, 31);
        result = HashUtils.hashCombine(this.contentSortMode, result, 31);
        return result + Long.hashCode(this.lastUpdated);
    }

    @Override
    public final String toString() {
        return "CachedCategory(categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ", parentId=" + this.parentId + ", contentType=" + this.contentType + ", customCategoryName=" + this.customCategoryName + ", isVisible=" + this.isVisible + ", sortOrder=" + this.sortOrder + ", credentialId=" + this.credentialId + ", contentSortMode=" + this.contentSortMode + ", lastUpdated=" + this.lastUpdated + ")";
    }
}
