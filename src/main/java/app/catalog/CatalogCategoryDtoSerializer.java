/*
 * Converts CatalogCategoryDto objects to and from any kotlinx.serialization format through one
 * shared instance. The static block builds a ten-element descriptor, and the order of its elements
 * fixes the index used by childSerializers, by the encode calls in serialize and by the switch in
 * deserialize, so all three must keep that order. serialize always writes the four required
 * elements and skips each optional one while it holds its default value. deserialize reads
 * elements in whatever order the decoder yields them, records each one in a bitmask, and passes
 * that mask with the values to the CatalogCategoryDto constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CatalogCategoryDtoSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block below
     * passes it to the descriptor.
     */
    public static final CatalogCategoryDtoSerializer INSTANCE = new CatalogCategoryDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Ten elements, indexed 0 to 9 in the order they are added. The boolean on each addElement
        // marks the element optional, so categoryId, categoryName, contentType and credentialId
        // are the required ones.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.CatalogCategoryDto", INSTANCE, 10);
        desc.addElement("categoryId", false);
        desc.addElement("categoryName", false);
        desc.addElement("parentId", true);
        desc.addElement("contentType", false);
        desc.addElement("customCategoryName", true);
        desc.addElement("isVisible", true);
        desc.addElement("sortOrder", true);
        desc.addElement("credentialId", false);
        desc.addElement("contentSortMode", true);
        desc.addElement("lastUpdated", true);
        descriptor = desc;
    }

    /**
     * Returns one serializer per element in index order. Only customCategoryName is wrapped as
     * nullable, which matches the null test serialize applies to it.
     */
    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer<?>[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CatalogCategoryDto catalogCategoryDto = (CatalogCategoryDto) obj;
        Intrinsics.checkNotNullParameter(catalogCategoryDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, catalogCategoryDto.categoryId);
        output.encodeStringElement(serialDescriptor, 1, catalogCategoryDto.categoryName);
        // shouldEncodeElementDefault lets the format force defaults out. Otherwise a parentId of 0
        // writes nothing, and a parentId of 12 writes the element.
        boolean encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 2);
        int parentId = catalogCategoryDto.parentId;
        if (encodeDefault || parentId != 0) {
            output.encodeIntElement(serialDescriptor, 2, parentId);
        }
        output.encodeStringElement(serialDescriptor, 3, catalogCategoryDto.contentType);
        boolean encodeDefault2 = output.shouldEncodeElementDefault(serialDescriptor, 4);
        String customCategoryName = catalogCategoryDto.customCategoryName;
        if (encodeDefault2 || customCategoryName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, customCategoryName);
        }
        boolean encodeDefault3 = output.shouldEncodeElementDefault(serialDescriptor, 5);
        boolean isVisible = catalogCategoryDto.isVisible;
        // The default here is true, so only false is written unless the format asks for defaults.
        if (encodeDefault3 || !isVisible) {
            output.encodeBooleanElement(serialDescriptor, 5, isVisible);
        }
        boolean encodeDefault4 = output.shouldEncodeElementDefault(serialDescriptor, 6);
        int sortOrder = catalogCategoryDto.sortOrder;
        if (encodeDefault4 || sortOrder != 0) {
            output.encodeIntElement(serialDescriptor, 6, sortOrder);
        }
        output.encodeStringElement(serialDescriptor, 7, catalogCategoryDto.credentialId);
        boolean encodeDefault5 = output.shouldEncodeElementDefault(serialDescriptor, 8);
        String contentSortMode = catalogCategoryDto.contentSortMode;
        // areEqual compares by value and accepts null. A contentSortMode of "default" is therefore
        // omitted, while any other string, such as "name", is written.
        if (encodeDefault5 || !Intrinsics.areEqual(contentSortMode, "default")) {
            output.encodeStringElement(serialDescriptor, 8, contentSortMode);
        }
        boolean encodeDefault6 = output.shouldEncodeElementDefault(serialDescriptor, 9);
        long lastUpdated = catalogCategoryDto.lastUpdated;
        if (encodeDefault6 || lastUpdated != 0) {
            output.encodeLongElement(serialDescriptor, 9, lastUpdated);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Presence mask in which element n sets 1 << n. A payload carrying only categoryId,
        // categoryName, contentType and credentialId gives 1 | 2 | 8 | 128 = 139.
        int i = 0;
        String categoryId = null;
        String categoryName = null;
        String contentType = null;
        String customCategoryName = null;
        String credentialId = null;
        String contentSortMode = null;
        // These are placeholders for absent elements. The mask passed with them records which
        // values were actually read.
        int parentId = 0;
        int sortOrder = 0;
        long lastUpdated = 0;
        boolean isVisible = false;
        boolean reading = true;
        while (reading) {
            // Returns -1 once the structure is exhausted. If a key appears twice, it is decoded
            // again: the local is overwritten and the bit, already set, stays set.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    categoryId = input.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    categoryName = input.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    parentId = input.decodeIntElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    contentType = input.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // The current local is passed as the previous value. The cast is needed
                    // because the call returns an untyped result.
                    customCategoryName = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, customCategoryName);
                    i |= 16;
                    break;
                case 5:
                    isVisible = input.decodeBooleanElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    sortOrder = input.decodeIntElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    credentialId = input.decodeStringElement(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    contentSortMode = input.decodeStringElement(serialDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    lastUpdated = input.decodeLongElement(serialDescriptor, 9);
                    i |= 512;
                    break;
                // Any index outside 0..9 is rejected.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder finishes reading it
        // first.
        input.endStructure(serialDescriptor);
        // The mask goes first, then the ten values in the constructor's order. If a required
        // element was missing, its null or 0 placeholder is what reaches the constructor.
        return new CatalogCategoryDto(i, categoryId, categoryName, parentId, contentType, customCategoryName, isVisible, sortOrder, credentialId, contentSortMode, lastUpdated);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The class has no type parameters, so the library's shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
