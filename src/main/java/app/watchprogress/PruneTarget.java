/*
 * Two-field value compared on both fields. Its hash encodes the flag as 1231 for true and 1237 for
 * false, as Boolean.hashCode does.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Prune state of an item: whether the catalog knows it, and the id
 * of its successor, or null when there is none.
 */
public final class PruneTarget {

    public final boolean isCatalogKnown;

    public final String successorId;

    public PruneTarget(boolean isCatalogKnown, String successorId) {
        this.isCatalogKnown = isCatalogKnown;
        this.successorId = successorId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PruneTarget)) {
            return false;
        }
        PruneTarget other = (PruneTarget) o;
        if (isCatalogKnown != other.isCatalogKnown) {
            return false;
        }
        // areEqual treats two nulls as equal, so two targets that both lack a successor match when
        // isCatalogKnown is the same.
        if (!Intrinsics.areEqual(successorId, other.successorId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a known target with no successor hashes to 1231*31 + 0 = 38161.
        int result = (isCatalogKnown ? 1231 : 1237) * 31;
        String successorId = this.successorId;
        return result + (successorId == null ? 0 : successorId.hashCode());
    }

    @Override
    public final String toString() {
        return "PruneTarget(isCatalogKnown=" + isCatalogKnown + ", successorId=" + successorId + ")";
    }

}
