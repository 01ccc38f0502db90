/*
 * Holds an optional stream id and an optional series id, built through the mask constructor that
 * RawContentIdSerializer calls. equals, hashCode and toString cover both fields, with null treated
 * as an ordinary value.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RawContentId {
    public static final RawContentIdCompanion Companion = new RawContentIdCompanion();
    public final Integer streamId;
    public final Integer seriesId;

    // Bit n of mask is set when element n was present in the decoded input; absent elements stay null.
    public RawContentId(final int mask, final Integer streamId, final Integer seriesId) {
        // Example: a mask of 2 (only series_id seen) keeps seriesId and sets streamId to null. A
        // mask of 0, from an empty input, gives two nulls.
        if ((mask & 1) == 0)
            this.streamId = null;
        else
            this.streamId = streamId;
        if ((mask & 2) == 0)
            this.seriesId = null;
        else
            this.seriesId = seriesId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RawContentId))
            return false;
        else {
            final RawContentId id = (RawContentId) other;
            if (!Intrinsics.areEqual(this.streamId, id.streamId))
                return false;
            else if (!Intrinsics.areEqual(this.seriesId, id.seriesId))
                return false;
            else
                return true;
        }
    }

    @Override
    public final int hashCode() {
        int result;
        // Example: streamId 2, seriesId 3 gives 2*31+3=65; streamId 5 with seriesId null gives
        // 155; both null gives 0.
        if (this.streamId == null)
            result = 0;
        else
            result = this.streamId.hashCode();
        if (this.seriesId == null)
            result *= 31;
        else
            result = result * 31 + this.seriesId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Unlike the other records in this package, the closing parenthesis is appended here
        // directly.
        final StringBuilder sb = new StringBuilder("RawContentId(streamId=");
        sb.append(this.streamId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(")");
        return sb.toString();
    }
}
