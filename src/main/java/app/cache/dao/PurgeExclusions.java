/*
 * Bundles three required id sets, for live, vod and series entries, into one immutable value with
 * set-based equality.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class PurgeExclusions {
    /**
     * Declared as Object, but the constructor only accepts Set values, so equals and hashCode
     * dispatch to the sets' own implementations.
     */
    public final Object liveIds;
    public final Object seriesIds;
    public final Object vodIds;

    public PurgeExclusions(Set liveIds, Set vodIds, Set seriesIds) {
        Intrinsics.checkNotNullParameter(liveIds, "liveIds");
        Intrinsics.checkNotNullParameter(vodIds, "vodIds");
        Intrinsics.checkNotNullParameter(seriesIds, "seriesIds");
        this.liveIds = liveIds;
        this.vodIds = vodIds;
        this.seriesIds = seriesIds;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurgeExclusions) {
                PurgeExclusions purgeExclusions = (PurgeExclusions) obj;
                if (Intrinsics.areEqual(this.liveIds, purgeExclusions.liveIds) && Intrinsics.areEqual(this.vodIds, purgeExclusions.vodIds) && Intrinsics.areEqual(this.seriesIds, purgeExclusions.seriesIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Expands to liveIds*961 + vodIds*31 + seriesIds, so the result depends on which set sits
        // in which field.
        return this.seriesIds.hashCode() + ((this.vodIds.hashCode() + (this.liveIds.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PurgeExclusions(liveIds=" + this.liveIds + ", vodIds=" + this.vodIds + ", seriesIds=" + this.seriesIds + ")";
    }
}
