/*
 * Holds one category preference change as an immutable value with field-by-field equality, hashing
 * and a text form. equals and hashCode read the same eight fields, so two updates that agree on
 * every field, serverUpdatedAt included, are interchangeable as map keys or set members.
 */
package app.cache.dao;

import M8.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPrefUpdate {
    public final String categoryId;
    public final String contentType;
    public final boolean isVisible;
    public final String customCategoryName;
    public final int sortOrder;
    public final String credentialId;
    public final String contentSortMode;
    public final long serverUpdatedAt;

    /**
     * Argument order differs from field order: sortOrder and serverUpdatedAt come first and
     * isVisible comes last. categoryId, credentialId and contentSortMode fail fast on null, while
     * contentType and customCategoryName are accepted as null.
     */
    public CategoryPrefUpdate(int sortOrder, long serverUpdatedAt, String categoryId, String contentType, String customCategoryName, String credentialId, String contentSortMode, boolean isVisible) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(contentSortMode, "contentSortMode");
        this.categoryId = categoryId;
        this.contentType = contentType;
        this.isVisible = isVisible;
        this.customCategoryName = customCategoryName;
        this.sortOrder = sortOrder;
        this.credentialId = credentialId;
        this.contentSortMode = contentSortMode;
        this.serverUpdatedAt = serverUpdatedAt;
    }

    /**
     * Compares all eight fields. The String fields use null-tolerant equality, so two null
     * contentType values count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryPrefUpdate)) {
            return false;
        }
        CategoryPrefUpdate categoryPrefUpdate = (CategoryPrefUpdate) obj;
        if (!Intrinsics.areEqual(this.categoryId, categoryPrefUpdate.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, categoryPrefUpdate.contentType)) {
            return false;
        }
        if (this.isVisible != categoryPrefUpdate.isVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customCategoryName, categoryPrefUpdate.customCategoryName)) {
            return false;
        }
        if (this.sortOrder != categoryPrefUpdate.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credentialId, categoryPrefUpdate.credentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentSortMode, categoryPrefUpdate.contentSortMode)) {
            return false;
        }
        if (this.serverUpdatedAt != categoryPrefUpdate.serverUpdatedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The boolean adds 1231 for true
        // and 1237 for false, as Boolean.hashCode does.
        int m = (HashUtils.combineHash(this.contentType, this.categoryId.hashCode() * 31, 31) + (this.isVisible ? 1231 : 1237)) * 31;
        String str = this.customCategoryName;
        // A null customCategoryName adds 0.
        int hashCode = str == null ? 0 : str.hashCode();
        long updatedAt = this.serverUpdatedAt;
        // The long is folded like Long.hashCode. For serverUpdatedAt 4294967301 (2^32 + 5), the
        // shift gives 1, the xor gives 4294967300 and the int cast keeps 4. Products wrap on
        // overflow, which only changes the hash value.
        return HashUtils.combineHash(this.contentSortMode, HashUtils.combineHash(this.credentialId, (((m + hashCode) * 31) + this.sortOrder) * 31, 31), 31) + ((int) (updatedAt ^ (updatedAt >>> 32)));
    }

    public final String toString() {
        // Fields are printed in declaration order, not in constructor order.
        StringBuilder sb2 = new StringBuilder("CategoryPrefUpdate(categoryId=");
        sb2.append(this.categoryId);
        sb2.append(", contentType=");
        sb2.append(this.contentType);
        sb2.append(", isVisible=");
        sb2.append(this.isVisible);
        sb2.append(", customCategoryName=");
        sb2.append(this.customCategoryName);
        sb2.append(", sortOrder=");
        sb2.append(this.sortOrder);
        sb2.append(", credentialId=");
        sb2.append(this.credentialId);
        sb2.append(", contentSortMode=");
        sb2.append(this.contentSortMode);
        sb2.append(", serverUpdatedAt=");
        return android.support.v4.media.session.a_2.g(this.serverUpdatedAt, ")", sb2);
    }
}
