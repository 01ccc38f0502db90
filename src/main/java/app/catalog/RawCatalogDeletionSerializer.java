/*
 * Reads and writes RawCatalogDeletion through kotlinx.serialization. A static descriptor names
 * three elements in index order. deserialize collects values and a seen-bit mask in a loop and
 * hands both to the mask constructor, which enforces the required fields. serialize always writes
 * the two numbers but writes the deletion time only when it is needed.
 */
package app.catalog;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RawCatalogDeletionSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the descriptor below refers to it and the companion returns it.
     */
    public static final RawCatalogDeletionSerializer INSTANCE = new RawCatalogDeletionSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indexes used by the decode loop and the encoder: 0 is
        // content_type, 1 is item_id and 2 is deleted_at. Only the last is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.RawCatalogDeletion", RawCatalogDeletionSerializer.INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("content_type", false);
        pluginGeneratedSerialDescriptor.addElement("item_id", false);
        pluginGeneratedSerialDescriptor.addElement("deleted_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Serializers are listed in element index order, with the time wrapped so that it can be
        // null.
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer<?>[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, nullableSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // i collects one bit per decoded element: 1, 2 and 4 for indexes 0, 1 and 2. For example,
        // input with only content_type and item_id leaves it at 3.
        int i = 0;
        int intElement = 0;
        String str = null;
        long longElement = 0;
        while (true) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 once the object has no more elements, which is the only way
            // out of the loop.
            if (elementIndex == -1) {
                break;
            } else if (elementIndex == 0) {
                intElement = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else if (elementIndex == 1) {
                longElement = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                i |= 2;
            } else {
                if (elementIndex != 2) {
                    // Any index outside 0 to 2 throws UnknownFieldException instead of being skipped.
                    throw new UnknownFieldException(elementIndex);
                }
                // An explicit null is accepted and stored as null here, but it still sets bit 4.
                str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            }
        }
        // The structure is closed before construction, so a missing required field is reported
        // only after the whole object has been read.
        compositeDecoder.endStructure(serialDescriptor);
        return new RawCatalogDeletion(i, intElement, longElement, str);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The class has no type parameters, so this list is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RawCatalogDeletion rawCatalogDeletion = (RawCatalogDeletion) obj;
        Intrinsics.checkNotNullParameter(rawCatalogDeletion, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeIntElement(serialDescriptor, 0, rawCatalogDeletion.contentType);
        encoderBeginStructure.encodeLongElement(serialDescriptor, 1, rawCatalogDeletion.itemId);
        // A null time is left out unless the format asks for defaults. Decoding such output leaves
        // bit 4 clear, and the constructor sets the time back to null.
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || rawCatalogDeletion.deletedAt != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, rawCatalogDeletion.deletedAt);
        }
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
