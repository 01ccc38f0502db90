/*
 * Groups a completed WatchProgress, the CachedEpisode that follows it (or null), and a series id
 * string. Equality and hash cover all three and rely on the equals and hashCode of WatchProgress
 * and CachedEpisode.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.CachedEpisode;
import app.text.TextFormatter;

/**
 * Seed candidate carrying the completed row, the successor episode
 * and the series id.
 */
public final class SeedCandidate {

    public final WatchProgress completed;

    public final CachedEpisode successor;

    public final String seriesId;

    /**
     * watchProgress and the series id throw when null, and cachedEpisode may be null. The series
     * id string is stored unchanged, with no parsing here.
     */
    public SeedCandidate(WatchProgress watchProgress, CachedEpisode cachedEpisode, String seriesIdFromStreamId) {
        Intrinsics.checkNotNullParameter(watchProgress, "completed");
        Intrinsics.checkNotNullParameter(seriesIdFromStreamId, "seriesId");
        this.completed = watchProgress;
        this.successor = cachedEpisode;
        this.seriesId = seriesIdFromStreamId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeedCandidate)) {
            return false;
        }
        SeedCandidate other = (SeedCandidate) o;
        if (!Intrinsics.areEqual(completed, other.completed)) {
            return false;
        }
        // areEqual handles a null successor on either side, so two candidates without a successor
        // match when the other fields do.
        if (!Intrinsics.areEqual(successor, other.successor)) {
            return false;
        }
        if (!Intrinsics.areEqual(seriesId, other.seriesId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // completed and seriesId are dereferenced here, so each must be non-null when the
        // candidate is hashed; a null successor hashes as 0.
        int result = completed.hashCode() * 31;
        result = ((successor == null ? 0 : successor.hashCode()) + result) * 31;
        return seriesId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Embeds the toString output of WatchProgress and CachedEpisode, and a null successor
        // prints as "null".
        return TextFormatter.appendAndBuild(new StringBuilder("SeedCandidate(completed=").append(completed)
                .append(", successor=").append(successor).append(", seriesId="), seriesId, ")");
    }

}
