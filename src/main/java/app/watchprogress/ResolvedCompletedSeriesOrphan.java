/*
 * Immutable four-part key whose equality and hash cover every part. The constructor takes the
 * three ints first and the credential last, while the fields, equals and toString list the
 * credential first.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identity of a completed series episode row resolved as an orphan:
 * credential, series id, season number and episode number.
 */
public final class ResolvedCompletedSeriesOrphan {

    public final String credentialId;

    public final int seriesId;

    public final int seasonNumber;

    public final int episodeNum;

    public ResolvedCompletedSeriesOrphan(int seriesId, int seasonNumber, int episodeNum, String credentialId) {
        // A null credentialId throws here, so hashCode can call credentialId.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.credentialId = credentialId;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.episodeNum = episodeNum;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolvedCompletedSeriesOrphan)) {
            return false;
        }
        ResolvedCompletedSeriesOrphan other = (ResolvedCompletedSeriesOrphan) o;
        if (!Intrinsics.areEqual(credentialId, other.credentialId)) {
            return false;
        }
        // The numeric parts are compared as primitives, so the same episode in another series or
        // season is a different orphan.
        if (seriesId != other.seriesId) {
            return false;
        }
        if (seasonNumber != other.seasonNumber) {
            return false;
        }
        return episodeNum == other.episodeNum;
    }

    @Override
    public final int hashCode() {
        // Polynomial over all four parts. With seriesId 10, season 2 and episode 3 the hash is
        // ((h*31+10)*31+2)*31+3, where h is the credential's hash.
        return ((credentialId.hashCode() * 31 + seriesId) * 31 + seasonNumber) * 31 + episodeNum;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.m(new StringBuilder("ResolvedCompletedSeriesOrphan(credentialId=")
                .append(credentialId).append(", seriesId=").append(seriesId).append(", seasonNumber=")
                .append(seasonNumber).append(", episodeNum="), episodeNum, ")");
    }

}
