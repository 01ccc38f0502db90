/*
 * Reads and writes XtreamVodInfo as a structure of thirteen named elements, in the same way
 * XtreamSeriesInfoSerializer handles series info. The descriptor fixes keys and indices.
 * deserialize collects each element the decoder reports and sets bit 1 << index in a mask passed
 * to the XtreamVodInfo constructor. serialize writes each element only when it differs from its
 * default or the format asks for defaults. Compared with the series version, the key set and order
 * differ: "actors", "releasedate" and "cover_big" appear, and rating sits at a different index.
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
 * Serializer for XtreamVodInfo; every element is optional.
 */
public final class XtreamVodInfoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, returned by XtreamVodInfoCompanion and named as owner of the
     * descriptor below.
     */
    public static final XtreamVodInfoSerializer INSTANCE = new XtreamVodInfoSerializer();

    private static final SerialDescriptor $$serialDesc;

    static {
        // The addElement order fixes indices and mask bits, from name at 0 (bit 1) through
        // backdrop_path at 8 (bit 256) to tmdb_id at 12 (bit 4096). This order is not the one the
        // series descriptor uses, so indices cannot be shared between the two.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("example.streamapp.data.network.models.XtreamVodInfo", INSTANCE, 13);
        // Passing true marks every key optional, so partial objects still decode.
        descriptor.addElement("name", true);
        descriptor.addElement("plot", true);
        descriptor.addElement("actors", true);
        descriptor.addElement("director", true);
        descriptor.addElement("genre", true);
        // Matched as the all-lowercase "releasedate"; deserialize keeps it in the local
        // releaseDate, and serialize reads the field instance.releasedate.
        descriptor.addElement("releasedate", true);
        descriptor.addElement("episode_run_time", true);
        descriptor.addElement("cover_big", true);
        descriptor.addElement("backdrop_path", true);
        descriptor.addElement("rating", true);
        descriptor.addElement("rating_5based", true);
        descriptor.addElement("youtube_trailer", true);
        descriptor.addElement("tmdb_id", true);
        $$serialDesc = descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return $$serialDesc;
    }

    /**
     * Index i of the array matches descriptor element i. Index 8 uses StringListFromAny and index
     * 9, rating, uses NullableStringFromAny instead of the plain string serializer; name alone is
     * non-nullable.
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
                BuiltinSerializersKt.getNullable(StringListFromAny.INSTANCE),
                BuiltinSerializersKt.getNullable(NullableStringFromAny.INSTANCE),
                BuiltinSerializersKt.getNullable(NullableDoubleFromAny.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(NullableIntFromAny.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Each local starts null and each mask bit starts clear, so any key missing from the input
        // keeps its bit clear in the mask passed to the XtreamVodInfo constructor.
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String name = null;
        String plot = null;
        String actors = null;
        String director = null;
        String genre = null;
        String releaseDate = null;
        String episodeRunTime = null;
        String coverBig = null;
        List<String> backdropPath = null;
        String rating = null;
        Double rating5Based = null;
        String youtubeTrailer = null;
        Integer tmdbId = null;
        int decodedFields = 0;
        boolean reading = true;

        while (reading) {
            // Returns the index of the next element found, or -1 when the object has no more
            // elements.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // name is the only element read as a non-nullable string.
                    name = compositeDecoder.decodeStringElement(descriptor, 0);
                    decodedFields |= 1;
                    break;
                case 1:
                    // A JSON null is accepted here; it stores null and still sets the element's
                    // bit.
                    plot = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, plot);
                    decodedFields |= 2;
                    break;
                case 2:
                    actors = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, actors);
                    decodedFields |= 4;
                    break;
                case 3:
                    director = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, director);
                    decodedFields |= 8;
                    break;
                case 4:
                    genre = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, genre);
                    decodedFields |= 16;
                    break;
                case 5:
                    releaseDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, releaseDate);
                    decodedFields |= 32;
                    break;
                case 6:
                    episodeRunTime = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, episodeRunTime);
                    decodedFields |= 64;
                    break;
                case 7:
                    coverBig = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, coverBig);
                    decodedFields |= 128;
                    break;
                case 8:
                    // backdrop_path is read through StringListFromAny into a list of strings.
                    backdropPath = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringListFromAny.INSTANCE, backdropPath);
                    decodedFields |= 256;
                    break;
                case 9:
                    // rating is read through NullableStringFromAny, unlike the series version,
                    // which reads rating with the plain string serializer.
                    rating = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, NullableStringFromAny.INSTANCE, rating);
                    decodedFields |= 512;
                    break;
                case 10:
                    // rating_5based is read through NullableDoubleFromAny and stored as a Double.
                    rating5Based = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, NullableDoubleFromAny.INSTANCE, rating5Based);
                    decodedFields |= 1024;
                    break;
                case 11:
                    youtubeTrailer = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, youtubeTrailer);
                    decodedFields |= 2048;
                    break;
                case 12:
                    // tmdb_id is read through NullableIntFromAny and stored as an Integer.
                    tmdbId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, NullableIntFromAny.INSTANCE, tmdbId);
                    decodedFields |= 4096;
                    break;
                default:
                    // An index beyond 12 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Called once the loop sees -1, before the result is created.
        compositeDecoder.endStructure(descriptor);
        // Example: {"name":"A","rating":"B"} sets bits 1 and 512, giving mask 513. Arguments go in
        // the constructor's order, with rating5Based and tmdbId first and backdropPath last, not
        // in element order.
        return new XtreamVodInfo(decodedFields, rating5Based, tmdbId, name, plot, actors, director, genre, releaseDate, episodeRunTime, coverBig, rating, youtubeTrailer, backdropPath);
    }

    /**
     * No type parameters to report.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        XtreamVodInfo instance = (XtreamVodInfo) value;
        // A null value is rejected before the structure is opened.
        Intrinsics.checkNotNullParameter(instance, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // name is written unless it equals "" and defaults are off, so "" is treated as its
        // default here.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(instance.name, "")) {
            compositeEncoder.encodeStringElement(descriptor, 0, instance.name);
        }
        // The other twelve elements use null as their default, so with defaults off only non-null
        // values reach the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || instance.plot != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, instance.plot);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || instance.actors != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, instance.actors);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || instance.director != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, instance.director);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || instance.genre != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, instance.genre);
        }
        // Reads the field releasedate, matching the lowercase JSON key.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || instance.releasedate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, instance.releasedate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || instance.episodeRunTime != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, instance.episodeRunTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || instance.coverBig != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, instance.coverBig);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || instance.backdropPath != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringListFromAny.INSTANCE, instance.backdropPath);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || instance.rating != null) {
            // rating is written back through NullableStringFromAny, the same serializer used to
            // read it.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, NullableStringFromAny.INSTANCE, instance.rating);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || instance.rating5Based != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, NullableDoubleFromAny.INSTANCE, instance.rating5Based);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || instance.youtubeTrailer != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, instance.youtubeTrailer);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || instance.tmdbId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, NullableIntFromAny.INSTANCE, instance.tmdbId);
        }
        // Ends the object after all thirteen checks, in element index order.
        compositeEncoder.endStructure(descriptor);
    }
}
