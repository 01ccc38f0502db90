/*
 * Pairs the decoded info record with the movie_data record of one reply, either of which may be
 * null. It also declares four compiled patterns that recognise an 11-character video id, alone or
 * inside watch, short and path style links. equals, hashCode and toString cover both fields and
 * treat null as an ordinary value.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;


/**
 * Decoded only through XtreamVodInfoResponseSerializer. Either info or movieData can be null when
 * the reply lacks that key or holds a non-JsonObject value there.
 */
@Serializable(with = XtreamVodInfoResponseSerializer.class)
public final class XtreamVodInfoResponse {

    public static final XtreamVodInfoResponseCompanion Companion = new XtreamVodInfoResponseCompanion();
    /**
     * Matches 11 characters drawn from letters, digits, underscore and hyphen; it carries no
     * anchors.
     */
    public static final Regex VIDEO_ID_REGEX = new Regex("[A-Za-z0-9_-]{11}");
    /**
     * Group 1 captures the id from a v= parameter that starts the query or follows &, and the id
     * must be followed by &, # or the end of input.
     */
    public static final Regex WATCH_URL_REGEX = new Regex("[?&]v=([A-Za-z0-9_-]{11})(?:[&#]|$)");
    /**
     * Like WATCH_URL_REGEX but for a youtu.be host path, and it also accepts ? after the id.
     */
    public static final Regex SHORT_URL_REGEX = new Regex("youtu\\.be/([A-Za-z0-9_-]{11})(?:[?&#]|$)");
    /**
     * Covers /embed/, /shorts/ and /v/ path forms, capturing the id in group 1.
     */
    public static final Regex PATH_URL_REGEX = new Regex("/(?:embed|shorts|v)/([A-Za-z0-9_-]{11})(?:[?&#]|$)");

    public final XtreamVodInfo info;
    public final XtreamVodMovieData movieData;

    public XtreamVodInfoResponse(XtreamVodInfo xtreamVodInfo, XtreamVodMovieData xtreamVodMovieData) {
        this.info = xtreamVodInfo;
        this.movieData = xtreamVodMovieData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamVodInfoResponse)) {
            return false;
        }
        XtreamVodInfoResponse xtreamVodInfoResponse = (XtreamVodInfoResponse) obj;
        if (!Intrinsics.areEqual(this.info, xtreamVodInfoResponse.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movieData, xtreamVodInfoResponse.movieData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        XtreamVodInfo xtreamVodInfo = this.info;
        // A null field contributes 0; the info hash is multiplied by 31 before the movieData hash
        // is added.
        int iHashCode = (xtreamVodInfo == null ? 0 : xtreamVodInfo.hashCode()) * 31;
        XtreamVodMovieData xtreamVodMovieData = this.movieData;
        return iHashCode + (xtreamVodMovieData != null ? xtreamVodMovieData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "XtreamVodInfoResponse(info=" + this.info + ", movieData=" + this.movieData + ')';
    }
}
