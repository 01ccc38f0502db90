/*
 * Reads and writes XtreamSeriesInfo as a structure of thirteen named elements. The static
 * descriptor fixes each element's key and index, and childSerializers gives the matching
 * serializer for each index. deserialize loops over the indices the decoder reports, stores each
 * value and sets bit 1 << index in a mask; the XtreamSeriesInfo constructor uses that mask to pick
 * defaults. serialize walks the same indices in order and writes an element only when it differs
 * from its default or the format asks for defaults.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


import java.util.List;

/**
 * Serializer for XtreamSeriesInfo; every element is optional.
 */
public final class XtreamSeriesInfoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; XtreamSeriesInfoCompanion returns it, and the descriptor below names
     * it as its owner.
     */
    public static final XtreamSeriesInfoSerializer INSTANCE = new XtreamSeriesInfoSerializer();

    private static final SerialDescriptor $$serialDesc;

    static {
        // The element count of 13 must match the addElement calls. Their order fixes each
        // element's index and mask bit, from name at 0 (bit 1) to tmdb_id at 12 (bit 4096).
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("example.streamapp.data.network.models.XtreamSeriesInfo", INSTANCE, 13);
        // The true flag marks each element optional, so a JSON object that omits a key still
        // decodes.
        descriptor.addElement("name", true);
        descriptor.addElement("cover", true);
        descriptor.addElement("plot", true);
        descriptor.addElement("cast", true);
        descriptor.addElement("director", true);
        descriptor.addElement("genre", true);
        // This key is matched exactly as "releaseDate", unlike the snake_case keys around it.
        descriptor.addElement("releaseDate", true);
        descriptor.addElement("rating", true);
        // From here the keys are the JSON names, while the fields use camelCase such as
        // rating5Based and backdropPath.
        descriptor.addElement("rating_5based", true);
        descriptor.addElement("backdrop_path", true);
        descriptor.addElement("youtube_trailer", true);
        descriptor.addElement("episode_run_time", true);
        descriptor.addElement("tmdb_id", true);
        $$serialDesc = descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return $$serialDesc;
    }

    /**
     * Position i of the array serves element i of the descriptor. Only name uses a non-nullable
     * string serializer; the rest are wrapped with getNullable so that a JSON null is accepted.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer<?>[]{
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(NullableDoubleFromAny.INSTANCE),
                BuiltinSerializersKt.getNullable(StringListFromAny.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(NullableIntFromAny.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Values start as null and mask bits start clear. A field the input never names keeps its
        // null and its clear bit, and the constructor then puts in the default.
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String name = null;
        String cover = null;
        String plot = null;
        String cast = null;
        String director = null;
        String genre = null;
        String releaseDate = null;
        String rating = null;
        Double rating5Based = null;
        List<String> backdropPath = null;
        String youtubeTrailer = null;
        String episodeRunTime = null;
        Integer tmdbId = null;
        int decodedFields = 0;
        boolean reading = true;

        while (reading) {
            // Returns the index of the next element present in the input, or -1 once the structure
            // is exhausted.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // name uses the non-nullable string path, matching its non-null field.
                    name = compositeDecoder.decodeStringElement(descriptor, 0);
                    decodedFields |= 1;
                    break;
                case 1:
                    // Each nullable element passes its current local as the previous value. A JSON
                    // null is accepted here: it stores null but still sets the element's bit.
                    cover = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, cover);
                    decodedFields |= 2;
                    break;
                case 2:
                    plot = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, plot);
                    decodedFields |= 4;
                    break;
                case 3:
                    cast = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cast);
                    decodedFields |= 8;
                    break;
                case 4:
                    director = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, director);
                    decodedFields |= 16;
                    break;
                case 5:
                    genre = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, genre);
                    decodedFields |= 32;
                    break;
                case 6:
                    releaseDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, releaseDate);
                    decodedFields |= 64;
                    break;
                case 7:
                    rating = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, rating);
                    decodedFields |= 128;
                    break;
                case 8:
                    // rating_5based goes through NullableDoubleFromAny rather than a plain double
                    // serializer.
                    rating5Based = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, NullableDoubleFromAny.INSTANCE, rating5Based);
                    decodedFields |= 256;
                    break;
                case 9:
                    // backdrop_path goes through StringListFromAny to produce a list of strings.
                    backdropPath = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringListFromAny.INSTANCE, backdropPath);
                    decodedFields |= 512;
                    break;
                case 10:
                    youtubeTrailer = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, youtubeTrailer);
                    decodedFields |= 1024;
                    break;
                case 11:
                    episodeRunTime = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, episodeRunTime);
                    decodedFields |= 2048;
                    break;
                case 12:
                    // tmdb_id goes through NullableIntFromAny; after
                    // XtreamSeriesInfoResponseSerializer's rewrite, this element may hold a value
                    // first found under "tmdb".
                    tmdbId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, NullableIntFromAny.INSTANCE, tmdbId);
                    decodedFields |= 4096;
                    break;
                default:
                    // Any index outside 0..12 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can finish the object before the result
        // is built.
        compositeDecoder.endStructure(descriptor);
        // Example: input {"name":"A","genre":"B"} sets bits 1 and 32, giving mask 33, so name and
        // genre are kept and the other eleven fields become null. The arguments follow the
        // constructor's order, not the element indices.
        return new XtreamSeriesInfo(decodedFields, rating5Based, tmdbId, name, cover, plot, cast, director, genre, releaseDate, rating, youtubeTrailer, episodeRunTime, backdropPath);
    }

    /**
     * XtreamSeriesInfo takes no type parameters, so none are reported.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        XtreamSeriesInfo instance = (XtreamSeriesInfo) value;
        // Fails fast on a null value before anything is written.
        Intrinsics.checkNotNullParameter(instance, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // name is skipped only when it equals "" and the encoder does not want defaults; with
        // default encoding on, it is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(instance.name, "")) {
            compositeEncoder.encodeStringElement(descriptor, 0, instance.name);
        }
        // Every remaining element follows the same rule with null as its default, so with defaults
        // off a null field is left out instead of being written as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || instance.cover != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, instance.cover);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || instance.plot != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, instance.plot);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || instance.cast != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, instance.cast);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || instance.director != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, instance.director);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || instance.genre != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, instance.genre);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || instance.releaseDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, instance.releaseDate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || instance.rating != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, instance.rating);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || instance.rating5Based != null) {
            // The same custom serializers used for reading also encode rating_5based,
            // backdrop_path and tmdb_id.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, NullableDoubleFromAny.INSTANCE, instance.rating5Based);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || instance.backdropPath != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringListFromAny.INSTANCE, instance.backdropPath);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || instance.youtubeTrailer != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, instance.youtubeTrailer);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || instance.episodeRunTime != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, instance.episodeRunTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || instance.tmdbId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, NullableIntFromAny.INSTANCE, instance.tmdbId);
        }
        // Closes the object after all thirteen checks, so elements are written from name first to
        // tmdb_id last.
        compositeEncoder.endStructure(descriptor);
    }
}
