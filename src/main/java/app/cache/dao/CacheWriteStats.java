/*
 * Holds three counts from a cache write (inserted, changed and unchanged rows) as an immutable
 * value that can be summed with plus and compared by value.
 */
package app.cache.dao;

import android.support.v4.media.session.a_2;

public final class CacheWriteStats {

    /**
     * 7 has the 2 bit set, so this goes through the two-argument constructor and yields (0, 0, 0).
     */
    public static final CacheWriteStats EMPTY = new CacheWriteStats(0, 7);
    public final int changed;
    public final int inserted;
    public final int unchanged;

    // Bit 2 of the mask selects the default value for "changed".
    public CacheWriteStats(int changed, int mask) {
        // Only changed can be nonzero here, because inserted and unchanged are always 0. For
        // example, (5, 0) gives changed 5, while (5, 2) or (5, 7) gives 0.
        this(0, (mask & 2) != 0 ? 0 : changed, 0);
    }

    /**
     * Adds the two objects field by field into a new object and leaves both operands untouched. A
     * sum past Integer.MAX_VALUE wraps to a negative count.
     */
    public final CacheWriteStats plus(CacheWriteStats cacheWriteStats) {
        return new CacheWriteStats(inserted + cacheWriteStats.inserted, changed + cacheWriteStats.changed, unchanged + cacheWriteStats.unchanged);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheWriteStats)) {
            return false;
        }
        CacheWriteStats cacheWriteStats = (CacheWriteStats) obj;
        if (this.inserted != cacheWriteStats.inserted) {
            return false;
        }
        if (this.changed != cacheWriteStats.changed) {
            return false;
        }
        return this.unchanged == cacheWriteStats.unchanged;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, so (1, 2, 3) hashes to (1*31+2)*31+3
        // = 1026.
        return (((this.inserted * 31) + this.changed) * 31) + this.unchanged;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CacheWriteStats(inserted=");
        sb.append(this.inserted);
        sb.append(", changed=");
        sb.append(this.changed);
        sb.append(", unchanged=");
        return a_2.m(sb, this.unchanged, ")");
    }

    public CacheWriteStats(int inserted, int changed, int unchanged) {
        this.inserted = inserted;
        this.changed = changed;
        this.unchanged = unchanged;
    }
}
