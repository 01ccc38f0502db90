package app.xtream.models;

import D9.h_2;
import G9.A;
import G9.l_2;
import G9.n_2;

// Decodes the video info only when the JSON value is an object; anything else gives null.
public final class NullableEpisodeVideoInfoSerializer implements B9.a_2 {
    public static final NullableEpisodeVideoInfoSerializer INSTANCE = new NullableEpisodeVideoInfoSerializer();
    public static final B9.a_2 serializer = EpisodeVideoInfo.Companion.serializer();
    public static final h_2 descriptor = R9.l_2.z("NullableEpisodeVideoInfo", new D9.g_2[0]);

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        l_2 jsonDecoder = null;
        if (decoder instanceof l_2) {
            jsonDecoder = (l_2) decoder;
        }
        // Outside JSON decoding there is no shape check; decoding goes straight to the video info
        // serializer.
        if (jsonDecoder == null) {
            return (EpisodeVideoInfo) serializer.c(decoder);
        }
        n_2 element = jsonDecoder.t();
        // Only an A element is decoded, through jsonDecoder.r(). Any other element yields null
        // instead of an error.
        if (element instanceof A) {
            return (EpisodeVideoInfo) jsonDecoder.r().a(serializer, element);
        }
        return null;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        EpisodeVideoInfo episodeVideoInfo = (EpisodeVideoInfo) value;
        // A null value is written with encoder.h().
        if (episodeVideoInfo == null) {
            encoder.h();
        } else {
            serializer.e(encoder, episodeVideoInfo);
        }
    }
}
