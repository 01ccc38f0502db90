package app.catalog;

/**
 * Serializer for RawSeries. Indexes 0 to 18 follow the order the names are added, and must match
 * b(), the decoder switch and the encoder.
 */
public final class RawSeriesSerializer implements F9.D_2 {
    public static final RawSeriesSerializer INSTANCE = new RawSeriesSerializer();
    private static final D9.g_2 descriptor;

    static {
        // The count 19 equals the number of names added below. The highest seen bit, 262144 for
        // index 18, fits easily in an int.
        F9.e0_2 desc = new F9.e0_2("com.dradevex.data.network.RawSeries", INSTANCE, 19);
        // Only series_id, num and name are added with false; every later element is optional.
        desc.b("series_id", false);
        desc.b("num", false);
        desc.b("name", false);
        desc.b("category_id", true);
        desc.b("cover_path", true);
        desc.b("plot", true);
        desc.b("cast", true);
        desc.b("director", true);
        desc.b("genre", true);
        desc.b("release_date", true);
        desc.b("rating", true);
        desc.b("rating_5_based", true);
        desc.b("backdrop_path_suffix", true);
        desc.b("youtube_trailer", true);
        desc.b("episode_run_time", true);
        desc.b("tmdb_id", true);
        desc.b("last_modified", true);
        desc.b("synced_at", true);
        desc.b("updated_at", true);
        descriptor = desc;
    }

