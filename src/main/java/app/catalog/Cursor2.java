package app.catalog;

import M8.HashUtils;
import h2.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * A catalog page cursor, built from the parts of a {@code |}-separated cursor string.
 */
public final class Cursor2 {
    /**
     * When built by CatalogCursorParser, updatedAt and primaryId are never blank. secondaryId may
     * be null.
     */
    public final String updatedAt;
    public final String primaryId;

    /** Optional third part of the cursor. */
    public final String secondaryId;

    public Cursor2(String updatedAt, String primaryId, String secondaryId) {
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(primaryId, "primaryId");
        this.updatedAt = updatedAt;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cursor2)) {
            return false;
        }
        Cursor2 cursor = (Cursor2) other;
        if (!Intrinsics.areEqual(this.updatedAt, cursor.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryId, cursor.primaryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryId, cursor.secondaryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines updatedAt, then primaryId, then secondaryId with multiplier 31. A null
        // secondaryId counts as 0.
        int hash = HashUtils.hashWith(this.primaryId, this.updatedAt.hashCode() * 31, 31);
        String secondaryId = this.secondaryId;
        return hash + (secondaryId == null ? 0 : secondaryId.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name is Cursor, not Cursor2.
        StringBuilder sb = new StringBuilder("Cursor(updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", primaryId=");
        sb.append(this.primaryId);
        sb.append(", secondaryId=");
        return TextFormatter.joinParts(sb, this.secondaryId, ")");
    }
}
