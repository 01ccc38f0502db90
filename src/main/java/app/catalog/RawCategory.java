/*
 * Deserialized category record: a required id, name and content type, an int parent id that
 * defaults to 0, and optional sync and update time strings. RawCategorySerializer builds it
 * through the mask constructor, which throws when a required field is missing.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RawCategory {

    /**
     * Entry point for the generated serializer, reached as RawCategory.Companion.serializer().
     */
    public static final RawCategoryCompanion Companion = new RawCategoryCompanion();

    public final String categoryId;

    public final String categoryName;

    public final int contentType;

    public final int parentId;

    public final String syncedAt;

    public final String updatedAt;

    /**
     * Mask bits: 1 id, 2 name, 4 parent id, 8 content type, 16 synced at, 32 updated at. The
     * required mask 11 is 1 + 2 + 8. For example, mask 7 gives 7 & 11 = 3, so content type is
     * missing and construction fails.
     */
    public RawCategory(int i, String str, String str2, int i9, int i10, String str3, String str4) {
        // The required fields (id, name, content type) must be present in the seen mask.
        if (11 != (i & 11)) {
            // The throw after PluginExceptionsKt.j runs only if that call returns.
            PluginExceptionsKt.throwMissingFieldException(i, 11, RawCategorySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categoryId = str;
        this.categoryName = str2;
        // Without bit 4 the parent id becomes 0, which is the same value serialize treats as a
        // default and may leave out.
        if ((i & 4) == 0) {
            this.parentId = 0;
        } else {
            this.parentId = i9;
        }
        this.contentType = i10;
        // Absent time fields become null, while a present one keeps the passed string.
        if ((i & 16) == 0) {
            this.syncedAt = null;
        } else {
            this.syncedAt = str3;
        }
        if ((i & 32) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = str4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawCategory)) {
            return false;
        }
        RawCategory rawCategory = (RawCategory) obj;
        // All six fields must match for equality, and a parent id of 0 that came from the default
        // equals an explicit 0.
        return Intrinsics.areEqual(this.categoryId, rawCategory.categoryId) && Intrinsics.areEqual(this.categoryName, rawCategory.categoryName) && this.parentId == rawCategory.parentId && this.contentType == rawCategory.contentType && Intrinsics.areEqual(this.syncedAt, rawCategory.syncedAt) && Intrinsics.areEqual(this.updatedAt, rawCategory.updatedAt);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.categoryId.hashCode() * 31;
        int iHashCode2 = ((M8.a_2.p(this.categoryName, iHashCode, 31) + this.parentId) * 31 + this.contentType) * 31;
        String str = this.syncedAt;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.updatedAt;
        return iHashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RawCategory(categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", syncedAt=");
        sb.append(this.syncedAt);
        sb.append(", updatedAt=");
        return h2.f_2.z(sb, this.updatedAt, ")");
    }
}
