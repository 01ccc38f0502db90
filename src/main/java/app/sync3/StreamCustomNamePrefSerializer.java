/*
 * Reads and writes StreamCustomNamePref through kotlinx.serialization with a five-element
 * descriptor: four required strings at indexes 0–3 and an optional nullable custom_name at 4.
 * deserialize collects the values and a bit mask, then StreamCustomNamePref's mask constructor
 * throws when any required element was absent. serialize writes the four strings on every call and
 * writes custom_name only when it is non-null or the encoder asks for defaults.
 */
package app.sync3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StreamCustomNamePrefSerializer implements GeneratedSerializer {
    public static final StreamCustomNamePrefSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StreamCustomNamePrefSerializer streamCustomNamePrefSerializer = new StreamCustomNamePrefSerializer();
        INSTANCE = streamCustomNamePrefSerializer;
        // The element count 5 must match the addElement calls. Their order fixes mask bits 1, 2,
        // 4, 8 and 16.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.remote.SupabasePreferencesSync.StreamCustomNamePref", streamCustomNamePrefSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("credential_id", false);
        pluginGeneratedSerialDescriptor.addElement("stream_id", false);
        pluginGeneratedSerialDescriptor.addElement("stream_type", false);
        pluginGeneratedSerialDescriptor.addElement("custom_name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Same order as the descriptor: four plain strings, then a nullable string for
        // custom_name.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginRead = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were read
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop, and any index outside 0–4 throws UnknownFieldException with that index. The
            // nested checks act as a switch over 0–4.
            int decodeElementIndex = beginRead.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex == 4) {
                                    // The previous str5 is passed in. A JSON null stores null but
                                    // still sets bit 16.
                                    str5 = (String) beginRead.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                                    i |= 16;
                                } else {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                            } else {
                                // A repeated required element overwrites the earlier value and
                                // sets the same bit again.
                                str4 = beginRead.decodeStringElement(serialDescriptor, 3);
                                i |= 8;
                            }
                        } else {
                            str3 = beginRead.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        str2 = beginRead.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    str = beginRead.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginRead.endStructure(serialDescriptor);
        // Example: all five elements present give mask 31. Input missing stream_type gives 23,
        // whose low four bits are 7, so the constructor throws.
        return new StreamCustomNamePref(i, str, str2, str3, str4, str5);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StreamCustomNamePref streamCustomNamePref = (StreamCustomNamePref) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamCustomNamePref, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginWrite = encoder.beginStructure(serialDescriptor);
        beginWrite.encodeStringElement(serialDescriptor, 0, streamCustomNamePref.userId);
        beginWrite.encodeStringElement(serialDescriptor, 1, streamCustomNamePref.credentialId);
        beginWrite.encodeStringElement(serialDescriptor, 2, streamCustomNamePref.streamId);
        beginWrite.encodeStringElement(serialDescriptor, 3, streamCustomNamePref.streamType);
        // With customName null and defaults not requested, custom_name is left out of the output.
        if (beginWrite.shouldEncodeElementDefault(serialDescriptor, 4) || streamCustomNamePref.customName != null) {
            beginWrite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, streamCustomNamePref.customName);
        }
        beginWrite.endStructure(serialDescriptor);
    }
}
