/*
 * Holds the details of one series, taken from the "info" object of the series-details JSON, as
 * thirteen immutable public fields. XtreamSeriesInfoSerializer reads the JSON elements and records
 * which ones it saw in a bitmask. It passes that mask to the constructor, which stores a default
 * for every field it did not see: an empty name, or null for every other field. equals, hashCode
 * and toString each work over all thirteen fields, in the order the fields are declared.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


import java.util.List;

@Serializable
public final class XtreamSeriesInfo {
    /**
     * Shared handle through which XtreamSeriesInfoResponseSerializer and other callers get this
     * type's serializer.
     */
    public static final XtreamSeriesInfoCompanion Companion = new XtreamSeriesInfoCompanion();
    /**
     * Never null when the serializer builds the object, because it is either the decoded string or
     * the "" default; hashCode relies on this, since it calls name.hashCode() without a null
     * check.
     */
    public final String name;
    public final String cover;
    public final String plot;
    public final String cast;
    public final String director;
    public final String genre;
    public final String releaseDate;
    public final String rating;
    /**
     * Filled from the "rating_5based" key through NullableDoubleFromAny, and null when that key
     * was absent.
     */
    public final Double rating5Based;
    /**
     * List read from "backdrop_path" through StringListFromAny; when the key is absent this is
     * null, not an empty list.
     */
    public final List backdropPath;
    public final String youtubeTrailer;
    public final String episodeRunTime;
    /**
     * Read from "tmdb_id" through NullableIntFromAny; XtreamSeriesInfoResponseSerializer may copy
     * a "tmdb" value into that key before decoding.
     */
    public final Integer tmdbId;

    /**
     * Bit k of _present (value 1 << k) says whether the field at serializer index k was decoded; a
     * clear bit discards the argument and stores the default. For example, _present = 4097 (1 +
     * 4096) keeps name and tmdbId and leaves the other eleven fields null. The parameter order
     * differs from the field order: rating5Based and tmdbId come first and backdropPath comes
     * last, so positional arguments need care.
     */
    public XtreamSeriesInfo(int _present, Double rating5Based, Integer tmdbId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String rating, String youtubeTrailer, String episodeRunTime, List backdropPath) {
        // An absent name becomes "" rather than null; no other field has a non-null default.
        if ((_present & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((_present & 2) == 0) {
            this.cover = null;
        } else {
            this.cover = cover;
        }
        if ((_present & 4) == 0) {
            this.plot = null;
        } else {
            this.plot = plot;
        }
        if ((_present & 8) == 0) {
            this.cast = null;
        } else {
            this.cast = cast;
        }
        if ((_present & 16) == 0) {
            this.director = null;
        } else {
            this.director = director;
        }
        if ((_present & 32) == 0) {
            this.genre = null;
        } else {
            this.genre = genre;
        }
        if ((_present & 64) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        if ((_present & 128) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((_present & 256) == 0) {
            this.rating5Based = null;
        } else {
            this.rating5Based = rating5Based;
        }
        if ((_present & 512) == 0) {
            this.backdropPath = null;
        } else {
            this.backdropPath = backdropPath;
        }
        if ((_present & 1024) == 0) {
            this.youtubeTrailer = null;
        } else {
            this.youtubeTrailer = youtubeTrailer;
        }
        if ((_present & 2048) == 0) {
            this.episodeRunTime = null;
        } else {
            this.episodeRunTime = episodeRunTime;
        }
        if ((_present & 4096) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
    }

    /**
     * Returns true at once for the same reference. Otherwise every field is compared with a
     * null-safe equality, so two instances that both lack a field still match on that field.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof XtreamSeriesInfo)) {
                return false;
            }
            XtreamSeriesInfo xtreamSeriesInfo = (XtreamSeriesInfo) obj;
            if (!Intrinsics.areEqual(this.name, xtreamSeriesInfo.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cover, xtreamSeriesInfo.cover)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.plot, xtreamSeriesInfo.plot)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cast, xtreamSeriesInfo.cast)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.director, xtreamSeriesInfo.director)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.genre, xtreamSeriesInfo.genre)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.releaseDate, xtreamSeriesInfo.releaseDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rating, xtreamSeriesInfo.rating)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rating5Based, xtreamSeriesInfo.rating5Based)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.backdropPath, xtreamSeriesInfo.backdropPath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.youtubeTrailer, xtreamSeriesInfo.youtubeTrailer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.episodeRunTime, xtreamSeriesInfo.episodeRunTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tmdbId, xtreamSeriesInfo.tmdbId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds each field into a running total with the factor 31 and counts a null field as 0.
        // For example, name "" with only tmdbId = 5 set stays 0 at every step and gives a final
        // result of 5.
        int result = this.name.hashCode() * 31;
        String cover = this.cover;
        int withCover = (result + (cover == null ? 0 : cover.hashCode())) * 31;
        String plot = this.plot;
        int withPlot = (withCover + (plot == null ? 0 : plot.hashCode())) * 31;
        String cast = this.cast;
        int withCast = (withPlot + (cast == null ? 0 : cast.hashCode())) * 31;
        String director = this.director;
        int withDirector = (withCast + (director == null ? 0 : director.hashCode())) * 31;
        String genre = this.genre;
        int withGenre = (withDirector + (genre == null ? 0 : genre.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        int withReleaseDate = (withGenre + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        String rating = this.rating;
        int withRating = (withReleaseDate + (rating == null ? 0 : rating.hashCode())) * 31;
        Double rating5Based = this.rating5Based;
        int withRating5Based = (withRating + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        List backdropPath = this.backdropPath;
        int withBackdropPath = (withRating5Based + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        String youtubeTrailer = this.youtubeTrailer;
        int withYoutubeTrailer = (withBackdropPath + (youtubeTrailer == null ? 0 : youtubeTrailer.hashCode())) * 31;
        String episodeRunTime = this.episodeRunTime;
        int withEpisodeRunTime = (withYoutubeTrailer + (episodeRunTime == null ? 0 : episodeRunTime.hashCode())) * 31;
        Integer tmdbId = this.tmdbId;
        return withEpisodeRunTime + (tmdbId != null ? tmdbId.hashCode() : 0);
    }

    /**
     * Prints absent fields as null, in declaration order.
     */
    public final String toString() {
        return "XtreamSeriesInfo(name=" + this.name + ", cover=" + this.cover + ", plot=" + this.plot + ", cast=" + this.cast + ", director=" + this.director + ", genre=" + this.genre + ", releaseDate=" + this.releaseDate + ", rating=" + this.rating + ", rating5Based=" + this.rating5Based + ", backdropPath=" + this.backdropPath + ", youtubeTrailer=" + this.youtubeTrailer + ", episodeRunTime=" + this.episodeRunTime + ", tmdbId=" + this.tmdbId + ")";
    }
}
