/*
 * Holds an optional stream id, series id and category id, any of which may be null. The only
 * constructor is the mask form that RawContentCategoryIdSerializer calls after decoding. equals,
 * hashCode and toString all cover the same three fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RawContentCategoryId {
    /**
     * Gives callers access to the shared serializer through Companion.serializer().
     */
    public static final RawContentCategoryIdCompanion Companion = new RawContentCategoryIdCompanion();
    public final Integer streamId;
    public final Integer seriesId;
    public final String categoryId;

    // Bit n of mask is set when element n was present in the decoded input; absent elements stay null.
    public RawContentCategoryId(final int mask, final Integer streamId, final Integer seriesId, final String categoryId) {
        // Example: decoding {"stream_id":12} gives a mask of 1, so seriesId and categoryId are
        // null whatever placeholders were passed. An explicit null in the input sets the bit but
        // still stores null, which matches an absent element.
        if ((mask & 1) == 0)
            this.streamId = null;
        else
            this.streamId = streamId;
        if ((mask & 2) == 0)
            this.seriesId = null;
        else
            this.seriesId = seriesId;
        if ((mask & 4) == 0)
            this.categoryId = null;
        else
            this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RawContentCategoryId))
            return false;
        else {
            final RawContentCategoryId id = (RawContentCategoryId) other;
            // Intrinsics.areEqual treats two nulls as equal, so two all-null ids compare equal.
            if (!Intrinsics.areEqual(this.streamId, id.streamId))
                return false;
            else if (!Intrinsics.areEqual(this.seriesId, id.seriesId))
                return false;
            else if (!Intrinsics.areEqual(this.categoryId, id.categoryId))
                return false;
            else
                return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: streamId 1, seriesId 2, categoryId null: 1*31+2=33, then 33*31=1023, then plus
        // 0. When all three fields are null the hash is 0.
        int categoryIdHash = 0;
        int result;
        if (this.streamId == null)
            result = 0;
        else
            result = this.streamId.hashCode();
        if (this.seriesId == null)
            result = result * 31;
        else
            result = (result * 31) + this.seriesId.hashCode();
        result = result * 31;
        final String category = this.categoryId;
        if (category != null)
            categoryIdHash = category.hashCode();
        return categoryIdHash + result;
    }

    @Override
    public final String toString() {
        // Null fields appear as the text null through StringBuilder.append.
        final StringBuilder sb = new StringBuilder("RawContentCategoryId(streamId=");
        sb.append(this.streamId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", categoryId=");
        return h2.f_2.z(sb, this.categoryId, ")");
    }
}
