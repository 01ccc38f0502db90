package app.xtream.models;

import O7.k_2;

public final class XtreamVodInfoResponseSerializer implements B9.a_2 {

    public static final XtreamVodInfoResponseSerializer INSTANCE = new XtreamVodInfoResponseSerializer();
    /**
     * Declares no elements because decoding reads the whole tree at once rather than element by
     * element.
     */
    public static final D9.h_2 descriptor = R9.l_2.z("XtreamVodInfoResponse", new D9.g_2[0]);

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    // Reads the raw JSON tree so that loosely typed numeric ids and blank trailers are tolerated.
    @Override
    public final Object c(E9.c_2 decoder) {
        Integer tmdbId;
        Integer tmdb;
        String youtubeTrailer = null;
        XtreamVodMovieData xtreamVodMovieData = null;
        // A decoder that is not a G9.l_2 gives an empty response rather than an error. A root that
        // is not a G9.A is handled the same way.
        G9.l_2 jsonDecoder = decoder instanceof G9.l_2 ? (G9.l_2) decoder : null;
        if (jsonDecoder == null) {
            return new XtreamVodInfoResponse(null, null);
        }
        G9.n_2 jsonElement = jsonDecoder.t();
        if (!(jsonElement instanceof G9.A)) {
            return new XtreamVodInfoResponse(null, null);
        }
        G9.A jsonObject = (G9.A) jsonElement;
        G9.n_2 infoElement = (G9.n_2) jsonObject.get("info");
        // info is decoded only when it is a G9.A. A missing key or any other shape leaves it null,
        // so the rest of the reply is still read.
        XtreamVodInfo xtreamVodInfo = infoElement != null && (infoElement instanceof G9.A) ? (XtreamVodInfo) jsonDecoder.r().a(XtreamVodInfo.Companion.serializer(), infoElement) : null;
        G9.n_2 movieDataElement = (G9.n_2) jsonObject.get("movie_data");
        if (movieDataElement != null && movieDataElement instanceof G9.A) {
            G9.A movieDataObject = (G9.A) movieDataElement;
            Object tmdbIdValue = movieDataObject.get("tmdb_id");
            // Non-primitive values and G9.x_2 primitives are treated as absent, which gives a null
            // id.
            G9.E_2 jsonPrimitive = tmdbIdValue instanceof G9.E_2 ? (G9.E_2) tmdbIdValue : null;
            if (jsonPrimitive instanceof G9.x_2) {
                jsonPrimitive = null;
            }
            String tmdbIdContent = jsonPrimitive == null ? null : jsonPrimitive.h();
            // tmdb below goes through the same steps as tmdb_id. If either is changed, change the
            // other to match.
            tmdbId = tmdbIdContent == null ? null : c9.u_2.u0(c9.n_2.h1(tmdbIdContent).toString());

            Object tmdbValue = movieDataObject.get("tmdb");
            G9.E_2 jsonPrimitive2 = tmdbValue instanceof G9.E_2 ? (G9.E_2) tmdbValue : null;
            if (jsonPrimitive2 instanceof G9.x_2) {
                jsonPrimitive2 = null;
            }
            String tmdbContent = jsonPrimitive2 == null ? null : jsonPrimitive2.h();
            tmdb = tmdbContent == null ? null : c9.u_2.u0(c9.n_2.h1(tmdbContent).toString());

            Object trailerValue = movieDataObject.get("youtube_trailer");
            G9.E_2 jsonPrimitive3 = trailerValue instanceof G9.E_2 ? (G9.E_2) trailerValue : null;
            if (jsonPrimitive3 instanceof G9.x_2) {
                jsonPrimitive3 = null;
            }
            String trailerContent = jsonPrimitive3 == null ? null : jsonPrimitive3.h();
            // The trailer is kept only when I0 returns false for its text. Otherwise
            // youtubeTrailer stays at its initial null.
            if (trailerContent != null && !c9.n_2.I0(trailerContent)) {
                youtubeTrailer = trailerContent;
            }
            // Uses the maskless constructor, whose argument order is tmdbId, youtubeTrailer, tmdb.
            // movieData stays null when movie_data is missing or is not a G9.A.
            xtreamVodMovieData = new XtreamVodMovieData(tmdbId, youtubeTrailer, tmdb);
        }
        return new XtreamVodInfoResponse(xtreamVodInfo, xtreamVodMovieData);
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        k_2.e("value", (XtreamVodInfoResponse) obj);
        D9.h_2 descriptor = XtreamVodInfoResponseSerializer.descriptor;
        encoder.c(descriptor).a(descriptor);
    }
}
