/*
 * An immutable value that pairs a label with a list of ScoredItem results. Equality, hashing and
 * printing use both fields.
 */
package app.search;

import app.cache.search.ScoredItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResultGroup {
    public final String label;
    public final List<ScoredItem> items;

    public SearchResultGroup(String str, List<ScoredItem> list) {
        // Only items is null-checked at construction.
        Intrinsics.checkNotNullParameter(list, "items");
        this.label = str;
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SearchResultGroup)) return false;
        SearchResultGroup searchResultGroup = (SearchResultGroup) obj;
        // Lists compare by contents. Two groups with equal labels and equal item lists are
        // therefore equal even when the lists are different objects.
        return Intrinsics.areEqual(this.label, searchResultGroup.label) && Intrinsics.areEqual(this.items, searchResultGroup.items);
    }

    public final int hashCode() {
        return this.items.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchResultGroup(label=");
        sb.append(this.label);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
