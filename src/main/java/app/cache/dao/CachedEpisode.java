/*
 * Immutable value for one episode of a series under a credential. Only credentialId, episodeId and
 * containerExtension are required; every other reference field, durationSecs included, may be
 * null. equals compares all fifteen fields, lastUpdated included, and hashCode folds the same
 * fifteen fields in the same order, with a null field counting as 0.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import M8.HashUtils;

public final class CachedEpisode {

    public final String credentialId;

    public final int seriesId;

    public final int seasonNumber;

    public final int episodeNum;

    public final String episodeId;

    public final String title;

    public final String containerExtension;

    public final String plot;

    public final String rating;

    /**
     * Boxed so an unknown length in seconds can be null; equals compares it with
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final Integer durationSecs;

    public final String duration;

    public final String releaseDate;

    public final String movieImagePath;

    public final String added;

    /**
     * Part of equality, so two copies of the same episode saved at different times compare
     * unequal.
     */
    public final long lastUpdated;

    public CachedEpisode(String credentialId, int seriesId, int seasonNumber, int episodeNum, String episodeId, String title, String containerExtension, String plot, String rating, Integer durationSecs, String duration, String releaseDate, String movieImagePath, String added, long lastUpdated) {
        // Only these three are checked; a null in any other reference parameter is stored as is.
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        Intrinsics.checkNotNullParameter(containerExtension, "containerExtension");
        this.credentialId = credentialId;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.episodeNum = episodeNum;
        this.episodeId = episodeId;
        this.title = title;
        this.containerExtension = containerExtension;
        this.plot = plot;
        this.rating = rating;
        this.durationSecs = durationSecs;
        this.duration = duration;
        this.releaseDate = releaseDate;
        this.movieImagePath = movieImagePath;
        this.added = added;
        this.lastUpdated = lastUpdated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedEpisode)) {
            return false;
        }
        CachedEpisode cachedEpisode = (CachedEpisode) obj;
        return Intrinsics.areEqual(this.credentialId, cachedEpisode.credentialId) && this.seriesId == cachedEpisode.seriesId && this.seasonNumber == cachedEpisode.seasonNumber && this.episodeNum == cachedEpisode.episodeNum && Intrinsics.areEqual(this.episodeId, cachedEpisode.episodeId) && Intrinsics.areEqual(this.title, cachedEpisode.title) && Intrinsics.areEqual(this.containerExtension, cachedEpisode.containerExtension) && Intrinsics.areEqual(this.plot, cachedEpisode.plot) && Intrinsics.areEqual(this.rating, cachedEpisode.rating) && Intrinsics.areEqual(this.durationSecs, cachedEpisode.durationSecs) && Intrinsics.areEqual(this.duration, cachedEpisode.duration) && Intrinsics.areEqual(this.releaseDate, cachedEpisode.releaseDate) && Intrinsics.areEqual(this.movieImagePath, cachedEpisode.movieImagePath) && Intrinsics.areEqual(this.added, cachedEpisode.added) && this.lastUpdated == cachedEpisode.lastUpdated;
    }

    public final int hashCode() {
        String title = this.title;
        // Starts from credentialId's hash and folds in seriesId, seasonNumber and episodeNum with
        // a times-31 step each. It passes that with episodeId to HashUtils.combine, adds title's
        // hash (0 when null), multiplies by 31 and combines the result with containerExtension.
        int hashCode = HashUtils.combine(this.containerExtension, ((title == null ? 0 : title.hashCode()) + HashUtils.combine(this.episodeId, ((((((this.credentialId.hashCode() * 31) + this.seriesId) * 31) + this.seasonNumber) * 31) + this.episodeNum) * 31, 31)) * 31, 31);
        String plot = this.plot;
        // Each later nullable field adds 0 when null, and the sum is multiplied by 31 before the
        // next field, so reordering these steps changes every hash.
        int plotHash = (hashCode + (plot == null ? 0 : plot.hashCode())) * 31;
        String rating = this.rating;
        int ratingHash = (plotHash + (rating == null ? 0 : rating.hashCode())) * 31;
        Integer durationSecs = this.durationSecs;
        int durationSecsHash = (ratingHash + (durationSecs == null ? 0 : durationSecs.hashCode())) * 31;
        String duration = this.duration;
        int durationHash = (durationSecsHash + (duration == null ? 0 : duration.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        int releaseDateHash = (durationHash + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        String movieImagePath = this.movieImagePath;
        int movieImagePathHash = (releaseDateHash + (movieImagePath == null ? 0 : movieImagePath.hashCode())) * 31;
        String added = this.added;
        int addedHash = added != null ? added.hashCode() : 0;
        long lastUpdated = this.lastUpdated;
        // lastUpdated is folded to 32 bits by XOR of its high and low halves, the same formula
        // Long.hashCode uses. For lastUpdated = 4294967301 (high half 1, low half 5) this adds 5 ^
        // 1 = 4.
        return ((movieImagePathHash + addedHash) * 31) + ((int) (lastUpdated ^ (lastUpdated >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedEpisode(credentialId=");
        sb.append(this.credentialId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", episodeNum=");
        sb.append(this.episodeNum);
        sb.append(", episodeId=");
        sb.append(this.episodeId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", containerExtension=");
        sb.append(this.containerExtension);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", durationSecs=");
        sb.append(this.durationSecs);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", movieImagePath=");
        sb.append(this.movieImagePath);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", lastUpdated=");
        return android.support.v4.media.session.a_2.g(this.lastUpdated, ")", sb);
    }
}
