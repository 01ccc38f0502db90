package app.xtream.models;

import F9.c0_2;
import F9.e0_2;
import F9.q0_2;
import O7.k_2;

public final class XtreamVodMovieDataSerializer implements F9.D_2 {
    public static final XtreamVodMovieDataSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        XtreamVodMovieDataSerializer xtreamVodMovieDataSerializer = new XtreamVodMovieDataSerializer();
        INSTANCE = xtreamVodMovieDataSerializer;
        // Element indices are 0 tmdb_id, 1 youtube_trailer and 2 tmdb. They must line up with b(),
        // the decode loop, e() and mask bits 1, 2 and 4.
        e0_2 pluginGeneratedSerialDescriptor = new e0_2("com.dradevex.data.network.models.XtreamVodMovieData", xtreamVodMovieDataSerializer, 3);
        pluginGeneratedSerialDescriptor.b("tmdb_id", true);
        pluginGeneratedSerialDescriptor.b("youtube_trailer", true);
        pluginGeneratedSerialDescriptor.b("tmdb", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        NullableIntFromAny nullableInt = NullableIntFromAny.INSTANCE;
        // Serializers are listed in element index order. Both ids use NullableIntFromAny and the
        // trailer uses q0_2.a.
        return new B9.a_2[]{m2.a_2.w(nullableInt), m2.a_2.w(q0_2.a), m2.a_2.w(nullableInt)};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 descriptor2 = descriptor;
        E9.a_2 decoderC = decoder.c(descriptor2);
        Integer tmdbId = null;
        boolean hasMore = true;
        int mask = 0;
        String youtubeTrailer = null;
        Integer tmdb = null;
        while (hasMore) {
            // Loops until k returns -1. Any index outside 0 to 2 throws B9.m_2.
            int index = decoderC.k(descriptor2);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                tmdbId = (Integer) decoderC.q(descriptor2, 0, NullableIntFromAny.INSTANCE, tmdbId);
                mask |= 1;
            } else if (index == 1) {
                youtubeTrailer = (String) decoderC.q(descriptor2, 1, q0_2.a, youtubeTrailer);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new B9.m_2(index);
                }
                tmdb = (Integer) decoderC.q(descriptor2, 2, NullableIntFromAny.INSTANCE, tmdb);
                mask |= 4;
            }
        }
        decoderC.a(descriptor2);
        // The mask constructor takes tmdbId, tmdb, youtubeTrailer, an order unlike the
        // three-argument one. Example: input holding only tmdb gives mask 4, so tmdbId and
        // youtubeTrailer stay null.
        return new XtreamVodMovieData(mask, tmdbId, tmdb, youtubeTrailer);
    }

    @Override
    public final B9.a_2[] d() {
        return c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        XtreamVodMovieData movieData = (XtreamVodMovieData) obj;
        k_2.e("value", movieData);
        D9.g_2 descriptor2 = descriptor;
        E9.b_2 encoderC = encoder.c(descriptor2);
        // A field is written when v reports true for its index or its value is non-null. Otherwise
        // a null field is left out.
        if (encoderC.v(descriptor2, 0) || movieData.tmdbId != null) {
            encoderC.g(descriptor2, 0, NullableIntFromAny.INSTANCE, movieData.tmdbId);
        }
        if (encoderC.v(descriptor2, 1) || movieData.youtubeTrailer != null) {
            encoderC.g(descriptor2, 1, q0_2.a, movieData.youtubeTrailer);
        }
        if (encoderC.v(descriptor2, 2) || movieData.tmdb != null) {
            encoderC.g(descriptor2, 2, NullableIntFromAny.INSTANCE, movieData.tmdb);
        }
        encoderC.a(descriptor2);
    }
}
