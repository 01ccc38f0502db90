/*
 * Immutable value holding a category's id, name and content type, all three required non-null.
 * equals and hashCode both use every field, so two instances are equal exactly when the three
 * strings match. toString prints the fields in declaration order.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import M8.HashUtils;
import h2.TextFormatter;

public final class CachedCategoryName {

    public final String categoryId;

    public final String categoryName;

    public final String contentType;

    /**
     * The null checks run before any assignment, so a null argument throws and no partly built
     * object is left behind.
     */
    public CachedCategoryName(String categoryId, String categoryName, String contentType) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.contentType = contentType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedCategoryName)) {
            return false;
        }
        CachedCategoryName cachedCategoryName = (CachedCategoryName) obj;
        return Intrinsics.areEqual(this.categoryId, cachedCategoryName.categoryId) && Intrinsics.areEqual(this.categoryName, cachedCategoryName.categoryName) && Intrinsics.areEqual(this.contentType, cachedCategoryName.contentType);
    }

    public final int hashCode() {
        // The hash is built in field order: categoryId's hash times 31 is passed with categoryName
        // to HashUtils.combine, and contentType's hash is added last with no further multiply.
        return this.contentType.hashCode() + HashUtils.combine(this.categoryName, this.categoryId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedCategoryName(categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", contentType=");
        return TextFormatter.appendWith(sb, this.contentType, ")");
    }
}
