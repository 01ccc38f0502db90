/*
 * Value holder pairing a provider name with its list of categories, with equality, hashing and
 * text form based on both fields.
 */
package app.player2;

import java.util.List;

public final class CategoryProviderGroup {
    public final String providerName;
    public final List categories;

    public CategoryProviderGroup(String str, List list) {
        // Only the name is checked for null here; the list is stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "providerName");
        this.providerName = str;
        this.categories = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryProviderGroup)) {
            return false;
        }
        CategoryProviderGroup categoryProviderGroup = (CategoryProviderGroup) obj;
        // List equality compares elements in order, so groups built from different list objects
        // with the same contents are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.providerName, categoryProviderGroup.providerName) && kotlin.jvm.internal.Intrinsics.areEqual(this.categories, categoryProviderGroup.categories);
    }

    @Override
    public final int hashCode() {
        return this.categories.hashCode() + (this.providerName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CategoryProviderGroup(providerName=" + this.providerName + ", categories=" + this.categories + ")";
    }
}
