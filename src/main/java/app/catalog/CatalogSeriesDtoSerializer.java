package app.catalog;

/**
 * Reads and writes CatalogSeriesDto as 24 elements in a fixed index order: indexes 0–3 are
 * required and 4–23 are optional.
 */
public final class CatalogSeriesDtoSerializer implements F9.D_2 {
    public static final CatalogSeriesDtoSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is constructed with
        // it.
        CatalogSeriesDtoSerializer catalogSeriesDtoSerializer = new CatalogSeriesDtoSerializer();
        INSTANCE = catalogSeriesDtoSerializer;
        // The element count 24 and the order of the b(...) calls below fix element indexes 0–23.
        // The decoder switch, the array in b() and the encoder must all use these same indexes.
        F9.e0_2 pluginGeneratedSerialDescriptor = new F9.e0_2("com.dradevex.data.network.CatalogSeriesDto", catalogSeriesDtoSerializer, 24);
        // The second argument is false only for the first four elements, which matches the
        // required mask 15 in CatalogSeriesDto.
        pluginGeneratedSerialDescriptor.b("credentialId", false);
        pluginGeneratedSerialDescriptor.b("seriesId", false);
        pluginGeneratedSerialDescriptor.b("num", false);
        pluginGeneratedSerialDescriptor.b("name", false);
        pluginGeneratedSerialDescriptor.b("categoryId", true);
        pluginGeneratedSerialDescriptor.b("cover", true);
        pluginGeneratedSerialDescriptor.b("plot", true);
        pluginGeneratedSerialDescriptor.b("cast", true);
        pluginGeneratedSerialDescriptor.b("director", true);
        pluginGeneratedSerialDescriptor.b("genre", true);
        pluginGeneratedSerialDescriptor.b("releaseDate", true);
        pluginGeneratedSerialDescriptor.b("rating", true);
        pluginGeneratedSerialDescriptor.b("rating5Based", true);
        pluginGeneratedSerialDescriptor.b("backdropPath", true);
        pluginGeneratedSerialDescriptor.b("youtubeTrailer", true);
        pluginGeneratedSerialDescriptor.b("episodeRunTime", true);
        // The key tmdb_id differs from the field name tmdbId. Renaming either one changes what is
        // read and written.
        pluginGeneratedSerialDescriptor.b("tmdb_id", true);
        pluginGeneratedSerialDescriptor.b("detailFetched", true);
        pluginGeneratedSerialDescriptor.b("lastModified", true);
        pluginGeneratedSerialDescriptor.b("customName", true);
        pluginGeneratedSerialDescriptor.b("customIconUrl", true);
        pluginGeneratedSerialDescriptor.b("coverUrl", true);
        pluginGeneratedSerialDescriptor.b("isVisible", true);
        pluginGeneratedSerialDescriptor.b("lastUpdated", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        // The array needs exactly 24 entries, in descriptor index order. Entries for nullable
        // fields are wrapped with m2.a_2.w.
        F9.q0_2 stringSerializer = F9.q0_2.a;
        F9.K_2 intSerializer = F9.K_2.a;
        return new B9.a_2[]{stringSerializer, intSerializer, intSerializer, stringSerializer, m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(F9.u_2.a), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(intSerializer), F9.g_2.a, m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), F9.g_2.a, F9.P_2.a};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 compositeDecoder = decoder.c(serialDescriptor);
        String credentialId = null;
        int seriesId = 0;
        int num = 0;
        String name = null;
        String categoryId = null;
        String cover = null;
        String plot = null;
        String cast = null;
        String director = null;
        String genre = null;
        String releaseDate = null;
        String rating = null;
        Double rating5Based = null;
        String backdropPath = null;
        String youtubeTrailer = null;
        String episodeRunTime = null;
        Integer tmdbId = null;
        boolean detailFetched = false;
        String lastModified = null;
        String customName = null;
        String customIconUrl = null;
        String coverUrl = null;
        boolean isVisible = false;
        long lastUpdated = 0L;
        boolean running = true;
        // Bit mask of the element indexes that were present in the input.
        int seen = 0;
        // Index i sets bit 1 << i in seen. For example, index 12 sets 4096 and index 23 sets
        // 8388608, so a full input gives 16777215.
        while (running) {
            int index = compositeDecoder.k(serialDescriptor);
            switch (index) {
                // -1 means no elements remain.
                case -1:
                    running = false;
                    continue;
                case 0:
                    credentialId = compositeDecoder.f(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    seriesId = compositeDecoder.s(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    num = compositeDecoder.s(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    name = compositeDecoder.f(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    categoryId = (String) compositeDecoder.q(serialDescriptor, 4, F9.q0_2.a, categoryId);
                    seen |= 16;
                    continue;
                case 5:
                    cover = (String) compositeDecoder.q(serialDescriptor, 5, F9.q0_2.a, cover);
                    seen |= 32;
                    continue;
                case 6:
                    plot = (String) compositeDecoder.q(serialDescriptor, 6, F9.q0_2.a, plot);
                    seen |= 64;
                    continue;
                case 7:
                    cast = (String) compositeDecoder.q(serialDescriptor, 7, F9.q0_2.a, cast);
                    seen |= 128;
                    continue;
                case 8:
                    director = (String) compositeDecoder.q(serialDescriptor, 8, F9.q0_2.a, director);
                    seen |= 256;
                    continue;
                case 9:
                    genre = (String) compositeDecoder.q(serialDescriptor, 9, F9.q0_2.a, genre);
                    seen |= 512;
                    continue;
                case 10:
                    releaseDate = (String) compositeDecoder.q(serialDescriptor, 10, F9.q0_2.a, releaseDate);
                    seen |= 1024;
                    continue;
                case 11:
                    rating = (String) compositeDecoder.q(serialDescriptor, 11, F9.q0_2.a, rating);
                    seen |= 2048;
                    continue;
                case 12:
                    rating5Based = (Double) compositeDecoder.q(serialDescriptor, 12, F9.u_2.a, rating5Based);
                    seen |= 4096;
                    continue;
                case 13:
                    backdropPath = (String) compositeDecoder.q(serialDescriptor, 13, F9.q0_2.a, backdropPath);
                    seen |= 8192;
                    continue;
                case 14:
                    youtubeTrailer = (String) compositeDecoder.q(serialDescriptor, 14, F9.q0_2.a, youtubeTrailer);
                    seen |= 16384;
                    continue;
                case 15:
                    episodeRunTime = (String) compositeDecoder.q(serialDescriptor, 15, F9.q0_2.a, episodeRunTime);
                    seen |= 32768;
                    continue;
                case 16:
                    tmdbId = (Integer) compositeDecoder.q(serialDescriptor, 16, F9.K_2.a, tmdbId);
                    seen |= 65536;
                    continue;
                case 17:
                    detailFetched = compositeDecoder.i(serialDescriptor, 17);
                    seen |= 131072;
                    continue;
                case 18:
                    lastModified = (String) compositeDecoder.q(serialDescriptor, 18, F9.q0_2.a, lastModified);
                    seen |= 262144;
                    continue;
                case 19:
                    customName = (String) compositeDecoder.q(serialDescriptor, 19, F9.q0_2.a, customName);
                    seen |= 524288;
                    continue;
                case 20:
                    customIconUrl = (String) compositeDecoder.q(serialDescriptor, 20, F9.q0_2.a, customIconUrl);
                    seen |= 1048576;
                    continue;
                case 21:
                    coverUrl = (String) compositeDecoder.q(serialDescriptor, 21, F9.q0_2.a, coverUrl);
                    seen |= 2097152;
                    continue;
                case 22:
                    isVisible = compositeDecoder.i(serialDescriptor, 22);
                    seen |= 4194304;
                    continue;
                case 23:
                    lastUpdated = compositeDecoder.e(serialDescriptor, 23);
                    seen |= 8388608;
                    continue;
                // Any index outside 0–23 throws B9.m_2, which carries that index.
                default:
                    throw new B9.m_2(index);
            }
        }
        // The decoder is ended before the object is built, so a missing-field check in the
        // constructor runs only after the whole input was consumed.
        compositeDecoder.a(serialDescriptor);
        // seen is passed first so the constructor can check the required bits and apply defaults
        // for absent elements.
        return new CatalogSeriesDto(seen, credentialId, seriesId, num, name, categoryId, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, tmdbId, detailFetched, lastModified, customName, customIconUrl, coverUrl, isVisible, lastUpdated);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        CatalogSeriesDto value = (CatalogSeriesDto) obj;
        O7.k_2.e("value", value);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.E(serialDescriptor, 0, value.credentialId);
        compositeEncoder.A(1, value.seriesId, serialDescriptor);
        compositeEncoder.A(2, value.num, serialDescriptor);
        compositeEncoder.E(serialDescriptor, 3, value.name);
        // Optional elements are written only when they differ from their defaults or the format asks for defaults.
        if (compositeEncoder.v(serialDescriptor, 4) || value.categoryId != null) {
            compositeEncoder.g(serialDescriptor, 4, F9.q0_2.a, value.categoryId);
        }
        if (compositeEncoder.v(serialDescriptor, 5) || value.cover != null) {
            compositeEncoder.g(serialDescriptor, 5, F9.q0_2.a, value.cover);
        }
        if (compositeEncoder.v(serialDescriptor, 6) || value.plot != null) {
            compositeEncoder.g(serialDescriptor, 6, F9.q0_2.a, value.plot);
        }
        if (compositeEncoder.v(serialDescriptor, 7) || value.cast != null) {
            compositeEncoder.g(serialDescriptor, 7, F9.q0_2.a, value.cast);
        }
        if (compositeEncoder.v(serialDescriptor, 8) || value.director != null) {
            compositeEncoder.g(serialDescriptor, 8, F9.q0_2.a, value.director);
        }
        if (compositeEncoder.v(serialDescriptor, 9) || value.genre != null) {
            compositeEncoder.g(serialDescriptor, 9, F9.q0_2.a, value.genre);
        }
        if (compositeEncoder.v(serialDescriptor, 10) || value.releaseDate != null) {
            compositeEncoder.g(serialDescriptor, 10, F9.q0_2.a, value.releaseDate);
        }
        if (compositeEncoder.v(serialDescriptor, 11) || value.rating != null) {
            compositeEncoder.g(serialDescriptor, 11, F9.q0_2.a, value.rating);
        }
        if (compositeEncoder.v(serialDescriptor, 12) || value.rating5Based != null) {
            compositeEncoder.g(serialDescriptor, 12, F9.u_2.a, value.rating5Based);
        }
        if (compositeEncoder.v(serialDescriptor, 13) || value.backdropPath != null) {
            compositeEncoder.g(serialDescriptor, 13, F9.q0_2.a, value.backdropPath);
        }
        if (compositeEncoder.v(serialDescriptor, 14) || value.youtubeTrailer != null) {
            compositeEncoder.g(serialDescriptor, 14, F9.q0_2.a, value.youtubeTrailer);
        }
        if (compositeEncoder.v(serialDescriptor, 15) || value.episodeRunTime != null) {
            compositeEncoder.g(serialDescriptor, 15, F9.q0_2.a, value.episodeRunTime);
        }
        if (compositeEncoder.v(serialDescriptor, 16) || value.tmdbId != null) {
            compositeEncoder.g(serialDescriptor, 16, F9.K_2.a, value.tmdbId);
        }
        // detailFetched defaults to false, so it is written when true.
        if (compositeEncoder.v(serialDescriptor, 17) || value.detailFetched) {
            compositeEncoder.y(serialDescriptor, 17, value.detailFetched);
        }
        if (compositeEncoder.v(serialDescriptor, 18) || value.lastModified != null) {
            compositeEncoder.g(serialDescriptor, 18, F9.q0_2.a, value.lastModified);
        }
        if (compositeEncoder.v(serialDescriptor, 19) || value.customName != null) {
            compositeEncoder.g(serialDescriptor, 19, F9.q0_2.a, value.customName);
        }
        if (compositeEncoder.v(serialDescriptor, 20) || value.customIconUrl != null) {
            compositeEncoder.g(serialDescriptor, 20, F9.q0_2.a, value.customIconUrl);
        }
        if (compositeEncoder.v(serialDescriptor, 21) || value.coverUrl != null) {
            compositeEncoder.g(serialDescriptor, 21, F9.q0_2.a, value.coverUrl);
        }
        // The check is inverted here because isVisible defaults to true when absent. It is written
        // when false, which keeps a round trip exact.
        if (compositeEncoder.v(serialDescriptor, 22) || !value.isVisible) {
            compositeEncoder.y(serialDescriptor, 22, value.isVisible);
        }
        // lastUpdated defaults to 0, so any nonzero value is written.
        if (compositeEncoder.v(serialDescriptor, 23) || value.lastUpdated != 0L) {
            compositeEncoder.s(serialDescriptor, 23, value.lastUpdated);
        }
        compositeEncoder.a(serialDescriptor);
    }
}
