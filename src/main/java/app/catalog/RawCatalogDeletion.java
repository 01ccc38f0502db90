/*
 * Deserialized record of one catalog deletion: an int content type, a long item id and an optional
 * deletion time string. RawCatalogDeletionSerializer builds it through the mask constructor, which
 * rejects input that lacks either number and leaves the time null when it is absent.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RawCatalogDeletion {

    /**
     * Entry point for the generated serializer, reached as
     * RawCatalogDeletion.Companion.serializer().
     */
    public static final RawCatalogDeletionCompanion Companion = new RawCatalogDeletionCompanion();

    public final int contentType;

    public final String deletedAt;

    public final long itemId;

    /**
     * The bits of the mask record which fields were decoded: 1 is content type, 2 is item id and 4
     * is deletion time. A mask of 7 keeps all three values, while a mask of 3 keeps the two
     * numbers and leaves the time null.
     */
    public RawCatalogDeletion(int i, int i9, long j6, String str) {
        // Both required fields must be present in the seen mask.
        if (3 != (i & 3)) {
            // For example, mask 1 (no item id) reaches PluginExceptionsKt.j with expected mask 3; the throw
            // after it runs only if that call returns.
            PluginExceptionsKt.throwMissingFieldException(i, 3, RawCatalogDeletionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentType = i9;
        this.itemId = j6;
        if ((i & 4) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawCatalogDeletion)) {
            return false;
        }
        RawCatalogDeletion rawCatalogDeletion = (RawCatalogDeletion) obj;
        // Two deletions are equal only when content type, item id and deletion time all match; a
        // null time matches only another null.
        return this.contentType == rawCatalogDeletion.contentType && this.itemId == rawCatalogDeletion.itemId && Intrinsics.areEqual(this.deletedAt, rawCatalogDeletion.deletedAt);
    }

    @Override
    public final int hashCode() {
        int i = this.contentType * 31;
        long j6 = this.itemId;
        int i9 = (i + ((int) (j6 ^ (j6 >>> 32)))) * 31;
        String str = this.deletedAt;
        return i9 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RawCatalogDeletion(contentType=");
        sb.append(this.contentType);
        sb.append(", itemId=");
        sb.append(this.itemId);
        sb.append(", deletedAt=");
        return h2.f_2.z(sb, this.deletedAt, ")");
    }
}
