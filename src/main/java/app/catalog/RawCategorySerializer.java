/*
 * Reads and writes RawCategory through kotlinx.serialization. The static descriptor names six
 * elements in index order. deserialize loops over incoming elements, recording each in a seen-bit
 * mask, and hands the mask and values to the constructor, which enforces the three required fields
 * and fills defaults. serialize always writes id, name and content type, and writes the parent id
 * and timestamps only when they differ from their defaults or the format asks for defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RawCategorySerializer implements GeneratedSerializer {

    /**
     * Shared singleton, referenced by the descriptor and returned by the companion.
     */
    public static final RawCategorySerializer INSTANCE = new RawCategorySerializer();

    private static final SerialDescriptor descriptor;

    static {
        RawCategorySerializer rawCategorySerializer = INSTANCE;
        // Indexes 0 category_id, 1 category_name and 3 content_type are required; 2 parent_id, 4
        // synced_at and 5 updated_at are optional. This order must match the decode switch, the
        // encoder indexes and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.RawCategory", rawCategorySerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("category_id", false);
        pluginGeneratedSerialDescriptor.addElement("category_name", false);
        pluginGeneratedSerialDescriptor.addElement("parent_id", true);
        pluginGeneratedSerialDescriptor.addElement("content_type", false);
        pluginGeneratedSerialDescriptor.addElement("synced_at", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Serializers in index order: two strings, two ints and two nullable strings.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer<?>[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, nullableSerializer, nullableSerializer2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The mask gains 1 << index for each element read, and parentId and contentType stay 0
        // when not read. For example, an object with only id, name and content type gives mask 11
        // and parentId 0.
        int mask = 0;
        int parentId = 0;
        int contentType = 0;
        String categoryId = null;
        String categoryName = null;
        String syncedAt = null;
        String updatedAt = null;
        boolean reading = true;
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Category id and name are decoded as non-null strings.
                    categoryId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    categoryName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    parentId = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    contentType = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    // An explicit null is accepted and stored as null, and the bit is still set.
                    syncedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, syncedAt);
                    mask |= 16;
                    continue;
                case 5:
                    updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, updatedAt);
                    mask |= 32;
                    continue;
                default:
                    // Indexes above 5 throw UnknownFieldException instead of being skipped.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // Closing before construction means the required-field check runs only after every element
        // has been read.
        compositeDecoder.endStructure(serialDescriptor);
        return new RawCategory(mask, categoryId, categoryName, parentId, contentType, syncedAt, updatedAt);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RawCategory rawCategory = (RawCategory) obj;
        Intrinsics.checkNotNullParameter(rawCategory, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, rawCategory.categoryId);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 1, rawCategory.categoryName);
        // A parentId of 0 is left out unless the format encodes defaults; on read the bit stays
        // clear and the constructor restores 0, so 0 survives a round trip. A nonzero id is always
        // written.
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || rawCategory.parentId != 0) {
            encoderBeginStructure.encodeIntElement(serialDescriptor, 2, rawCategory.parentId);
        }
        // Content type is always written, because it is required on read.
        encoderBeginStructure.encodeIntElement(serialDescriptor, 3, rawCategory.contentType);
        // Null time fields are skipped the same way and come back as null.
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || rawCategory.syncedAt != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, rawCategory.syncedAt);
        }
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || rawCategory.updatedAt != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, rawCategory.updatedAt);
        }
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
