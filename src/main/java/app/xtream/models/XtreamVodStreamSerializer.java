/*
 * Reads and writes XtreamVodStream as a thirteen-element structure, one element per stream key
 * from num to credentialId. The static block builds the single instance and the descriptor, and
 * the element indexes it assigns are the ones childSerializers, deserialize and serialize rely on,
 * so adding or moving a key means changing all four in step. Decoding collects values into locals
 * and a presence mask, then passes them, mask first, to the XtreamVodStream constructor. Encoding
 * leaves out each element equal to 0 for num, an empty string for four text keys or null for the
 * rest, unless the encoder asks for defaults.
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


public final class XtreamVodStreamSerializer implements GeneratedSerializer {
    public static final XtreamVodStreamSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XtreamVodStreamSerializer xtreamVodStreamSerializer = new XtreamVodStreamSerializer();
        INSTANCE = xtreamVodStreamSerializer;
        // The count 13 must match the addElement calls below; the element at index i owns mask bit
        // 1 shifted left by i. All are optional, so missing keys are allowed.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.models.XtreamVodStream", xtreamVodStreamSerializer, 13);
        pluginGeneratedSerialDescriptor.addElement("num", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("stream_type", true);
        pluginGeneratedSerialDescriptor.addElement("stream_id", true);
        pluginGeneratedSerialDescriptor.addElement("stream_icon", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        pluginGeneratedSerialDescriptor.addElement("rating_5based", true);
        pluginGeneratedSerialDescriptor.addElement("added", true);
        pluginGeneratedSerialDescriptor.addElement("category_id", true);
        pluginGeneratedSerialDescriptor.addElement("container_extension", true);
        pluginGeneratedSerialDescriptor.addElement("custom_sid", true);
        pluginGeneratedSerialDescriptor.addElement("direct_source", true);
        // credentialId is the only key here written in camel case, unlike the snake case of the
        // others.
        pluginGeneratedSerialDescriptor.addElement("credentialId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // One StringSerializer reference is reused for every text element, and its getNullable
        // wrappers serve the nullable ones.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // num uses IntFromAny. name, stream_type, container_extension and credentialId use StringSerializer.INSTANCE
        // without BuiltinSerializersKt.getNullable and are read with f. The other eight are wrapped, and the decoder reads
        // them with q as possibly null values.
        return new KSerializer<?>[]{IntFromAny.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(NullableIntFromAny.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(NullableDoubleFromAny.INSTANCE), BuiltinSerializersKt.getNullable(NullableStringFromAny.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Local copy of the descriptor passed to every decode call; beginStructure and
        // endStructure must bracket all element reads.
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoderC = decoder.beginStructure(descriptor2);
        boolean hasMore = true;
        int mask = 0;
        // num starts at 0 and the other locals at null; these are the values passed for any key
        // absent from the input.
        int num = 0;
        String name = null;
        String streamType = null;
        Integer streamId = null;
        String streamIcon = null;
        String rating = null;
        Double rating5Based = null;
        String added = null;
        String categoryId = null;
        String customSid = null;
        String directSource = null;
        String containerExtension = null;
        String credentialId = null;
        // Reads until k returns -1. Any index above 12 throws UnknownFieldException. Example: input holding only
        // num, name and stream_id leaves mask 1 + 2 + 8 = 11.
        while (hasMore) {
            // Each call returns the index of the next key, or -1 when the object ends, so keys may
            // arrive in any order.
            int index = decoderC.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    // IntFromAny yields a non-null number, unboxed with intValue into the
                    // primitive num.
                    num = ((Number) decoderC.decodeSerializableElement(descriptor2, 0, IntFromAny.INSTANCE, num)).intValue();
                    mask |= 1;
                    break;
                case 1:
                    // name, stream_type, container_extension and credentialId are read with
                    // decodeStringElement, so they come back as plain strings rather than through
                    // a nullable wrapper.
                    name = decoderC.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    streamType = decoderC.decodeStringElement(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    // stream_id goes through NullableIntFromAny, so it is an Integer that can be
                    // null, unlike num.
                    streamId = (Integer) decoderC.decodeNullableSerializableElement(descriptor2, 3, NullableIntFromAny.INSTANCE, streamId);
                    mask |= 8;
                    break;
                case 4:
                    // stream_icon, rating, category_id, custom_sid and direct_source are decoded
                    // as nullable strings, so an explicit null keeps the field null while still
                    // setting its bit.
                    streamIcon = (String) decoderC.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, streamIcon);
                    mask |= 16;
                    break;
                case 5:
                    rating = (String) decoderC.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, rating);
                    mask |= 32;
                    break;
                case 6:
                    // rating_5based and added use the FromAny serializers, while rating stays a
                    // plain nullable string.
                    rating5Based = (Double) decoderC.decodeNullableSerializableElement(descriptor2, 6, NullableDoubleFromAny.INSTANCE, rating5Based);
                    mask |= 64;
                    break;
                case 7:
                    added = (String) decoderC.decodeNullableSerializableElement(descriptor2, 7, NullableStringFromAny.INSTANCE, added);
                    mask |= 128;
                    break;
                case 8:
                    categoryId = (String) decoderC.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, categoryId);
                    mask |= 256;
                    break;
                case 9:
                    containerExtension = decoderC.decodeStringElement(descriptor2, 9);
                    mask |= 512;
                    break;
                case 10:
                    customSid = (String) decoderC.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, customSid);
                    mask |= 1024;
                    break;
                case 11:
                    directSource = (String) decoderC.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, directSource);
                    mask |= 2048;
                    break;
                case 12:
                    // credentialId owns the top bit, 4096; a stream with every key present ends
                    // with mask 8191.
                    credentialId = decoderC.decodeStringElement(descriptor2, 12);
                    mask |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Must follow the loop so the decoder can finish the object; the constructor runs only
        // after it returns.
        decoderC.endStructure(descriptor2);
        // Arguments follow element index order, so containerExtension precedes customSid here
        // although its local is declared later. Example: num, name and container_extension present
        // gives mask 1 + 2 + 512 = 515.
        return new XtreamVodStream(mask, num, name, streamType, streamId, streamIcon, rating, rating5Based, added, categoryId, containerExtension, customSid, directSource, credentialId);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // No type parameters, so an empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs first, so a value of another type fails with ClassCastException before the
        // null check.
        XtreamVodStream stream = (XtreamVodStream) obj;
        Intrinsics.checkNotNullParameter(stream, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoderC = encoder.beginStructure(descriptor2);
        // The defaults query is made before the field is read; num is written when defaults are
        // requested or it is not 0.
        boolean zC = encoderC.shouldEncodeElementDefault(descriptor2, 0);
        int num = stream.num;
        if (zC || num != 0) {
            encoderC.encodeSerializableElement(descriptor2, 0, IntFromAny.INSTANCE, num);
        }
        boolean zC2 = encoderC.shouldEncodeElementDefault(descriptor2, 1);
        String str = stream.name;
        // areEqual tolerates null, and a name equal to "" is skipped unless defaults are
        // requested; stream_type, container_extension and credentialId follow the same rule.
        if (zC2 || !Intrinsics.areEqual(str, "")) {
            encoderC.encodeStringElement(descriptor2, 1, str);
        }
        boolean zC3 = encoderC.shouldEncodeElementDefault(descriptor2, 2);
        String str2 = stream.streamType;
        if (zC3 || !Intrinsics.areEqual(str2, "")) {
            encoderC.encodeStringElement(descriptor2, 2, str2);
        }
        // Nullable elements are skipped when null unless defaults are requested, in which case
        // null is written out.
        if (encoderC.shouldEncodeElementDefault(descriptor2, 3) || stream.streamId != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 3, NullableIntFromAny.INSTANCE, stream.streamId);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 4) || stream.streamIcon != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, stream.streamIcon);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 5) || stream.rating != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, stream.rating);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 6) || stream.rating5Based != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 6, NullableDoubleFromAny.INSTANCE, stream.rating5Based);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 7) || stream.added != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 7, NullableStringFromAny.INSTANCE, stream.added);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 8) || stream.categoryId != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, stream.categoryId);
        }
        boolean zC4 = encoderC.shouldEncodeElementDefault(descriptor2, 9);
        String str3 = stream.containerExtension;
        if (zC4 || !Intrinsics.areEqual(str3, "")) {
            encoderC.encodeStringElement(descriptor2, 9, str3);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 10) || stream.customSid != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, stream.customSid);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 11) || stream.directSource != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, stream.directSource);
        }
        boolean zC5 = encoderC.shouldEncodeElementDefault(descriptor2, 12);
        String str4 = stream.credentialId;
        if (zC5 || !Intrinsics.areEqual(str4, "")) {
            encoderC.encodeStringElement(descriptor2, 12, str4);
        }
        // Closing the structure after all thirteen checks finishes the object even when every
        // element was skipped.
        encoderC.endStructure(descriptor2);
    }
}
