/*
 * Turns a SyncResponse into and out of a structured format with three optional elements:
 * providers, settings (a JSON object) and owner (a nullable string). The single INSTANCE and its
 * static descriptor are shared by every caller, and SyncResponseCompanion hands out that same
 * INSTANCE. Decoding reads elements in whatever order the input gives, notes which ones appeared
 * in a bit mask, and passes the mask with the values to the SyncResponse constructor. Encoding
 * writes an element only when the format asks for defaults or the value differs from its default.
 */
package app.sync3;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/** Serializer of SyncResponse: providers, settings and owner, each optional. */
public final class SyncResponseSerializer implements GeneratedSerializer {
    public static final SyncResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SyncResponseSerializer syncResponseSerializer = new SyncResponseSerializer();
        INSTANCE = syncResponseSerializer;
        // Three elements, each added with optional set to true, so input that lacks any of them
        // still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.remote.SyncResponse", syncResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("providers", true);
        pluginGeneratedSerialDescriptor.addElement("settings", true);
        pluginGeneratedSerialDescriptor.addElement("owner", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] children = SyncResponse.childSerializers;
        // The order here must match the element indices 0, 1 and 2. Providers take their
        // serializer from SyncResponse's own array, and owner is wrapped as nullable.
        return new KSerializer[]{children[0], JsonObjectSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginRead = decoder.beginStructure(serialDescriptor);
        KSerializer[] children = SyncResponse.childSerializers;
        // bit mask of the elements that were read
        int i = 0;
        List providers = null;
        JsonObject settings = null;
        String owner = null;
        boolean z = true;
        while (z) {
            // The decoder answers -1 once the structure has no more elements.
            int decodeElementIndex = beginRead.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                providers = (List) beginRead.decodeSerializableElement(serialDescriptor, 0, children[0], providers);
                // Mask bits are providers 1, settings 2 and owner 4. For example, input holding
                // only "settings" and "owner" leaves the mask at 6.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                settings = (JsonObject) beginRead.decodeSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, settings);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // A nullable read, so an explicit null owner decodes and still sets bit 4.
                owner = (String) beginRead.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, owner);
                i |= 4;
            } else {
                // Only an element index outside the three declared elements reaches this branch.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginRead.endStructure(serialDescriptor);
        // Elements that were never read are passed as null. The mask tells the constructor which
        // of these values are real.
        return new SyncResponse(i, providers, settings, owner);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SyncResponse syncResponse = (SyncResponse) obj;
        // A null value is refused here, before anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginWrite = encoder.beginStructure(serialDescriptor);
        KSerializer[] children = SyncResponse.childSerializers;
        // A value equal to its default is left out unless the format asks for defaults.
        if (beginWrite.shouldEncodeElementDefault(serialDescriptor, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(syncResponse.providers, kotlin.collections.CollectionsKt.emptyList())) {
            beginWrite.encodeSerializableElement(serialDescriptor, 0, children[0], syncResponse.providers);
        }
        // Settings are written only when the object holds at least one entry.
        if (beginWrite.shouldEncodeElementDefault(serialDescriptor, 1) || !syncResponse.settings.isEmpty()) {
            beginWrite.encodeSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, syncResponse.settings);
        }
        // A null owner is omitted unless defaults are encoded.
        if (beginWrite.shouldEncodeElementDefault(serialDescriptor, 2) || syncResponse.owner != null) {
            beginWrite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, syncResponse.owner);
        }
        beginWrite.endStructure(serialDescriptor);
    }
}
