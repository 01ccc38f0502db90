/*
 * Holds the movie_data part of a reply: two optional numeric ids and an optional trailer string.
 * Its two constructors take their arguments in different orders: the mask form, used by
 * XtreamVodMovieDataSerializer, takes tmdbId, tmdb, youtubeTrailer and keeps only arguments whose
 * bit is set, while the plain form takes tmdbId, youtubeTrailer, tmdb and is the one
 * XtreamVodInfoResponseSerializer calls.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


@Serializable
public final class XtreamVodMovieData {
    public static final XtreamVodMovieDataCompanion Companion = new XtreamVodMovieDataCompanion();

    public final Integer tmdbId;
    public final String youtubeTrailer;
    public final Integer tmdb;

    // Each bit of mask marks a field that was present in the decoded input.
    public XtreamVodMovieData(int mask, Integer tmdbId, Integer tmdb, String youtubeTrailer) {
        // Bit 1 is tmdbId, 2 youtubeTrailer and 4 tmdb, in declaration order rather than argument
        // order. Example: mask 5 keeps both ids and leaves the trailer null.
        if (1 == (mask & 1)) {
            this.tmdbId = tmdbId;
        } else {
            this.tmdbId = null;
        }
        if (2 == (mask & 2)) {
            this.youtubeTrailer = youtubeTrailer;
        } else {
            this.youtubeTrailer = null;
        }
        if (4 == (mask & 4)) {
            this.tmdb = tmdb;
        } else {
            this.tmdb = null;
        }
    }

    /**
     * Stores all three values as given, nulls included, with no mask check.
     */
    public XtreamVodMovieData(Integer num, String str, Integer num2) {
        this.tmdbId = num;
        this.youtubeTrailer = str;
        this.tmdb = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamVodMovieData)) {
            return false;
        }
        XtreamVodMovieData xtreamVodMovieData = (XtreamVodMovieData) obj;
        if (!Intrinsics.areEqual(this.tmdbId, xtreamVodMovieData.tmdbId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youtubeTrailer, xtreamVodMovieData.youtubeTrailer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tmdb, xtreamVodMovieData.tmdb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.tmdbId;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.youtubeTrailer;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.tmdb;
        return iHashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "XtreamVodMovieData(tmdbId=" + this.tmdbId + ", youtubeTrailer=" + this.youtubeTrailer + ", tmdb=" + this.tmdb + ')';
    }
}
