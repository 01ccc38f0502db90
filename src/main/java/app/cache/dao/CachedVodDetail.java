/*
 * Immutable detail record for one VOD item under a credential: title, plot, people, genre, dates,
 * images, ratings, trailer, runtime, an optional tmdbId, a detailFetched flag and lastUpdated. The
 * constructor rejects null only for credentialId and name. copy returns a new instance in which
 * every field except name and lastUpdated comes from the source. equals, hashCode and toString
 * cover every field in declaration order.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtils;

/**
 * Cached VOD detail data with all TMDB fields.
 */
public final class CachedVodDetail {

    public final String credentialId;

    /**
     * copy carries vodId and credentialId over unchanged, so a copy always describes the same
     * item.
     */
    public final int vodId;

    public final String name;

    public final String plot;

    public final String actors;

    public final String director;

    public final String genre;

    public final String releaseDate;

    public final String coverBig;

    public final String backdropPath;

    public final String rating;

    /**
     * Nullable. It is compared through Intrinsics.areEqual and thus Double.equals, where NaN
     * equals NaN and 0.0 differs from -0.0.
     */
    public final Double rating5Based;

    public final String youtubeTrailer;

    public final String episodeRunTime;

    public final Integer tmdbId;

    /**
     * copy keeps the source's value; unlike the series copy, it never sets this to true.
     */
    public final boolean detailFetched;

    public final long lastUpdated;

    public CachedVodDetail(String credentialId, int vodId, String name,
                          String plot, String actors, String director, String genre,
                          String releaseDate, String coverBig, String backdropPath,
                          String rating, Double rating5Based, String youtubeTrailer,
                          String episodeRunTime, Integer tmdbId, boolean detailFetched,
                          long lastUpdated) {
        // Only credentialId and name are checked; every other object field may be null.
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.credentialId = credentialId;
        this.vodId = vodId;
        this.name = name;
        this.plot = plot;
        this.actors = actors;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.coverBig = coverBig;
        this.backdropPath = backdropPath;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.tmdbId = tmdbId;
        this.detailFetched = detailFetched;
        this.lastUpdated = lastUpdated;
    }

    /**
     * Copies the source with the given lastUpdated; the name keeps the source's value
     * when its bit is set in mask.
     */
    public static CachedVodDetail copy(CachedVodDetail source, String name, long lastUpdated, int mask) {
        // Only bit 4 is read, which is 1 shifted by name's constructor position 2; no other bit
        // has an effect. Example: mask 4 keeps source.name and ignores the argument, which may
        // then be null. Mask 0 stores the argument, which must be non-null or the check below
        // fails.
        String newName;
        if ((mask & 4) != 0) {
            newName = source.name;
        } else {
            newName = name;
        }
        // Every field except name and lastUpdated is taken from the source.
        String credentialId = source.credentialId;
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(newName, "name");
        // lastUpdated always comes from the argument; there is no mask bit to keep the source's
        // timestamp.
        return new CachedVodDetail(
            credentialId,
            source.vodId,
            newName,
            source.plot,
            source.actors,
            source.director,
            source.genre,
            source.releaseDate,
            source.coverBig,
            source.backdropPath,
            source.rating,
            source.rating5Based,
            source.youtubeTrailer,
            source.episodeRunTime,
            source.tmdbId,
            source.detailFetched,
            lastUpdated
        );
    }

    /**
     * Returns false at the first differing field. Object fields use Intrinsics.areEqual, so two
     * nulls match, and the compared fields are the same ones mixed into hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedVodDetail)) {
            return false;
        }
        CachedVodDetail that = (CachedVodDetail) other;
        if (!Intrinsics.areEqual(credentialId, that.credentialId)) {
            return false;
        }
        if (vodId != that.vodId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(plot, that.plot)) {
            return false;
        }
        if (!Intrinsics.areEqual(actors, that.actors)) {
            return false;
        }
        if (!Intrinsics.areEqual(director, that.director)) {
            return false;
        }
        if (!Intrinsics.areEqual(genre, that.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(releaseDate, that.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverBig, that.coverBig)) {
            return false;
        }
        if (!Intrinsics.areEqual(backdropPath, that.backdropPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, that.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating5Based, that.rating5Based)) {
            return false;
        }
        if (!Intrinsics.areEqual(youtubeTrailer, that.youtubeTrailer)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodeRunTime, that.episodeRunTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(tmdbId, that.tmdbId)) {
            return false;
        }
        if (detailFetched != that.detailFetched) {
            return false;
        }
        // lastUpdated counts, so copies that differ only in their timestamp are unequal.
        return lastUpdated == that.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // Chains fields with multiplier 31 and wraps on overflow; credentialId is dereferenced
        // directly because the constructor rejects null. Example: credentialId hash 1 and vodId 5
        // give (1*31+5)*31 = 36*31 = 1116 before name is added.
        int result = (credentialId.hashCode() * 31 + vodId) * 31;
        result = HashUtils.addHashCode(name, result, 31);
        // A null field adds 0 before the multiply.
        result = (result + (plot == null ? 0 : plot.hashCode())) * 31;
        result = (result + (actors == null ? 0 : actors.hashCode())) * 31;
        result = (result + (director == null ? 0 : director.hashCode())) * 31;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        result = (result + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        result = (result + (coverBig == null ? 0 : coverBig.hashCode())) * 31;
        result = (result + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = (result + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        result = (result + (youtubeTrailer == null ? 0 : youtubeTrailer.hashCode())) * 31;
        result = (result + (episodeRunTime == null ? 0 : episodeRunTime.hashCode())) * 31;
        result = (result + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        // Uses the Boolean.hashCode constants: 1231 for true, 1237 for false.
        result = (result + (detailFetched ? 1231 : 1237)) * 31;
        // The long is folded as v ^ (v >>> 32), matching Long.hashCode, and added last with no
        // multiply.
        return result + (int) (lastUpdated ^ lastUpdated >>> 32);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order inside CachedVodDetail(...); null fields print
        // as null.
        StringBuilder builder = new StringBuilder("CachedVodDetail(credentialId=").append(credentialId)
                .append(", vodId=").append(vodId).append(", name=").append(name).append(", plot=").append(plot)
                .append(", actors=").append(actors).append(", director=").append(director).append(", genre=")
                .append(genre).append(", releaseDate=").append(releaseDate).append(", coverBig=").append(coverBig)
                .append(", backdropPath=").append(backdropPath).append(", rating=").append(rating)
                .append(", rating5Based=").append(rating5Based).append(", youtubeTrailer=").append(youtubeTrailer)
                .append(", episodeRunTime=").append(episodeRunTime).append(", tmdbId=").append(tmdbId)
                .append(", detailFetched=").append(detailFetched).append(", lastUpdated=");
        return android.support.v4.media.session.a_2.g(lastUpdated, ")", builder);
    }
}
