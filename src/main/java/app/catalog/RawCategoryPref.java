/*
 * Holds one category's display preferences, keyed by its xtream id: an optional custom name, a
 * visibility flag, an optional sort position and an optional content sort mode. Instances are
 * built either by the plain constructor or by RawCategoryPrefSerializer's decode path through the
 * mask constructor, which rejects a missing xtream id and fills in defaults for the other absent
 * elements. equals, hashCode and toString all use the same five fields in declaration order.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RawCategoryPref {
    /**
     * Gives callers access to the shared serializer through
     * RawCategoryPref.Companion.serializer().
     */
    public static final RawCategoryPrefCompanion Companion = new RawCategoryPrefCompanion();
    public final String xtreamId;
    public final String customName;
    /**
     * On the decode path an absent visible becomes 1, and the serializer leaves out the value 1
     * unless defaults are forced, so 1 acts as the default on both sides; any other int, such as
     * 0, is stored and written as given.
     */
    public final int visible;
    public final Integer sortOrder;
    public final String contentSortMode;

    /**
     * Only xtreamId is checked for null here. The other references may be null, and visible is
     * taken as passed, with no default and no range check, so callers must supply it.
     */
    public RawCategoryPref(final String xtreamId, final String customName, final int visible, final Integer sortOrder, final String contentSortMode) {
        Intrinsics.checkNotNullParameter(xtreamId, "xtreamId");
        this.xtreamId = xtreamId;
        this.customName = customName;
        this.visible = visible;
        this.sortOrder = sortOrder;
        this.contentSortMode = contentSortMode;
    }

    // Bit n of mask is set when element n was present in the decoded input; absent elements take their defaults.
    public RawCategoryPref(final int mask, final String xtreamId, final String customName, final int visible, final Integer sortOrder, final String contentSortMode) {
        // Bit 0 is xtream_id, the only required element. PluginExceptionsKt.j receives the mask, the required
        // bits and the descriptor. Should it return, throw null still aborts with a
        // NullPointerException.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, RawCategoryPrefSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.xtreamId = xtreamId;
            // Example: decoding {"xtream_id":"7","visible":0} sets bits 1 and 4 for a mask of 5,
            // so customName, sortOrder and contentSortMode become null and visible stays 0. With
            // visible left out the mask is 1 and visible becomes 1.
            if ((mask & 2) == 0)
                this.customName = null;
            else
                this.customName = customName;
            if ((mask & 4) == 0)
                this.visible = 1;
            else
                this.visible = visible;
            if ((mask & 8) == 0)
                this.sortOrder = null;
            else
                this.sortOrder = sortOrder;
            if ((mask & 16) == 0)
                this.contentSortMode = null;
            else
                this.contentSortMode = contentSortMode;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RawCategoryPref))
            return false;
        else {
            final RawCategoryPref pref = (RawCategoryPref) other;
            // Intrinsics.areEqual treats two nulls as equal, so preferences that differ only by
            // having the same absent fields still compare equal.
            if (!Intrinsics.areEqual(this.xtreamId, pref.xtreamId))
                return false;
            else if (!Intrinsics.areEqual(this.customName, pref.customName))
                return false;
            else if (this.visible != pref.visible)
                return false;
            else if (!Intrinsics.areEqual(this.sortOrder, pref.sortOrder))
                return false;
            else if (!Intrinsics.areEqual(this.contentSortMode, pref.contentSortMode))
                return false;
            else
                return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the factor 31, and null fields add 0. Example: xtreamId "a"
        // (hash 97), visible 1, the rest null: 97*31=3007, then (3007+0)*31+1=93218, then
        // *31=2889758, then (2889758+0)*31=89582498, and the null mode adds nothing. Overflow
        // wraps silently.
        int result = this.xtreamId.hashCode() * 31;
        int customNameHash;
        if (this.customName == null)
            customNameHash = 0;
        else
            customNameHash = this.customName.hashCode();
        result = ((result + customNameHash) * 31 + this.visible) * 31;
        int sortOrderHash;
        if (this.sortOrder == null)
            sortOrderHash = 0;
        else
            sortOrderHash = this.sortOrder.hashCode();
        result = (result + sortOrderHash) * 31;
        final String mode = this.contentSortMode;
        if (mode != null)
            result += mode.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes null fields as the text null, so absent values are shown
        // rather than skipped.
        final StringBuilder sb = new StringBuilder("RawCategoryPref(xtreamId=");
        sb.append(this.xtreamId);
        sb.append(", customName=");
        sb.append(this.customName);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", contentSortMode=");
        return h2.f_2.z(sb, this.contentSortMode, ")");
    }
}
