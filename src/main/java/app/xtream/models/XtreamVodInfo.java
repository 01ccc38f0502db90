/*
 * Holds the detail record of one video-on-demand item as decoded from the info object of a reply:
 * text fields, a list of backdrop entries, a text rating, a numeric rating and a numeric id.
 * XtreamVodInfoResponseSerializer decodes it through Companion.serializer() when the reply's info
 * value is a JsonObject. The class has only the mask constructor, which keeps each argument whose
 * presence bit is set and otherwise gives name an empty string and every other field null. equals,
 * hashCode and toString all cover the same thirteen fields in declaration order, so two records
 * are equal exactly when every field matches.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class XtreamVodInfo {
    /**
     * Supplies the serializer that XtreamVodInfoResponseSerializer passes to decodeFromJsonElement
     * for the info object.
     */
    public static final XtreamVodInfoCompanion Companion = new XtreamVodInfoCompanion();

    /**
     * Falls back to an empty string rather than null when bit 1 is clear, unlike every other
     * field.
     */
    public final String name;

    public final String plot;

    public final String actors;

    public final String director;

    public final String genre;

    public final String releasedate;

    public final String episodeRunTime;

    public final String coverBig;

    /**
     * Raw List with no declared element type; null when bit 256 is clear.
     */
    public final List backdropPath;

    /**
     * Kept as text, while rating5Based holds a number; the two are independent, with separate bits
     * 512 and 1024.
     */
    public final String rating;

    public final Double rating5Based;

    public final String youtubeTrailer;

    /**
     * Separate from the tmdbId and tmdb of XtreamVodMovieData, which
     * XtreamVodInfoResponseSerializer reads from movie_data instead.
     */
    public final Integer tmdbId;

    // Each bit of mask marks a field that was present in the decoded input.
    public XtreamVodInfo(
        int mask,
        Double rating5Based,
        Integer tmdbId,
        String name,
        String plot,
        String actors,
        String director,
        String genre,
        String releasedate,
        String episodeRunTime,
        String coverBig,
        String rating,
        String youtubeTrailer,
        List backdropPath
    ) {
        // Bits follow field declaration order, not parameter order: name is 1, plot 2 and so on up
        // to tmdbId at 4096, while rating5Based and tmdbId come first among the arguments.
        // Example: mask 4097 (1 + 4096) keeps name and tmdbId and leaves the other eleven at their
        // fallbacks. A set bit stores the argument as given, even when it is null.
        if (1 == (mask & 1)) {
            this.name = name;
        } else {
            // Only name has a non-null fallback; mask 0 gives name "" and null in all twelve other
            // fields.
            this.name = "";
        }
        if (2 == (mask & 2)) {
            this.plot = plot;
        } else {
            this.plot = null;
        }
        if (4 == (mask & 4)) {
            this.actors = actors;
        } else {
            this.actors = null;
        }
        if (8 == (mask & 8)) {
            this.director = director;
        } else {
            this.director = null;
        }
        if (16 == (mask & 16)) {
            this.genre = genre;
        } else {
            this.genre = null;
        }
        if (32 == (mask & 32)) {
            this.releasedate = releasedate;
        } else {
            this.releasedate = null;
        }
        if (64 == (mask & 64)) {
            this.episodeRunTime = episodeRunTime;
        } else {
            this.episodeRunTime = null;
        }
        if (128 == (mask & 128)) {
            this.coverBig = coverBig;
        } else {
            this.coverBig = null;
        }
        if (256 == (mask & 256)) {
            this.backdropPath = backdropPath;
        } else {
            this.backdropPath = null;
        }
        if (512 == (mask & 512)) {
            this.rating = rating;
        } else {
            this.rating = null;
        }
        if (1024 == (mask & 1024)) {
            this.rating5Based = rating5Based;
        } else {
            this.rating5Based = null;
        }
        if (2048 == (mask & 2048)) {
            this.youtubeTrailer = youtubeTrailer;
        } else {
            this.youtubeTrailer = null;
        }
        if (4096 == (mask & 4096)) {
            this.tmdbId = tmdbId;
        } else {
            this.tmdbId = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamVodInfo)) {
            return false;
        }
        XtreamVodInfo xtreamVodInfo = (XtreamVodInfo) obj;
        // Each field is compared with Intrinsics.areEqual, which accepts null on either side, so
        // two null fields count as equal; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.name, xtreamVodInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plot, xtreamVodInfo.plot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actors, xtreamVodInfo.actors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.director, xtreamVodInfo.director)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, xtreamVodInfo.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releasedate, xtreamVodInfo.releasedate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeRunTime, xtreamVodInfo.episodeRunTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverBig, xtreamVodInfo.coverBig)) {
            return false;
        }
        // List equality compares entries pairwise in order, so the same backdrops in a different
        // order make the records unequal.
        if (!Intrinsics.areEqual(this.backdropPath, xtreamVodInfo.backdropPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, xtreamVodInfo.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating5Based, xtreamVodInfo.rating5Based)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youtubeTrailer, xtreamVodInfo.youtubeTrailer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tmdbId, xtreamVodInfo.tmdbId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes fields in the same order equals compares them, multiplying the running value by
        // 31 before adding each next field and adding 0 for a null one. Unlike the other fields,
        // name is hashed without a null test; the constructor puts "" there when bit 1 is clear.
        int hashCode = this.name.hashCode() * 31;
        String plot = this.plot;
        int hashCode2 = (hashCode + (plot == null ? 0 : plot.hashCode())) * 31;
        String actors = this.actors;
        int hashCode3 = (hashCode2 + (actors == null ? 0 : actors.hashCode())) * 31;
        String director = this.director;
        int hashCode4 = (hashCode3 + (director == null ? 0 : director.hashCode())) * 31;
        String genre = this.genre;
        int hashCode5 = (hashCode4 + (genre == null ? 0 : genre.hashCode())) * 31;
        String releasedate = this.releasedate;
        int hashCode6 = (hashCode5 + (releasedate == null ? 0 : releasedate.hashCode())) * 31;
        String episodeRunTime = this.episodeRunTime;
        int hashCode7 = (hashCode6 + (episodeRunTime == null ? 0 : episodeRunTime.hashCode())) * 31;
        String coverBig = this.coverBig;
        int hashCode8 = (hashCode7 + (coverBig == null ? 0 : coverBig.hashCode())) * 31;
        List backdropPath = this.backdropPath;
        int hashCode9 = (hashCode8 + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        String rating = this.rating;
        int hashCode10 = (hashCode9 + (rating == null ? 0 : rating.hashCode())) * 31;
        Double rating5Based = this.rating5Based;
        int hashCode11 = (hashCode10 + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        String youtubeTrailer = this.youtubeTrailer;
        int hashCode12 = (hashCode11 + (youtubeTrailer == null ? 0 : youtubeTrailer.hashCode())) * 31;
        Integer tmdbId = this.tmdbId;
        // The last field is added without a further multiply by 31.
        return hashCode12 + (tmdbId != null ? tmdbId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the form XtreamVodInfo(name=..., plot=..., ...), with null fields printed as
        // the word null.
        StringBuilder sb = new StringBuilder("XtreamVodInfo(name=");
        sb.append(this.name);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", actors=");
        sb.append(this.actors);
        sb.append(", director=");
        sb.append(this.director);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", releasedate=");
        sb.append(this.releasedate);
        sb.append(", episodeRunTime=");
        sb.append(this.episodeRunTime);
        sb.append(", coverBig=");
        sb.append(this.coverBig);
        sb.append(", backdropPath=");
        sb.append(this.backdropPath);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", rating5Based=");
        sb.append(this.rating5Based);
        sb.append(", youtubeTrailer=");
        sb.append(this.youtubeTrailer);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(')');
        return sb.toString();
    }
}
