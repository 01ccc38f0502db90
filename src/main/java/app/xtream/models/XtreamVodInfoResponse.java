package app.xtream.models;

import O7.k_2;

/**
 * Decoded only through XtreamVodInfoResponseSerializer. Either info or movieData can be null when
 * the reply lacks that key or holds a non-G9.A value there.
 */
@B9.h_2(with = XtreamVodInfoResponseSerializer.class)
public final class XtreamVodInfoResponse {

    public static final XtreamVodInfoResponseCompanion Companion = new XtreamVodInfoResponseCompanion();
    /**
     * An id is exactly 11 letters, digits, '_' or '-'. The URL patterns capture it only when it
     * ends at '&', '#' or the end of the text, and also at '?' for the short and path forms. So
     * "?v=" followed by 12 id characters does not match.
     */
    public static final c9.l_2 VIDEO_ID_REGEX = new c9.l_2("[A-Za-z0-9_-]{11}");
    public static final c9.l_2 WATCH_URL_REGEX = new c9.l_2("[?&]v=([A-Za-z0-9_-]{11})(?:[&#]|$)");
    public static final c9.l_2 SHORT_URL_REGEX = new c9.l_2("youtu\\.be/([A-Za-z0-9_-]{11})(?:[?&#]|$)");
    public static final c9.l_2 PATH_URL_REGEX = new c9.l_2("/(?:embed|shorts|v)/([A-Za-z0-9_-]{11})(?:[?&#]|$)");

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
        if (!k_2.a(this.info, xtreamVodInfoResponse.info)) {
            return false;
        }
        if (!k_2.a(this.movieData, xtreamVodInfoResponse.movieData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        XtreamVodInfo xtreamVodInfo = this.info;
        int iHashCode = (xtreamVodInfo == null ? 0 : xtreamVodInfo.hashCode()) * 31;
        XtreamVodMovieData xtreamVodMovieData = this.movieData;
        return iHashCode + (xtreamVodMovieData != null ? xtreamVodMovieData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "XtreamVodInfoResponse(info=" + this.info + ", movieData=" + this.movieData + ')';
    }
}
