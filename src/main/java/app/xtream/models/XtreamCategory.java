/*
 * Holds one category record: an id, a name and a parent id. Values come either from
 * XtreamCategorySerializer or from the second constructor. The serializer passes a bit mask of the
 * fields it saw to the first constructor, while the second constructor null-checks both strings.
 * Equality, hashing and text form all cover the same three fields.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class XtreamCategory {

    public static final XtreamCategoryCompanion Companion = new XtreamCategoryCompanion();
    public final String categoryId;
    public final String categoryName;
    public final int parentId;

    // Used when deserializing: category_id and category_name (bits 1 and 2 of seen) are required.
    public XtreamCategory(int seen, int parentId, String categoryId, String categoryName) {
        // seen & 3 must be 3. For example, seen = 5 (category_id and parent_id only) fails. The
        // throw null ensures construction never completes here, even if PluginExceptionsKt.j returns.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, XtreamCategorySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        // Bit 4 marks parent_id. When it is absent, parentId falls back to 0, the same value the
        // serializer leaves out when writing; for example, seen = 3 gives parentId 0.
        if ((seen & 4) == 0) {
            this.parentId = 0;
        } else {
            this.parentId = parentId;
        }
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamCategory)) {
            return false;
        }
        XtreamCategory xtreamCategory = (XtreamCategory) obj;
        // Compares the same three fields that hashCode and toString use.
        return Intrinsics.areEqual(this.categoryId, xtreamCategory.categoryId) && Intrinsics.areEqual(this.categoryName, xtreamCategory.categoryName) && this.parentId == xtreamCategory.parentId;
    }

    @Override
    public final int hashCode() {
        // categoryId.hashCode() is called directly, so a null categoryId would throw here.
        return M8.a_2.p(this.categoryName, this.categoryId.hashCode() * 31, 31) + this.parentId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("XtreamCategory(categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", parentId=");
        return android.support.v4.media.session.a_2.m(sb, this.parentId, ")");
    }

    /**
     * The parameter order is categoryId, parentId, categoryName, which differs from the field
     * order. A null string throws at once.
     */
    public XtreamCategory(String categoryId, int parentId, String categoryName) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }
}
