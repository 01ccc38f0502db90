/*
 * Immutable record of a stream's season and episode numbers with an optional thumbnail url and an
 * optional tmdbId; equals and hashCode cover all five fields.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;


public final class CatalogCompletedFrontier {

    // VALUES
    public final int episodeNum;
    public final int seasonNumber;
    public final String streamId;
    /**
     * May be null, and so may tmdbId below.
     */
    public final String thumbnailUrl;
    public final Integer tmdbId;

    // CONSTRUCTORS
    public CatalogCompletedFrontier(final String streamId, final int seasonNumber, final int episodeNum, final String thumbnailUrl, final Integer tmdbId) {
        // Only streamId is checked; the two ints cannot be null.
        Intrinsics.checkNotNullParameter("streamId", streamId);
        this.streamId = streamId;
        this.seasonNumber = seasonNumber;
        this.episodeNum = episodeNum;
        this.thumbnailUrl = thumbnailUrl;
        this.tmdbId = tmdbId;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final int hashCode() {
        // A 31-multiplier chain: a streamId hash of 97 with season 1 and episode 2 gives
        // ((97*31+1)*31+2)*31 = 2890750.
        final int h = ((streamId.hashCode() * 31 + seasonNumber) * 31 + episodeNum) * 31;
        final String str = thumbnailUrl;
        final int hashCode = str == null ? 0 : str.hashCode();
        final Integer tmdbId = this.tmdbId;
        // Continuing that example with null thumbnailUrl and null tmdbId gives 2890750*31 =
        // 89613250; larger values wrap silently in int.
        return (h + hashCode) * 31 + (tmdbId != null ? tmdbId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null through string concatenation.
        return "CatalogCompletedFrontier(streamId=" + streamId
                + ", seasonNumber=" + seasonNumber
                + ", episodeNum=" + episodeNum
                + ", thumbnailUrl=" + thumbnailUrl
                + ", tmdbId=" + tmdbId
                + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) { return true; }
        if (!(other instanceof CatalogCompletedFrontier)) { return false; }
        final CatalogCompletedFrontier catalogCompletedFrontier = (CatalogCompletedFrontier) other;
        // The ints use ==, the rest null-safe areEqual, so null thumbnails or tmdbIds match each
        // other.
        return Intrinsics.areEqual(this.streamId, catalogCompletedFrontier.streamId)
                && this.seasonNumber == catalogCompletedFrontier.seasonNumber
                && this.episodeNum == catalogCompletedFrontier.episodeNum
                && Intrinsics.areEqual(this.thumbnailUrl, catalogCompletedFrontier.thumbnailUrl)
                && Intrinsics.areEqual(this.tmdbId, catalogCompletedFrontier.tmdbId);
    }
}