    @Override
    public final B9.a_2[] b() {
        F9.q0_2 stringSerializer = F9.q0_2.a;
        // One entry per element in descriptor order. Index 11 is a nullable double, 15 a nullable
        // int and 16 a nullable long; the other optional entries are nullable strings.
        return new B9.a_2[]{F9.K_2.a, F9.K_2.a, stringSerializer, m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(F9.u_2.a), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(F9.K_2.a), m2.a_2.w(F9.P_2.a), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer)};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 input = decoder.c(serialDescriptor);
        // i collects seen bits, bit n for element n. A payload with every element gives 2^19 - 1 =
        // 524287.
        int i = 0;
        String name = null;
        String categoryId = null;
        String coverPath = null;
        String plot = null;
        // tmdbId is an Integer rather than an int, so it stays null when absent instead of
        // becoming 0.
        Integer tmdbId = null;
        String cast = null;
        String director = null;
        String genre = null;
        String releaseDate = null;
        String rating = null;
        Double rating5Based = null;
        String backdropPathSuffix = null;
        String youtubeTrailer = null;
        String episodeRunTime = null;
        Long lastModified = null;
        String syncedAt = null;
        String updatedAt = null;
        int seriesId = 0;
        int num = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop, and an index outside 0..18 throws B9.m_2.
            int index = input.k(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Setting the bit before the read changes nothing, because an exception from
                    // the read leaves the method.
                    i |= 1;
                    seriesId = input.s(serialDescriptor, 0);
                    break;
                case 1:
                    num = input.s(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    name = input.f(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    categoryId = (String) input.q(serialDescriptor, 3, F9.q0_2.a, categoryId);
                    i |= 8;
                    break;
                case 4:
                    coverPath = (String) input.q(serialDescriptor, 4, F9.q0_2.a, coverPath);
                    i |= 16;
                    break;
                case 5:
                    plot = (String) input.q(serialDescriptor, 5, F9.q0_2.a, plot);
                    i |= 32;
                    break;
                case 6:
                    cast = (String) input.q(serialDescriptor, 6, F9.q0_2.a, cast);
                    i |= 64;
                    break;
                case 7:
                    director = (String) input.q(serialDescriptor, 7, F9.q0_2.a, director);
                    i |= 128;
                    break;
                case 8:
                    genre = (String) input.q(serialDescriptor, 8, F9.q0_2.a, genre);
                    i |= 256;
                    break;
                case 9:
                    releaseDate = (String) input.q(serialDescriptor, 9, F9.q0_2.a, releaseDate);
                    i |= 512;
                    break;
                case 10:
                    rating = (String) input.q(serialDescriptor, 10, F9.q0_2.a, rating);
                    i |= 1024;
                    break;
                case 11:
                    rating5Based = (Double) input.q(serialDescriptor, 11, F9.u_2.a, rating5Based);
                    i |= 2048;
                    break;
                case 12:
                    backdropPathSuffix = (String) input.q(serialDescriptor, 12, F9.q0_2.a, backdropPathSuffix);
                    i |= 4096;
                    break;
                case 13:
                    youtubeTrailer = (String) input.q(serialDescriptor, 13, F9.q0_2.a, youtubeTrailer);
                    i |= 8192;
                    break;
                case 14:
                    episodeRunTime = (String) input.q(serialDescriptor, 14, F9.q0_2.a, episodeRunTime);
                    i |= 16384;
                    break;
                case 15:
                    tmdbId = (Integer) input.q(serialDescriptor, 15, F9.K_2.a, tmdbId);
                    i = 32768 | i;
                    break;
                case 16:
                    lastModified = (Long) input.q(serialDescriptor, 16, F9.P_2.a, lastModified);
                    i = 65536 | i;
                    break;
                case 17:
                    syncedAt = (String) input.q(serialDescriptor, 17, F9.q0_2.a, syncedAt);
                    i = 131072 | i;
                    break;
                case 18:
                    updatedAt = (String) input.q(serialDescriptor, 18, F9.q0_2.a, updatedAt);
                    i = 262144 | i;
                    break;
                default:
                    throw new B9.m_2(index);
            }
        }
        input.a(serialDescriptor);
        // After the mask, the arguments follow index order 0 to 18.
        return new RawSeries(i, seriesId, num, name, categoryId, coverPath, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPathSuffix, youtubeTrailer, episodeRunTime, tmdbId, lastModified, syncedAt, updatedAt);
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        RawSeries rawSeries = (RawSeries) obj;
        O7.k_2.e("value", rawSeries);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 output = encoder.c(serialDescriptor);
        // Required elements 0 to 2 are always written.
        output.A(0, rawSeries.seriesId, serialDescriptor);
        output.A(1, rawSeries.num, serialDescriptor);
        output.E(serialDescriptor, 2, rawSeries.name);
        // Each optional element is written when the flag for its index is true or its value is
        // non-null, so null elements are otherwise left out.
        boolean encodeDefault = output.v(serialDescriptor, 3);
        String categoryId = rawSeries.categoryId;
        if (encodeDefault || categoryId != null) {
            output.g(serialDescriptor, 3, F9.q0_2.a, categoryId);
        }
        boolean encodeDefault2 = output.v(serialDescriptor, 4);
        String coverPath = rawSeries.coverPath;
        if (encodeDefault2 || coverPath != null) {
            output.g(serialDescriptor, 4, F9.q0_2.a, coverPath);
        }
        boolean encodeDefault3 = output.v(serialDescriptor, 5);
        String plot = rawSeries.plot;
        if (encodeDefault3 || plot != null) {
            output.g(serialDescriptor, 5, F9.q0_2.a, plot);
        }
        boolean encodeDefault4 = output.v(serialDescriptor, 6);
        String cast = rawSeries.cast;
        if (encodeDefault4 || cast != null) {
            output.g(serialDescriptor, 6, F9.q0_2.a, cast);
        }
        boolean encodeDefault5 = output.v(serialDescriptor, 7);
        String director = rawSeries.director;
        if (encodeDefault5 || director != null) {
            output.g(serialDescriptor, 7, F9.q0_2.a, director);
        }
        boolean encodeDefault6 = output.v(serialDescriptor, 8);
        String genre = rawSeries.genre;
        if (encodeDefault6 || genre != null) {
            output.g(serialDescriptor, 8, F9.q0_2.a, genre);
        }
        boolean encodeDefault7 = output.v(serialDescriptor, 9);
        String releaseDate = rawSeries.releaseDate;
        if (encodeDefault7 || releaseDate != null) {
            output.g(serialDescriptor, 9, F9.q0_2.a, releaseDate);
        }
        boolean encodeDefault8 = output.v(serialDescriptor, 10);
        String rating = rawSeries.rating;
        if (encodeDefault8 || rating != null) {
            output.g(serialDescriptor, 10, F9.q0_2.a, rating);
        }
        boolean encodeDefault9 = output.v(serialDescriptor, 11);
        Double rating5Based = rawSeries.rating5Based;
        if (encodeDefault9 || rating5Based != null) {
            output.g(serialDescriptor, 11, F9.u_2.a, rating5Based);
        }
        boolean encodeDefault10 = output.v(serialDescriptor, 12);
        String backdropPathSuffix = rawSeries.backdropPathSuffix;
        if (encodeDefault10 || backdropPathSuffix != null) {
            output.g(serialDescriptor, 12, F9.q0_2.a, backdropPathSuffix);
        }
        boolean encodeDefault11 = output.v(serialDescriptor, 13);
        String youtubeTrailer = rawSeries.youtubeTrailer;
        if (encodeDefault11 || youtubeTrailer != null) {
            output.g(serialDescriptor, 13, F9.q0_2.a, youtubeTrailer);
        }
        boolean encodeDefault12 = output.v(serialDescriptor, 14);
        String episodeRunTime = rawSeries.episodeRunTime;
        if (encodeDefault12 || episodeRunTime != null) {
            output.g(serialDescriptor, 14, F9.q0_2.a, episodeRunTime);
        }
        // tmdbId is written with the int serializer, matching b() at index 15.
        boolean encodeDefault13 = output.v(serialDescriptor, 15);
        Integer tmdbId = rawSeries.tmdbId;
        if (encodeDefault13 || tmdbId != null) {
            output.g(serialDescriptor, 15, F9.K_2.a, tmdbId);
        }
        boolean encodeDefault14 = output.v(serialDescriptor, 16);
        Long lastModified = rawSeries.lastModified;
        if (encodeDefault14 || lastModified != null) {
            output.g(serialDescriptor, 16, F9.P_2.a, lastModified);
        }
        boolean encodeDefault15 = output.v(serialDescriptor, 17);
        String syncedAt = rawSeries.syncedAt;
        if (encodeDefault15 || syncedAt != null) {
            output.g(serialDescriptor, 17, F9.q0_2.a, syncedAt);
        }
        boolean encodeDefault16 = output.v(serialDescriptor, 18);
        String updatedAt = rawSeries.updatedAt;
        if (encodeDefault16 || updatedAt != null) {
            output.g(serialDescriptor, 18, F9.q0_2.a, updatedAt);
        }
        // Closes the structure after indexes 0 to 18 have been handled in ascending order.
        output.a(serialDescriptor);
    }
}
