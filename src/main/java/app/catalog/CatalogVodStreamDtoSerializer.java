/*
 * Reads and writes CatalogVodStreamDto through kotlinx.serialization as a structure of seventeen
 * named elements. The static block builds one shared instance and its descriptor. Descriptor order
 * fixes each element's index and the bit it sets in the seen mask. deserialize records each
 * element the decoder reports along with its bit, then passes the mask to the DTO's decoding
 * constructor, which fills defaults and rejects missing required fields. serialize always writes
 * the first five elements, and writes an optional one only when defaults are requested or its
 * value differs from the default.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

public final class CatalogVodStreamDtoSerializer implements GeneratedSerializer {
    public static final CatalogVodStreamDtoSerializer INSTANCE;
    /**
     * Built once in the static block, so getDescriptor always returns this same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        CatalogVodStreamDtoSerializer catalogVodStreamDtoSerializer = new CatalogVodStreamDtoSerializer();
        INSTANCE = catalogVodStreamDtoSerializer;
        // 17 is the element count and must equal the number of addElement calls below. The first
        // argument is the serial name the format sees.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.CatalogVodStreamDto", catalogVodStreamDtoSerializer, 17);
        // The boolean marks whether an element is optional. The first five elements are required,
        // and the remaining twelve may be left out of input.
        pluginGeneratedSerialDescriptor.addElement("credentialId", false);
        pluginGeneratedSerialDescriptor.addElement("streamId", false);
        pluginGeneratedSerialDescriptor.addElement("num", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("streamType", false);
        pluginGeneratedSerialDescriptor.addElement("categoryId", true);
        pluginGeneratedSerialDescriptor.addElement("containerExtension", true);
        pluginGeneratedSerialDescriptor.addElement("streamIcon", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        pluginGeneratedSerialDescriptor.addElement("rating5Based", true);
        pluginGeneratedSerialDescriptor.addElement("added", true);
        pluginGeneratedSerialDescriptor.addElement("customName", true);
        pluginGeneratedSerialDescriptor.addElement("customIconUrl", true);
        pluginGeneratedSerialDescriptor.addElement("coverUrl", true);
        pluginGeneratedSerialDescriptor.addElement("isVisible", true);
        // This element's serial name is tmdb_id, so input keys must use that spelling even though
        // the field is called tmdbId.
        pluginGeneratedSerialDescriptor.addElement("tmdb_id", true);
        pluginGeneratedSerialDescriptor.addElement("lastUpdated", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableCategoryId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableStreamIcon = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableRating = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableRating5Based = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer nullableAdded = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableCustomName = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableCustomIconUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableCoverUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableTmdbId = BuiltinSerializersKt.getNullable(intSerializer);
        return new KSerializer<?>[]{stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, nullableCategoryId, stringSerializer, nullableStreamIcon, nullableRating, nullableRating5Based, nullableAdded, nullableCustomName, nullableCustomIconUrl, nullableCoverUrl, BooleanSerializer.INSTANCE, nullableTmdbId, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Locals start at placeholder values. Any element left unread is replaced by the
        // constructor's default, because the mask tells it which elements were read.
        String credentialId = null;
        String name = null;
        String streamType = null;
        String categoryId = null;
        String containerExtension = null;
        String streamIcon = null;
        String rating = null;
        String added = null;
        String customName = null;
        String customIconUrl = null;
        String coverUrl = null;
        Double rating5Based = null;
        boolean isVisible = false;
        Integer tmdbId = null;
        long lastUpdated = 0;
        int streamId = 0;
        int num = 0;
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // The decoder chooses the order. -1 (CompositeDecoder.DECODE_DONE) ends the loop, and
            // any index outside 0 to 16 reaches the default branch and throws.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case ORs in 1 shifted left by its index, so index 0 sets 1 and index 4
                    // sets 16.
                    credentialId = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    streamId = composite.decodeIntElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    num = composite.decodeIntElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    name = composite.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    streamType = composite.decodeStringElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The current local is passed as the previous value. An explicit null still
                    // sets bit 32, so the field counts as present and holds null, which for
                    // categoryId equals its default anyway.
                    categoryId = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, categoryId);
                    seenMask |= 32;
                    break;
                case 6:
                    // Unlike the other optional text fields, containerExtension is read as a
                    // non-null string.
                    containerExtension = composite.decodeStringElement(desc, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    streamIcon = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, streamIcon);
                    seenMask |= 128;
                    break;
                case 8:
                    rating = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, rating);
                    seenMask |= 256;
                    break;
                case 9:
                    rating5Based = (Double) composite.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, rating5Based);
                    seenMask |= 512;
                    break;
                case 10:
                    added = (String) composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, added);
                    seenMask |= 1024;
                    break;
                case 11:
                    customName = (String) composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, customName);
                    seenMask |= 2048;
                    break;
                case 12:
                    customIconUrl = (String) composite.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, customIconUrl);
                    seenMask |= 4096;
                    break;
                case 13:
                    coverUrl = (String) composite.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, coverUrl);
                    seenMask |= 8192;
                    break;
                case 14:
                    isVisible = composite.decodeBooleanElement(desc, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    tmdbId = (Integer) composite.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, tmdbId);
                    seenMask |= 32768;
                    break;
                case 16:
                    lastUpdated = composite.decodeLongElement(desc, 16);
                    seenMask |= 65536;
                    break;
                default:
                    // Reached for any index with no matching case, such as a descriptor element
                    // added without a case here.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure once every element has been read, and
        // before the DTO is built.
        composite.endStructure(desc);
        // The mask travels with the values so the constructor can apply defaults and reject input
        // that lacks any of bits 1 to 16.
        return new CatalogVodStreamDto(seenMask, credentialId, streamId, num, name, streamType, categoryId, containerExtension, streamIcon, rating, rating5Based, added, customName, customIconUrl, coverUrl, isVisible, tmdbId, lastUpdated);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CatalogVodStreamDto catalogVodStreamDto = (CatalogVodStreamDto) obj;
        // Rejects a null value before any output is begun.
        Intrinsics.checkNotNullParameter(catalogVodStreamDto, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The five required elements are always written, in index order.
        composite.encodeStringElement(desc, 0, catalogVodStreamDto.credentialId);
        composite.encodeIntElement(desc, 1, catalogVodStreamDto.streamId);
        composite.encodeIntElement(desc, 2, catalogVodStreamDto.num);
        composite.encodeStringElement(desc, 3, catalogVodStreamDto.name);
        composite.encodeStringElement(desc, 4, catalogVodStreamDto.streamType);
        // An optional element is written when the format asks for defaults, or when its value
        // differs from the default the decoding constructor would supply. So categoryId is written
        // only when non-null, and containerExtension only when it is not "mp4".
        if (composite.shouldEncodeElementDefault(desc, 5) || catalogVodStreamDto.categoryId != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, catalogVodStreamDto.categoryId);
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(catalogVodStreamDto.containerExtension, "mp4")) {
            composite.encodeStringElement(desc, 6, catalogVodStreamDto.containerExtension);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || catalogVodStreamDto.streamIcon != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, catalogVodStreamDto.streamIcon);
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || catalogVodStreamDto.rating != null) {
            composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, catalogVodStreamDto.rating);
        }
        if (composite.shouldEncodeElementDefault(desc, 9) || catalogVodStreamDto.rating5Based != null) {
            composite.encodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, catalogVodStreamDto.rating5Based);
        }
        if (composite.shouldEncodeElementDefault(desc, 10) || catalogVodStreamDto.added != null) {
            composite.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, catalogVodStreamDto.added);
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || catalogVodStreamDto.customName != null) {
            composite.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, catalogVodStreamDto.customName);
        }
        if (composite.shouldEncodeElementDefault(desc, 12) || catalogVodStreamDto.customIconUrl != null) {
            composite.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, catalogVodStreamDto.customIconUrl);
        }
        if (composite.shouldEncodeElementDefault(desc, 13) || catalogVodStreamDto.coverUrl != null) {
            composite.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, catalogVodStreamDto.coverUrl);
        }
        // isVisible is skipped when true, its decoding default, so without default encoding only
        // hidden entries carry the flag.
        if (composite.shouldEncodeElementDefault(desc, 14) || !catalogVodStreamDto.isVisible) {
            composite.encodeBooleanElement(desc, 14, catalogVodStreamDto.isVisible);
        }
        if (composite.shouldEncodeElementDefault(desc, 15) || catalogVodStreamDto.tmdbId != null) {
            composite.encodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, catalogVodStreamDto.tmdbId);
        }
        // A lastUpdated of 0 is left out for the same reason, and decoding then yields 0 again.
        if (composite.shouldEncodeElementDefault(desc, 16) || catalogVodStreamDto.lastUpdated != 0) {
            composite.encodeLongElement(desc, 16, catalogVodStreamDto.lastUpdated);
        }
        // endStructure closes what beginStructure opened and must follow every element write.
        composite.endStructure(desc);
    }
}
