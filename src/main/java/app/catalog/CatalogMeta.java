/*
 * Holds the paging metadata of a catalog response: page size, whether more pages follow, a sync
 * stamp and an optional last id. CatalogMetaSerializer decodes the elements and passes a bit mask
 * of the ones it saw to the first constructor, which rejects input lacking any of the three
 * required elements. The second constructor builds a value directly with a fixed page size.
 */
package app.catalog;

import kotlinx.serialization.internal.PluginExceptionsKt;

import M8.HashUtils;
import h2.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The {@code meta} object of a {@link CatalogResponse}.
 */
@Serializable
public final class CatalogMeta {
    public static final CatalogMetaCompanion Companion = new CatalogMetaCompanion();
    public final int pageSize;
    public final boolean hasMore;
    public final String syncedAt;

    /**
     * Optional element; {@code null} when it is missing from the serialized form.
     */
    public final String lastId;

    /**
     * Bits of seenMask are 1 pageSize, 2 hasMore, 4 syncedAt and 8 lastId, and masking with 7
     * tests the three required bits. For example, mask 13 (1+4+8) gives 5, not 7, so the missing
     * hasMore is reported and no field is assigned. throwMissingFieldException always throws; the
     * throw null only ends the branch for the compiler.
     */
    public CatalogMeta(int seenMask, int pageSize, boolean hasMore, String syncedAt, String lastId) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, CatalogMetaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pageSize = pageSize;
        this.hasMore = hasMore;
        this.syncedAt = syncedAt;
        // With bit 8 clear the lastId argument is ignored and the field is null, even if a
        // non-null value was passed.
        if ((seenMask & 8) == 0) {
            this.lastId = null;
        } else {
            this.lastId = lastId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogMeta)) {
            return false;
        }
        int pageSize = this.pageSize;
        CatalogMeta that = (CatalogMeta) other;
        if (pageSize != that.pageSize) {
            return false;
        }
        if (this.hasMore != that.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncedAt, that.syncedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastId, that.lastId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean uses for true and false; the sum is scaled by
        // 31 before syncedAt is folded in.
        int prefix = ((this.pageSize * 31) + (this.hasMore ? 1231 : 1237)) * 31;
        int hash = HashUtils.hashWith(this.syncedAt, prefix, 31);
        String lastId = this.lastId;
        return hash + (lastId == null ? 0 : lastId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogMeta(pageSize=");
        sb.append(this.pageSize);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", syncedAt=");
        sb.append(this.syncedAt);
        sb.append(", lastId=");
        return TextFormatter.joinParts(sb, this.lastId, ")");
    }

    /**
     * Bypasses the mask checks: page size is fixed at 500 and syncedAt is a fixed non-null
     * literal, so only hasMore and lastId vary.
     */
    public CatalogMeta(boolean hasMore, String lastId) {
        this.pageSize = 500;
        this.hasMore = hasMore;
        this.syncedAt = "";
        this.lastId = lastId;
    }
}
