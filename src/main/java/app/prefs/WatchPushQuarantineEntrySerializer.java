/*
 * kotlinx.serialization serializer for WatchPushQuarantineEntry, shared through instance. The
 * descriptor has six elements: three required strings (credentialId, streamId, streamType), then
 * an int, fails, and two longs, untilMs and payloadVersion; those last three are optional.
 * deserialize gathers whatever elements the decoder yields into locals plus a presence mask, and
 * hands both to the entry's mask constructor. serialize writes the three strings on every call and
 * writes each optional element only when its value differs from the one it may omit or when the
 * format asks for defaults.
 */
package app.prefs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class WatchPushQuarantineEntrySerializer implements GeneratedSerializer {
    public static final WatchPushQuarantineEntrySerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        WatchPushQuarantineEntrySerializer watchPushQuarantineEntrySerializer = new WatchPushQuarantineEntrySerializer();
        instance = watchPushQuarantineEntrySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.WatchPushQuarantineEntry", watchPushQuarantineEntrySerializer, 6);
        // false marks credentialId, streamId and streamType as required elements of the
        // descriptor.
        pluginGeneratedSerialDescriptor.addElement("credentialId", false);
        pluginGeneratedSerialDescriptor.addElement("streamId", false);
        pluginGeneratedSerialDescriptor.addElement("streamType", false);
        // From here on the elements are optional. serialize treats 1 for fails and 0 for each long
        // as the values it may leave out.
        pluginGeneratedSerialDescriptor.addElement("fails", true);
        pluginGeneratedSerialDescriptor.addElement("untilMs", true);
        pluginGeneratedSerialDescriptor.addElement("payloadVersion", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the descriptor's indices: 0 to 2 are strings, 3 is the int and 4 and 5
        // are longs.
        KSerializer[] serializerArr = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = stringSerializer;
        serializerArr[3] = IntSerializer.INSTANCE;
        serializerArr[4] = LongSerializer.INSTANCE;
        serializerArr[5] = LongSerializer.INSTANCE;
        return serializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
        // Presence mask in which bit n is set once element n is decoded. For example, 0b000111 = 7
        // means only the three strings arrived.
        int i = 0;
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        // These locals keep their starting values when an element is absent, and the matching mask
        // bit stays clear.
        long jE = 0;
        long jE2 = 0;
        boolean z2 = true;
        while (z2) {
            int iK = compositeDecoderC.decodeElementIndex(serialDescriptor);
            switch (iK) {
                // -1 is CompositeDecoder.DECODE_DONE; the loop leaves normally only through this
                // case.
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str = compositeDecoderC.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = compositeDecoderC.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = compositeDecoderC.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    i2 = compositeDecoderC.decodeIntElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    jE = compositeDecoderC.decodeLongElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    jE2 = compositeDecoderC.decodeLongElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                // Any index outside 0 to 5 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(iK);
            }
        }
        compositeDecoderC.endStructure(serialDescriptor);
        // Example masks: all six elements give 63, and the strings plus untilMs give 1 + 2 + 4 +
        // 16 = 23.
        return new WatchPushQuarantineEntry(i, str, str2, str3, i2, jE, jE2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WatchPushQuarantineEntry value = (WatchPushQuarantineEntry) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderC = encoder.beginStructure(serialDescriptor);
        compositeEncoderC.encodeStringElement(serialDescriptor, 0, value.credentialId);
        compositeEncoderC.encodeStringElement(serialDescriptor, 1, value.streamId);
        compositeEncoderC.encodeStringElement(serialDescriptor, 2, value.streamType);
        // Optional fields are written only when they differ from their defaults or the format asks for defaults.
        boolean zV = compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 3);
        int i = value.fails;
        // Example: fails = 1 with shouldEncodeElementDefault false writes nothing for element 3,
        // while fails = 2 is always written.
        if (zV || i != 1) {
            compositeEncoderC.encodeIntElement(serialDescriptor, 3, i);
        }
        boolean zV2 = compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 4);
        long j = value.untilMs;
        // untilMs 0 is left out unless the format asks for defaults; any non-zero value, negative
        // included, is written. payloadVersion below follows the same rule.
        if (zV2 || j != 0) {
            compositeEncoderC.encodeLongElement(serialDescriptor, 4, j);
        }
        boolean zV3 = compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 5);
        long j2 = value.payloadVersion;
        if (zV3 || j2 != 0) {
            compositeEncoderC.encodeLongElement(serialDescriptor, 5, j2);
        }
        compositeEncoderC.endStructure(serialDescriptor);
    }
}
