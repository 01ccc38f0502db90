/*
 * Value type whose equality and hash cover all three nullable Integer fields. Two identities with
 * the same three values, nulls included, compare equal and hash alike, so episodes can be matched
 * even when some parts are unknown.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Season number, episode number and TMDB id that together identify
 * an episode.
 */
public final class EpisodeIdentity {

    public final Integer seasonNum;

    public final Integer episodeNum;

    public final Integer tmdbId;

    public EpisodeIdentity(Integer seasonNum, Integer episodeNum, Integer tmdbId) {
        this.seasonNum = seasonNum;
        this.episodeNum = episodeNum;
        this.tmdbId = tmdbId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpisodeIdentity)) {
            return false;
        }
        EpisodeIdentity other = (EpisodeIdentity) o;
        // Intrinsics.areEqual treats two nulls as equal, so identities that lack the same parts
        // still match.
        if (!Intrinsics.areEqual(seasonNum, other.seasonNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodeNum, other.episodeNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(tmdbId, other.tmdbId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer seasonNum = this.seasonNum;
        // Each null field adds 0, and the result is ((season*31)+episode)*31+tmdb. For example,
        // season 1, episode 2, tmdb 3 gives (31+2)*31+3 = 1026.
        int result = (seasonNum == null ? 0 : seasonNum.hashCode()) * 31;
        Integer episodeNum = this.episodeNum;
        result = (result + (episodeNum == null ? 0 : episodeNum.hashCode())) * 31;
        Integer tmdbId = this.tmdbId;
        return result + (tmdbId != null ? tmdbId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EpisodeIdentity(seasonNum=" + seasonNum + ", episodeNum=" + episodeNum + ", tmdbId=" + tmdbId + ")";
    }

}
