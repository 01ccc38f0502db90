/*
 * kotlinx.serialization serializer for SupabaseTrendingItem, with one shared INSTANCE and a
 * descriptor built once at class load. The descriptor's element order and optional flags fix the
 * indices that deserialize switches on, serialize writes and childSerializers lists, so all four
 * must change together. Decoding gathers values and a presence bitmask and passes both to the
 * item's mask constructor, which enforces the required fields. Encoding always writes the four
 * required elements and writes an optional one only when it is non-null or the format asks for
 * defaults.
 */
package app.trending;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlin.jvm.internal.Intrinsics;

public final class SupabaseTrendingItemSerializer implements GeneratedSerializer {
    public static final SupabaseTrendingItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SupabaseTrendingItemSerializer supabaseTrendingItemSerializer = new SupabaseTrendingItemSerializer();
        INSTANCE = supabaseTrendingItemSerializer;
        // The element count of 9 matches the nine addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.trending.SupabaseTrendingItem", supabaseTrendingItemSerializer, 9);
        // Each element's index is its position among the addElement calls, from media_type at 0 to
        // vote_average at 8. The boolean marks an element optional and is true only for the five
        // nullable fields, which a format may then omit.
        pluginGeneratedSerialDescriptor.addElement("media_type", false);
        pluginGeneratedSerialDescriptor.addElement("tmdb_id", false);
        pluginGeneratedSerialDescriptor.addElement("rank", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("poster_path", true);
        pluginGeneratedSerialDescriptor.addElement("backdrop_path", true);
        pluginGeneratedSerialDescriptor.addElement("overview", true);
        pluginGeneratedSerialDescriptor.addElement("release_date", true);
        pluginGeneratedSerialDescriptor.addElement("vote_average", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer<?>[]{stringSerializer2, intSerializer, intSerializer, StringSerializer.INSTANCE, nullable, nullable2, nullable3, nullable4, nullable5};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Double d = null;
        boolean z = true;
        int iDecodeIntElement = 0;
        int iDecodeIntElement2 = 0;
        // Fields never read keep null or 0. The mask then makes the constructor either throw, for
        // a required field, or store null, for an optional one.
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    // Each bit is 1 shifted left by the element index, for example 16 for index 4
                    // and 256 for index 8. These are exactly the bits the constructor tests.
                    i |= 1;
                    break;
                case 1:
                    iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // The value read so far is passed as the previous value, which the decoder may
                    // use if the same element appears twice. Otherwise the later value replaces
                    // it.
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str);
                    i |= 16;
                    break;
                case 5:
                    str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str2);
                    i |= 32;
                    break;
                case 6:
                    str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str3);
                    i |= 64;
                    break;
                case 7:
                    str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str4);
                    i |= 128;
                    break;
                case 8:
                    d = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, d);
                    i |= 256;
                    break;
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // endStructure runs before construction. Input that lacks a required field is therefore
        // fully consumed and only then rejected by the constructor.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Argument order: mask, mediaType, tmdbId, rank, title, posterPath, backdropPath,
        // overview, releaseDate, voteAverage.
        return new SupabaseTrendingItem(i, strDecodeStringElement, iDecodeIntElement, iDecodeIntElement2, strDecodeStringElement2, str, str2, str3, str4, d);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the library's shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SupabaseTrendingItem supabaseTrendingItem = (SupabaseTrendingItem) obj;
        Intrinsics.checkNotNullParameter(supabaseTrendingItem, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, supabaseTrendingItem.mediaType);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, supabaseTrendingItem.tmdbId);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 2, supabaseTrendingItem.rank);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, supabaseTrendingItem.title);
        // A null optional element is skipped unless shouldEncodeElementDefault asks for defaults.
        // A skipped posterPath decodes back to null because its mask bit stays clear, so round
        // trips keep the value.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || supabaseTrendingItem.posterPath != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, supabaseTrendingItem.posterPath);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || supabaseTrendingItem.backdropPath != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, supabaseTrendingItem.backdropPath);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || supabaseTrendingItem.overview != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, supabaseTrendingItem.overview);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || supabaseTrendingItem.releaseDate != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, supabaseTrendingItem.releaseDate);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || supabaseTrendingItem.voteAverage != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, supabaseTrendingItem.voteAverage);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
