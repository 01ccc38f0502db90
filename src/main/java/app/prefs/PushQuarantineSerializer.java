/*
 * kotlinx.serialization serializer for PushQuarantine, shared through the static instance. Its
 * descriptor lists two optional elements, credentialFingerprint at index 0 and entries at index 1.
 * childSerializers pairs them with StringSerializer and the list serializer held by
 * PushQuarantine. deserialize accepts the elements in whatever order the decoder reports them and
 * records each one read in a bit mask; the mask constructor then fills defaults from it. serialize
 * writes both elements on every call.
 */
package app.prefs;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PushQuarantineSerializer implements GeneratedSerializer {
    public static final PushQuarantineSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PushQuarantineSerializer pushQuarantineSerializer = new PushQuarantineSerializer();
        instance = pushQuarantineSerializer;
        // Element names are the keys used by name-based formats such as JSON, so renaming one
        // stops earlier stored data from matching it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.WatchPushQuarantine", pushQuarantineSerializer, 2);
        // true marks the element optional, so input lacking it still decodes.
        pluginGeneratedSerialDescriptor.addElement("credentialFingerprint", true);
        pluginGeneratedSerialDescriptor.addElement("entries", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer serializer = PushQuarantine.childSerializers[1];
        return new KSerializer[]{StringSerializer.INSTANCE, serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializerArr = PushQuarantine.childSerializers;
        String str = null;
        List list = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int iK = compositeDecoderC.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE; this is the only normal exit from the loop.
            if (iK == -1) {
                z = false;
            } else if (iK == 0) {
                str = compositeDecoderC.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                if (iK != 1) {
                    // Any index beyond the two declared elements aborts decoding.
                    throw new UnknownFieldException(iK);
                }
                // The list read so far is handed back as the previous value, so a repeated entries
                // element is decoded with the earlier list available to the list serializer.
                list = (List) compositeDecoderC.decodeSerializableElement(serialDescriptor, 1, serializerArr[1], list);
                i |= 2;
            }
        }
        compositeDecoderC.endStructure(serialDescriptor);
        // Example: input with neither element gives i = 0 and a quarantine equal to the
        // no-argument one.
        return new PushQuarantine(i, str, list);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // PushQuarantine has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PushQuarantine value = (PushQuarantine) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderC = encoder.beginStructure(serialDescriptor);
        compositeEncoderC.encodeStringElement(serialDescriptor, 0, value.credentialFingerprint);
        // Unlike the entry serializer, this one does not skip default values; both elements are
        // written every time.
        compositeEncoderC.encodeSerializableElement(serialDescriptor, 1, PushQuarantine.childSerializers[1], value.entries);
        compositeEncoderC.endStructure(serialDescriptor);
    }
}
