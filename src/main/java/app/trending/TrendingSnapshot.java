/*
 * Immutable pair of movie and series lists, both stored by reference as passed. Equality and
 * hashing cover both lists, and toString prints them.
 */
package app.trending;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrendingSnapshot {
    public final List movies;
    public final List series;

    public TrendingSnapshot(List list, List list2) {
        this.movies = list;
        this.series = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingSnapshot)) {
            return false;
        }
        TrendingSnapshot trendingSnapshot = (TrendingSnapshot) obj;
        return Intrinsics.areEqual(this.movies, trendingSnapshot.movies) && Intrinsics.areEqual(this.series, trendingSnapshot.series);
    }

    public final int hashCode() {
        // Computed as series hash plus 31 times movies hash. Both lists are dereferenced, so a
        // null list makes hashCode throw.
        return this.series.hashCode() + (this.movies.hashCode() * 31);
    }

    public final String toString() {
        return "TrendingSnapshot(movies=" + this.movies + ", series=" + this.series + ")";
    }
}
