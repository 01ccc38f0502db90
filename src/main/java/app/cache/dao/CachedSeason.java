/*
 * Holds ten fields as an immutable value record: a required credential id, two int ids, six
 * nullable values and an update time. equals, hashCode and toString each cover all ten fields in
 * the same order. Instances that differ in any field, lastUpdated included, are therefore unequal.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.session.a_2;

public final class CachedSeason {
    public final String airDate;
    public final String cover;
    public final String coverBig;
    public final String credentialId;
    public final Integer episodeCount;
    public final long lastUpdated;
    public final String name;
    public final String overview;
    public final int seasonNumber;
    public final int seriesId;

    /**
     * Only credentialId goes through checkNotNullParameter. name, cover, coverBig, airDate and overview may be
     * null. episodeCount is an Integer, so null can stand apart from 0.
     */
    public CachedSeason(String credentialId, int seriesId, int seasonNumber, String name, String cover, String coverBig, Integer episodeCount, String airDate, String overview, long lastUpdated) {
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.credentialId = credentialId;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.name = name;
        this.cover = cover;
        this.coverBig = coverBig;
        this.episodeCount = episodeCount;
        this.airDate = airDate;
        this.overview = overview;
        this.lastUpdated = lastUpdated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedSeason)) {
            return false;
        }
        CachedSeason cachedSeason = (CachedSeason) obj;
        // Reference fields use areEqual, so two nulls count as equal. A null episodeCount does not
        // equal an episodeCount of 0.
        if (!Intrinsics.areEqual(this.credentialId, cachedSeason.credentialId) || this.seriesId != cachedSeason.seriesId || this.seasonNumber != cachedSeason.seasonNumber || !Intrinsics.areEqual(this.name, cachedSeason.name) || !Intrinsics.areEqual(this.cover, cachedSeason.cover) || !Intrinsics.areEqual(this.coverBig, cachedSeason.coverBig) || !Intrinsics.areEqual(this.episodeCount, cachedSeason.episodeCount) || !Intrinsics.areEqual(this.airDate, cachedSeason.airDate) || !Intrinsics.areEqual(this.overview, cachedSeason.overview) || this.lastUpdated != cachedSeason.lastUpdated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds a field and then multiplies the running total by 31. Example:
        // credentialId hash 1, seriesId 5 and seasonNumber 2 give ((1*31+5)*31+2)*31 = 34658
        // before name is added. int overflow wraps, as Java defines.
        int result = ((this.credentialId.hashCode() * 31 + this.seriesId) * 31 + this.seasonNumber) * 31;
        String name = this.name;
        int nameHash = (result + (name == null ? 0 : name.hashCode())) * 31;
        String cover = this.cover;
        int coverHash = (nameHash + (cover == null ? 0 : cover.hashCode())) * 31;
        String coverBig = this.coverBig;
        int coverBigHash = (coverHash + (coverBig == null ? 0 : coverBig.hashCode())) * 31;
        Integer episodeCount = this.episodeCount;
        // A null episodeCount adds 0, the same as an Integer 0 would. The two therefore hash
        // alike, although equals tells them apart.
        int episodeCountHash = (coverBigHash + (episodeCount == null ? 0 : episodeCount.hashCode())) * 31;
        String airDate = this.airDate;
        int airDateHash = (episodeCountHash + (airDate == null ? 0 : airDate.hashCode())) * 31;
        String overview = this.overview;
        int overviewHash = (airDateHash + (overview != null ? overview.hashCode() : 0)) * 31;
        // Long.hashCode mixes both halves of lastUpdated. As the last field, it is added without a
        // trailing multiply.
        return overviewHash + Long.hashCode(this.lastUpdated);
    }

    /**
     * Nullable fields print as null. The lastUpdated value and the closing parenthesis are handed
     * to a_2.g together with the builder.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedSeason(credentialId=");
        sb.append(this.credentialId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", coverBig=");
        sb.append(this.coverBig);
        sb.append(", episodeCount=");
        sb.append(this.episodeCount);
        sb.append(", airDate=");
        sb.append(this.airDate);
        sb.append(", overview=");
        sb.append(this.overview);
        sb.append(", lastUpdated=");
        return a_2.g(this.lastUpdated, ")", sb);
    }
}
