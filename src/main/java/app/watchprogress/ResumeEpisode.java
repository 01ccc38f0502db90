/*
 * Pair of a non-null episode id and a position in milliseconds, compared and hashed on both, so
 * the same episode at two positions gives unequal values.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

/**
 * An episode to resume and the playback position to resume from.
 */
public final class ResumeEpisode {

    public final String episodeId;

    public final long positionMs;

    public ResumeEpisode(String episodeId, long positionMs) {
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        this.episodeId = episodeId;
        this.positionMs = positionMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResumeEpisode)) {
            return false;
        }
        ResumeEpisode other = (ResumeEpisode) o;
        if (!Intrinsics.areEqual(episodeId, other.episodeId)) {
            return false;
        }
        return positionMs == other.positionMs;
    }

    @Override
    public final int hashCode() {
        int result = episodeId.hashCode() * 31;
        long positionMs = this.positionMs;
        // The position is folded as Long.hashCode does. For example, position 90000 has a zero
        // high half, so the hash is h*31 + 90000, where h is the id's hash.
        return result + (int) (positionMs ^ positionMs >>> 32);
    }

    @Override
    public final String toString() {
        return "ResumeEpisode(episodeId=" + episodeId + ", positionMs=" + positionMs + ")";
    }

}
