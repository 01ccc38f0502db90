/*
 * An immutable value that pairs a removed search-history term with the index it was removed from.
 * Equality, hashing and printing all use both fields.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

public final class PendingHistoryAnchor {
    public final String removedTerm;
    public final int removedIndex;

    public PendingHistoryAnchor(String str, int i) {
        // A null term throws here at construction, so hashCode can call removedTerm.hashCode()
        // without its own null check.
        Intrinsics.checkNotNullParameter(str, "removedTerm");
        this.removedTerm = str;
        this.removedIndex = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PendingHistoryAnchor)) return false;
        PendingHistoryAnchor pendingHistoryAnchor = (PendingHistoryAnchor) obj;
        return Intrinsics.areEqual(this.removedTerm, pendingHistoryAnchor.removedTerm) && this.removedIndex == pendingHistoryAnchor.removedIndex;
    }

    public final int hashCode() {
        // For a term whose hash is h and an index of 3, this gives h * 31 + 3.
        return (removedTerm.hashCode() * 31) + this.removedIndex;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingHistoryAnchor(removedTerm=");
        sb.append(this.removedTerm);
        sb.append(", removedIndex=");
        sb.append(this.removedIndex);
        sb.append(")");
        return sb.toString();
    }
}
