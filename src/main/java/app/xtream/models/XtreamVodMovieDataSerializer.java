/*
 * Reads and writes XtreamVodMovieData as a three-element structure keyed tmdb_id, youtube_trailer
 * and tmdb. A single instance and its descriptor are built once in the static block, and element
 * indexes 0, 1 and 2 tie the descriptor, childSerializers, deserialize and serialize together, so
 * all four must change in step. Decoding records which keys appeared in a bit mask handed to the
 * mask constructor; encoding skips null values unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


public final class XtreamVodMovieDataSerializer implements GeneratedSerializer {
    public static final XtreamVodMovieDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XtreamVodMovieDataSerializer xtreamVodMovieDataSerializer = new XtreamVodMovieDataSerializer();
        INSTANCE = xtreamVodMovieDataSerializer;
        // The count 3 must equal the number of addElement calls that follow. Each element is
        // marked optional, so a missing key is accepted rather than reported.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.models.XtreamVodMovieData", xtreamVodMovieDataSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("tmdb_id", true);
        pluginGeneratedSerialDescriptor.addElement("youtube_trailer", true);
        pluginGeneratedSerialDescriptor.addElement("tmdb", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        NullableIntFromAny nullableInt = NullableIntFromAny.INSTANCE;
        // Serializers are listed in element index order. Both ids use NullableIntFromAny and the
        // trailer uses StringSerializer.INSTANCE.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(nullableInt), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(nullableInt)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoderC = decoder.beginStructure(descriptor2);
        // Locals start null and mask starts at 0, so an empty object yields all three fields null
        // through the mask constructor.
        Integer tmdbId = null;
        boolean hasMore = true;
        int mask = 0;
        String youtubeTrailer = null;
        Integer tmdb = null;
        while (hasMore) {
            // Loops until k returns -1. Any index outside 0 to 2 throws UnknownFieldException.
            int index = decoderC.decodeElementIndex(descriptor2);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // The bit is set whenever the key appears, even if its value decodes to null.
                tmdbId = (Integer) decoderC.decodeNullableSerializableElement(descriptor2, 0, NullableIntFromAny.INSTANCE, tmdbId);
                mask |= 1;
            } else if (index == 1) {
                youtubeTrailer = (String) decoderC.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, youtubeTrailer);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                tmdb = (Integer) decoderC.decodeNullableSerializableElement(descriptor2, 2, NullableIntFromAny.INSTANCE, tmdb);
                mask |= 4;
            }
        }
        decoderC.endStructure(descriptor2);
        // Argument order here is tmdbId, tmdb, youtubeTrailer, matching the mask constructor
        // rather than field order. Example: input with only youtube_trailer gives mask 2, keeping
        // the trailer and leaving both ids null.
        return new XtreamVodMovieData(mask, tmdbId, tmdb, youtubeTrailer);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The class has no type parameters, so an empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        XtreamVodMovieData movieData = (XtreamVodMovieData) obj;
        Intrinsics.checkNotNullParameter(movieData, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoderC = encoder.beginStructure(descriptor2);
        // An element is written when the encoder asks for defaults at that index or the value is
        // non-null, so null fields are left out otherwise.
        if (encoderC.shouldEncodeElementDefault(descriptor2, 0) || movieData.tmdbId != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 0, NullableIntFromAny.INSTANCE, movieData.tmdbId);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 1) || movieData.youtubeTrailer != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, movieData.youtubeTrailer);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 2) || movieData.tmdb != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 2, NullableIntFromAny.INSTANCE, movieData.tmdb);
        }
        encoderC.endStructure(descriptor2);
    }
}
