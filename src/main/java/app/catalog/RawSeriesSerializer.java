/*
 * Encodes and decodes RawSeries objects with kotlinx.serialization through one shared instance.
 * The static block builds a nineteen-element descriptor with snake_case names. Its element order
 * sets the index used by childSerializers, by the encode calls in serialize, by the switch in
 * deserialize, and for the bit each element sets in the presence mask. Only series_id, num and
 * name are marked required, and every optional element is nullable and is left out of the output
 * when null, unless the format asks for defaults. Decoding collects values in arrival order and
 * passes them, together with the mask, to the RawSeries constructor.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RawSeriesSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block, so the descriptor can hold a reference to it.
     */
    public static final RawSeriesSerializer INSTANCE = new RawSeriesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 19 must match the number of addElement calls. The mask uses 19 of an int's 32
        // bits, the highest being 1 << 18 = 262144.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.RawSeries", INSTANCE, 19);
        desc.addElement("series_id", false);
        desc.addElement("num", false);
        desc.addElement("name", false);
        // From category_id on, every element is optional. release_date and rating are kept as
        // text, while rating_5_based is a Double, tmdb_id an Integer and last_modified a Long.
        desc.addElement("category_id", true);
        desc.addElement("cover_path", true);
        desc.addElement("plot", true);
        desc.addElement("cast", true);
        desc.addElement("director", true);
        desc.addElement("genre", true);
        desc.addElement("release_date", true);
        desc.addElement("rating", true);
        desc.addElement("rating_5_based", true);
        desc.addElement("backdrop_path_suffix", true);
        desc.addElement("youtube_trailer", true);
        desc.addElement("episode_run_time", true);
        desc.addElement("tmdb_id", true);
        desc.addElement("last_modified", true);
        desc.addElement("synced_at", true);
        desc.addElement("updated_at", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer<?>[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Presence mask in which element n sets 1 << n. A payload with series_id, num, name and
        // tmdb_id gives 1 | 2 | 4 | 32768 = 32775.
        int i = 0;
        // Every local starts as null or 0. An absent element therefore reaches the constructor as
        // null or 0, and only the mask tells an absent element apart from one that was explicitly
        // null.
        String name = null;
        String categoryId = null;
        String coverPath = null;
        String plot = null;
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
            // -1 ends the loop, and an index outside 0..18 throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Here the bit is set before the decode, unlike the other cases. If the decode
                    // throws, the exception leaves the method and the mask is discarded, so the
                    // order has no visible effect.
                    i |= 1;
                    seriesId = input.decodeIntElement(serialDescriptor, 0);
                    break;
                case 1:
                    num = input.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    name = input.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // Each nullable decode takes the current local as its previous value and
                    // returns an untyped result, hence the cast. A repeated key overwrites the
                    // earlier value.
                    categoryId = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, categoryId);
                    i |= 8;
                    break;
                case 4:
                    coverPath = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, coverPath);
                    i |= 16;
                    break;
                case 5:
                    plot = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, plot);
                    i |= 32;
                    break;
                case 6:
                    cast = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, cast);
                    i |= 64;
                    break;
                case 7:
                    director = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, director);
                    i |= 128;
                    break;
                case 8:
                    genre = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, genre);
                    i |= 256;
                    break;
                case 9:
                    releaseDate = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, releaseDate);
                    i |= 512;
                    break;
                case 10:
                    rating = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, rating);
                    i |= 1024;
                    break;
                case 11:
                    // rating_5_based is decoded as a Double, for example 4.5, unlike rating at
                    // index 10, which stays a String.
                    rating5Based = (Double) input.decodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer.INSTANCE, rating5Based);
                    i |= 2048;
                    break;
                case 12:
                    backdropPathSuffix = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, backdropPathSuffix);
                    i |= 4096;
                    break;
                case 13:
                    youtubeTrailer = (String) input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, youtubeTrailer);
                    i |= 8192;
                    break;
                case 14:
                    episodeRunTime = (String) input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, episodeRunTime);
                    i |= 16384;
                    break;
                case 15:
                    // tmdb_id is the only optional Integer. 1 << 15 = 32768, and 32768 | i has the
                    // same effect as i |= 32768.
                    tmdbId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, tmdbId);
                    i = 32768 | i;
                    break;
                case 16:
                    // last_modified is decoded as a boxed Long, so an explicit null sets bit 65536
                    // while the value stays null.
                    lastModified = (Long) input.decodeNullableSerializableElement(serialDescriptor, 16, LongSerializer.INSTANCE, lastModified);
                    i = 65536 | i;
                    break;
                case 17:
                    syncedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, syncedAt);
                    i = 131072 | i;
                    break;
                case 18:
                    updatedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, updatedAt);
                    i = 262144 | i;
                    break;
                // Any index outside 0..18 is rejected here.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built.
        input.endStructure(serialDescriptor);
        // Twenty arguments: the mask first, then the nineteen values in descriptor order. Many
        // neighbouring arguments are Strings, so swapping two of them would still compile but
        // would put data in the wrong fields.
        return new RawSeries(i, seriesId, num, name, categoryId, coverPath, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPathSuffix, youtubeTrailer, episodeRunTime, tmdbId, lastModified, syncedAt, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The class has no type parameters, so the library's shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RawSeries rawSeries = (RawSeries) obj;
        // Rejects a null value before the encoder's structure is opened.
        Intrinsics.checkNotNullParameter(rawSeries, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The three required elements are always written, in index order.
        output.encodeIntElement(serialDescriptor, 0, rawSeries.seriesId);
        output.encodeIntElement(serialDescriptor, 1, rawSeries.num);
        output.encodeStringElement(serialDescriptor, 2, rawSeries.name);
        // Every optional element uses the same test: it is written when the format requests
        // defaults or when the field is non-null. Example: with plot null and defaults off,
        // nothing is written for index 5, and a non-null plot is written.
        boolean encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 3);
        String categoryId = rawSeries.categoryId;
        if (encodeDefault || categoryId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, categoryId);
        }
        boolean encodeDefault2 = output.shouldEncodeElementDefault(serialDescriptor, 4);
        String coverPath = rawSeries.coverPath;
        if (encodeDefault2 || coverPath != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, coverPath);
        }
        boolean encodeDefault3 = output.shouldEncodeElementDefault(serialDescriptor, 5);
        String plot = rawSeries.plot;
        if (encodeDefault3 || plot != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, plot);
        }
        boolean encodeDefault4 = output.shouldEncodeElementDefault(serialDescriptor, 6);
        String cast = rawSeries.cast;
        if (encodeDefault4 || cast != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, cast);
        }
        boolean encodeDefault5 = output.shouldEncodeElementDefault(serialDescriptor, 7);
        String director = rawSeries.director;
        if (encodeDefault5 || director != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, director);
        }
        boolean encodeDefault6 = output.shouldEncodeElementDefault(serialDescriptor, 8);
        String genre = rawSeries.genre;
        if (encodeDefault6 || genre != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, genre);
        }
        boolean encodeDefault7 = output.shouldEncodeElementDefault(serialDescriptor, 9);
        String releaseDate = rawSeries.releaseDate;
        if (encodeDefault7 || releaseDate != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, releaseDate);
        }
        boolean encodeDefault8 = output.shouldEncodeElementDefault(serialDescriptor, 10);
        String rating = rawSeries.rating;
        if (encodeDefault8 || rating != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, rating);
        }
        boolean encodeDefault9 = output.shouldEncodeElementDefault(serialDescriptor, 11);
        Double rating5Based = rawSeries.rating5Based;
        if (encodeDefault9 || rating5Based != null) {
            // rating5Based is encoded by DoubleSerializer, not as text, so its type differs from
            // the String rating written at index 10.
            output.encodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer.INSTANCE, rating5Based);
        }
        boolean encodeDefault10 = output.shouldEncodeElementDefault(serialDescriptor, 12);
        String backdropPathSuffix = rawSeries.backdropPathSuffix;
        if (encodeDefault10 || backdropPathSuffix != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, backdropPathSuffix);
        }
        boolean encodeDefault11 = output.shouldEncodeElementDefault(serialDescriptor, 13);
        String youtubeTrailer = rawSeries.youtubeTrailer;
        if (encodeDefault11 || youtubeTrailer != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, youtubeTrailer);
        }
        boolean encodeDefault12 = output.shouldEncodeElementDefault(serialDescriptor, 14);
        String episodeRunTime = rawSeries.episodeRunTime;
        if (encodeDefault12 || episodeRunTime != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, episodeRunTime);
        }
        boolean encodeDefault13 = output.shouldEncodeElementDefault(serialDescriptor, 15);
        Integer tmdbId = rawSeries.tmdbId;
        if (encodeDefault13 || tmdbId != null) {
            // tmdbId goes through IntSerializer wrapped as nullable, matching slot 15 in
            // childSerializers.
            output.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, tmdbId);
        }
        boolean encodeDefault14 = output.shouldEncodeElementDefault(serialDescriptor, 16);
        Long lastModified = rawSeries.lastModified;
        if (encodeDefault14 || lastModified != null) {
            // lastModified uses LongSerializer, matching slot 16 in childSerializers.
            output.encodeNullableSerializableElement(serialDescriptor, 16, LongSerializer.INSTANCE, lastModified);
        }
        boolean encodeDefault15 = output.shouldEncodeElementDefault(serialDescriptor, 17);
        String syncedAt = rawSeries.syncedAt;
        if (encodeDefault15 || syncedAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, syncedAt);
        }
        boolean encodeDefault16 = output.shouldEncodeElementDefault(serialDescriptor, 18);
        String updatedAt = rawSeries.updatedAt;
        if (encodeDefault16 || updatedAt != null) {
            // updatedAt is the last element, index 18, which corresponds to the top mask bit
            // 262144 on decoding.
            output.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, updatedAt);
        }
        // Closes the structure opened above; every element write must fall between the two calls.
        output.endStructure(serialDescriptor);
    }
}
