/*
 * Immutable pair of a map and the long time at which it was fetched, compared, hashed and printed
 * by both fields. Two entries with equal maps but different times are different entries.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PrefCacheEntry<T extends Map> {

    public final T map;

    public final long fetchedAt;

    public PrefCacheEntry(T map, long j6) {
        // A null map is rejected here with an exception, which lets hashCode call map.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.fetchedAt = j6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefCacheEntry)) {
            return false;
        }
        PrefCacheEntry prefCacheEntry = (PrefCacheEntry) obj;
        return Intrinsics.areEqual(this.map, prefCacheEntry.map) && this.fetchedAt == prefCacheEntry.fetchedAt;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.map.hashCode() * 31;
        long j6 = this.fetchedAt;
        // Folds the 64-bit time into an int by XOR-ing its high and low halves. For fetchedAt =
        // (1L << 32) + 5 that gives 1 ^ 5 = 4, which is added to the map hash times 31.
        return iHashCode + ((int) (j6 ^ (j6 >>> 32)));
    }

    @Override
    public final String toString() {
        return "PrefCacheEntry(map=" + this.map + ", fetchedAt=" + this.fetchedAt + ")";
    }
}
