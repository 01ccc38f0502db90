package app.catalog;

import M8.HashUtils;
import h2.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * A catalog page cursor, built from the parts of a {@code |}-separated cursor string.
 */
public final class PageCursor {
    /**
     * When built by CatalogCursorParser, updatedAt and lastId are never blank. lastType may
     * be null.
     */
    public final String updatedAt;
    public final String lastId;

    /** Optional third part of the cursor. */
    public final String lastType;

    public PageCursor(String updatedAt, String lastId, String lastType) {
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(lastId, "lastId");
        this.updatedAt = updatedAt;
        this.lastId = lastId;
        this.lastType = lastType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageCursor)) {
            return false;
        }
        PageCursor cursor = (PageCursor) other;
        if (!Intrinsics.areEqual(this.updatedAt, cursor.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastId, cursor.lastId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastType, cursor.lastType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines updatedAt, then lastId, then lastType with multiplier 31. A null
        // lastType counts as 0.
        int hash = HashUtils.hashWith(this.lastId, this.updatedAt.hashCode() * 31, 31);
        String lastType = this.lastType;
        return hash + (lastType == null ? 0 : lastType.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name is Cursor, not PageCursor.
        StringBuilder sb = new StringBuilder("Cursor(updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", lastId=");
        sb.append(this.lastId);
        sb.append(", lastType=");
        return TextFormatter.joinParts(sb, this.lastType, ")");
    }
}
