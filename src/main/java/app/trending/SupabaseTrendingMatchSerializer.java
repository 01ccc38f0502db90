/*
 * kotlinx.serialization serializer for SupabaseTrendingMatch, with one shared INSTANCE and a
 * descriptor built once at class load. The descriptor's eight element names, their order and their
 * optional flags fix the indices used by childSerializers, deserialize and serialize, so all of
 * them must change together. Decoding collects values plus a presence bitmask and passes both to
 * the match's mask constructor, which rejects a missing required field. Encoding writes the five
 * required elements unconditionally and an optional one only when non-null or when the format asks
 * for defaults.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlin.jvm.internal.Intrinsics;

public final class SupabaseTrendingMatchSerializer implements GeneratedSerializer {
    public static final SupabaseTrendingMatchSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SupabaseTrendingMatchSerializer supabaseTrendingMatchSerializer = new SupabaseTrendingMatchSerializer();
        INSTANCE = supabaseTrendingMatchSerializer;
        // The element count of 8 matches the eight addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.trending.SupabaseTrendingMatch", supabaseTrendingMatchSerializer, 8);
        // Indices follow call order, media_type 0 through resolved_year 7. Only category_id,
        // resolved_title and resolved_year are flagged optional, so match_tier at index 5 is
        // required although it follows an optional element.
        pluginGeneratedSerialDescriptor.addElement("media_type", false);
        pluginGeneratedSerialDescriptor.addElement("tmdb_id", false);
        pluginGeneratedSerialDescriptor.addElement("provider_id", false);
        pluginGeneratedSerialDescriptor.addElement("stream_id", false);
        pluginGeneratedSerialDescriptor.addElement("category_id", true);
        pluginGeneratedSerialDescriptor.addElement("match_tier", false);
        pluginGeneratedSerialDescriptor.addElement("resolved_title", true);
        pluginGeneratedSerialDescriptor.addElement("resolved_year", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is positional and must match descriptor indices: String, Int, String, Int,
        // nullable String, Int, nullable String, nullable Int.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer<?>[]{stringSerializer, intSerializer, stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int iDecodeIntElement = 0;
        int iDecodeIntElement2 = 0;
        int iDecodeIntElement3 = 0;
        int i = 0;
        // Local names do not match the elements they hold: str2 is media_type,
        // strDecodeStringElement is provider_id, strDecodeStringElement2 is category_id, str is
        // resolved_title and num is resolved_year.
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String str = null;
        String str2 = null;
        Integer num = null;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    strDecodeStringElement2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, strDecodeStringElement2);
                    i |= 16;
                    break;
                case 5:
                    iDecodeIntElement3 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str);
                    i |= 64;
                    break;
                case 7:
                    // resolved_year is decoded as a nullable Integer, so an explicit null stays
                    // null while still setting bit 128.
                    num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, num);
                    i |= 128;
                    break;
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // Decoding ends before construction, so missing required elements are reported only after
        // the whole structure is read.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Argument order: mask, mediaType, tmdbId, providerId, streamId, categoryId, matchTier,
        // resolvedTitle, resolvedYear.
        return new SupabaseTrendingMatch(i, str2, iDecodeIntElement, strDecodeStringElement, iDecodeIntElement2, strDecodeStringElement2, iDecodeIntElement3, str, num);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj is cast to SupabaseTrendingMatch, so any other type throws ClassCastException.
        // Elements are written in index order.
        SupabaseTrendingMatch supabaseTrendingMatch = (SupabaseTrendingMatch) obj;
        Intrinsics.checkNotNullParameter(supabaseTrendingMatch, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, supabaseTrendingMatch.mediaType);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, supabaseTrendingMatch.tmdbId);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, supabaseTrendingMatch.providerId);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 3, supabaseTrendingMatch.streamId);
        // categoryId is written only when non-null or when the format encodes defaults. When
        // omitted, it decodes back to null through its clear mask bit.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || supabaseTrendingMatch.categoryId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, supabaseTrendingMatch.categoryId);
        }
        // matchTier is required, so it is always written, even between two conditionally written
        // optional elements.
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 5, supabaseTrendingMatch.matchTier);
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || supabaseTrendingMatch.resolvedTitle != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, supabaseTrendingMatch.resolvedTitle);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || supabaseTrendingMatch.resolvedYear != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, supabaseTrendingMatch.resolvedYear);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
