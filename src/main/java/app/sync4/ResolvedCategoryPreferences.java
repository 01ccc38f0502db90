/*
 * Groups two ArrayLists, localRows and updates, into one result with value equality; equals,
 * hashCode and toString each use both lists.
 */
package app.sync4;

import java.util.ArrayList;

public final class ResolvedCategoryPreferences {
    public final ArrayList localRows;
    public final ArrayList updates;

    /**
     * There are no null checks here, but equals and hashCode call methods on both lists, so
     * callers must pass non-null lists.
     */
    public ResolvedCategoryPreferences(ArrayList localRows, ArrayList updates) {
        this.localRows = localRows;
        this.updates = updates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResolvedCategoryPreferences) {
            ResolvedCategoryPreferences resolvedCategoryPreferences = (ResolvedCategoryPreferences) obj;
            if (this.localRows.equals(resolvedCategoryPreferences.localRows) && this.updates.equals(resolvedCategoryPreferences.updates)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: two empty lists hash to 1 each, so 1 * 31 + 1 = 32; the order matters, because
        // localRows carries the factor.
        return this.updates.hashCode() + (this.localRows.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ResolvedCategoryPreferences(localRows=" + this.localRows + ", updates=" + this.updates + ")";
    }
}
