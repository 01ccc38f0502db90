/*
 * Converts CatalogLiveStreamDto to and from any kotlinx.serialization format through one shared
 * stateless instance. A static descriptor lists sixteen elements in field order, with the first
 * five required and the rest optional. childSerializers, deserialize and serialize all index
 * elements by that same order. deserialize reads elements in whatever order the decoder yields
 * them, records each in a bit mask and hands the mask to the DTO's decoding constructor. That
 * constructor applies defaults and rejects missing required elements, while serialize writes only
 * what decoding cannot restore on its own.
 */
package app.catalog;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogLiveStreamDtoSerializer implements GeneratedSerializer {
    /**
     * Single instance, which the descriptor refers back to and the companion returns.
     */
    public static final CatalogLiveStreamDtoSerializer INSTANCE = new CatalogLiveStreamDtoSerializer();

    /**
     * Built once in the static block; the element indexes it assigns are the bit positions used in
     * the seen mask.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count 16 must match the DTO's fields, and passing INSTANCE links the
        // descriptor to this serializer.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.CatalogLiveStreamDto", INSTANCE, 16);
        // Call order fixes indexes 0 to 15; false marks credentialId through streamType as
        // required, and true marks the rest optional.
        pluginDescriptor.addElement("credentialId", false);
        pluginDescriptor.addElement("streamId", false);
        pluginDescriptor.addElement("num", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("streamType", false);
        pluginDescriptor.addElement("categoryId", true);
        pluginDescriptor.addElement("streamIcon", true);
        pluginDescriptor.addElement("epgChannelId", true);
        pluginDescriptor.addElement("tvArchive", true);
        pluginDescriptor.addElement("tvArchiveDuration", true);
        pluginDescriptor.addElement("perCategoryNum", true);
        pluginDescriptor.addElement("customName", true);
        pluginDescriptor.addElement("customIconUrl", true);
        pluginDescriptor.addElement("isVisible", true);
        pluginDescriptor.addElement("added", true);
        pluginDescriptor.addElement("lastUpdated", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns one serializer per element in descriptor index order, so each slot must line up with
     * the descriptor and with the type read in deserialize.
     */
    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each String? element gets a nullable wrapper so an explicit null can be read and
        // written.
        KSerializer nullableCategoryId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableStreamIcon = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableEpgChannelId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableCustomName = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableCustomIconUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableAdded = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = new KSerializer[16];
        serializers[0] = stringSerializer;
        // Int elements 1, 2, 8, 9 and 10 share one IntSerializer instance.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = nullableCategoryId;
        serializers[6] = nullableStreamIcon;
        serializers[7] = nullableEpgChannelId;
        serializers[8] = intSerializer;
        serializers[9] = intSerializer;
        serializers[10] = intSerializer;
        serializers[11] = nullableCustomName;
        serializers[12] = nullableCustomIconUrl;
        // isVisible and lastUpdated are non-null primitives, so they use the plain serializers.
        serializers[13] = BooleanSerializer.INSTANCE;
        serializers[14] = nullableAdded;
        serializers[15] = LongSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CatalogLiveStreamDtoSerializer.descriptor;
        // beginStructure must be paired with endStructure on the same descriptor after the loop.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Locals hold placeholders only; for any element not seen, the constructor replaces them
        // with its own defaults, so the false given to isVisible never survives when element 13 is
        // absent.
        String epgChannelId = null;
        String credentialId = null;
        String name = null;
        String streamType = null;
        String categoryId = null;
        String streamIcon = null;
        String added = null;
        long lastUpdated = 0;
        // Loop flag, cleared when the decoder reports the end of the structure.
        int loop = 1;
        // Bit mask of the element indexes read from the input
        int seen = 0;
        int streamId = 0;
        int num = 0;
        int tvArchive = 0;
        int tvArchiveDuration = 0;
        int perCategoryNum = 0;
        boolean isVisible = false;
        String customName = null;
        String customIconUrl = null;
        while (loop != 0) {
            // Elements may arrive in any order; a repeated index overwrites the earlier value and
            // sets the same bit again.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    loop = 0;
                    break;
                case 0:
                    credentialId = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Each bit value is 1 << index, so element 4 sets 0x10 and element 15 sets
                    // 0x8000.
                    seen |= 1;
                    break;
                case 1:
                    streamId = compositeDecoder.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    num = compositeDecoder.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    name = compositeDecoder.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    streamType = compositeDecoder.decodeStringElement(descriptor, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    // The current local is passed as the previous value the decoder may build on;
                    // it is null on a first read.
                    categoryId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, categoryId);
                    seen |= 0x20;
                    break;
                case 6:
                    streamIcon = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, streamIcon);
                    seen |= 0x40;
                    break;
                case 7:
                    epgChannelId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, epgChannelId);
                    seen |= 0x80;
                    break;
                case 8:
                    tvArchive = compositeDecoder.decodeIntElement(descriptor, 8);
                    seen |= 0x100;
                    break;
                case 9:
                    tvArchiveDuration = compositeDecoder.decodeIntElement(descriptor, 9);
                    seen |= 0x200;
                    break;
                case 10:
                    perCategoryNum = compositeDecoder.decodeIntElement(descriptor, 10);
                    seen |= 0x400;
                    break;
                case 11:
                    customName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, customName);
                    seen |= 0x800;
                    break;
                case 12:
                    customIconUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, customIconUrl);
                    seen |= 0x1000;
                    break;
                case 13:
                    isVisible = compositeDecoder.decodeBooleanElement(descriptor, 13);
                    seen |= 0x2000;
                    break;
                case 14:
                    added = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, added);
                    seen |= 0x4000;
                    break;
                case 15:
                    lastUpdated = compositeDecoder.decodeLongElement(descriptor, 15);
                    seen |= 0x8000;
                    break;
                // Any index outside 0 to 15 aborts decoding with UnknownFieldException carrying
                // that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Ends the structure opened above; the DTO is built only after it is closed.
        compositeDecoder.endStructure(descriptor);
        // A missing required element makes the constructor throw, so no partly filled DTO is
        // returned.
        return new CatalogLiveStreamDto(seen, credentialId, streamId, num, name, streamType, categoryId, streamIcon, epgChannelId, tvArchive, tvArchiveDuration, perCategoryNum, customName, customIconUrl, isVisible, added, lastUpdated);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CatalogLiveStreamDto source = (CatalogLiveStreamDto) value;
        // A null value passes the cast but is rejected here by Kotlin's parameter check.
        Intrinsics.checkNotNullParameter(source, "value");
        SerialDescriptor descriptor = CatalogLiveStreamDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The five required elements are written unconditionally, so decoding the output always
        // passes the mask check.
        compositeEncoder.encodeStringElement(descriptor, 0, source.credentialId);
        compositeEncoder.encodeIntElement(descriptor, 1, source.streamId);
        compositeEncoder.encodeIntElement(descriptor, 2, source.num);
        compositeEncoder.encodeStringElement(descriptor, 3, source.name);
        compositeEncoder.encodeStringElement(descriptor, 4, source.streamType);
        // Optional elements are written only when they differ from their defaults or the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || source.categoryId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, source.categoryId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || source.streamIcon != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, source.streamIcon);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || source.epgChannelId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, source.epgChannelId);
        }
        // The int defaults are 0, matching what the constructor restores when bit 0x100, 0x200 or
        // 0x400 is clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || source.tvArchive != 0) {
            compositeEncoder.encodeIntElement(descriptor, 8, source.tvArchive);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || source.tvArchiveDuration != 0) {
            compositeEncoder.encodeIntElement(descriptor, 9, source.tvArchiveDuration);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || source.perCategoryNum != 0) {
            compositeEncoder.encodeIntElement(descriptor, 10, source.perCategoryNum);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || source.customName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, source.customName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || source.customIconUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, source.customIconUrl);
        }
        // Written only when false, since an absent element decodes to true; e.g. isVisible = true
        // with default encoding off leaves element 13 out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || !source.isVisible) {
            compositeEncoder.encodeBooleanElement(descriptor, 13, source.isVisible);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || source.added != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, source.added);
        }
        // lastUpdated = 0 is omitted and comes back as 0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || source.lastUpdated != 0) {
            compositeEncoder.encodeLongElement(descriptor, 15, source.lastUpdated);
        }
        // Closes the structure; every write above used this same descriptor.
        compositeEncoder.endStructure(descriptor);
    }
}
