/*
 * Pairs two id lists, deletableIds and serverPresentIds, in one result held in final fields.
 * Equality, hash and text form all derive from both lists, so two verdicts match only when each
 * pair of lists is equal.
 */
package app.sync4;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RemovalVerdict {
    public final List deletableIds;
    public final List serverPresentIds;

    public RemovalVerdict(List deletableIds, List serverPresentIds) {
        // Both lists are required; a null fails here, so equals and hashCode can call methods on
        // them without checks.
        Intrinsics.checkNotNullParameter(deletableIds, "deletableIds");
        Intrinsics.checkNotNullParameter(serverPresentIds, "serverPresentIds");
        this.deletableIds = deletableIds;
        this.serverPresentIds = serverPresentIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemovalVerdict)) {
            return false;
        }
        RemovalVerdict other = (RemovalVerdict) o;
        if (!Intrinsics.areEqual(this.deletableIds, other.deletableIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverPresentIds, other.serverPresentIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.deletableIds.hashCode();
        // Example: two empty lists each hash to 1, giving 1 * 31 + 1 = 32.
        return this.serverPresentIds.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "RemovalVerdict(deletableIds=" + this.deletableIds + ", serverPresentIds=" + this.serverPresentIds + ")";
    }
}
