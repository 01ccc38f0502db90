/*
 * Reads and writes RawVodStream through kotlinx.serialization using one shared stateless instance.
 * The static descriptor names twelve elements with snake_case keys, so an input key such as
 * stream_id maps to the camelCase field at the same index. deserialize collects values and a
 * presence mask, then lets the RawVodStream constructor apply defaults and reject missing required
 * keys. serialize always writes the three required elements and writes each optional one only when
 * it differs from the default the constructor would restore, or when the format asks for defaults.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class RawVodStreamSerializer implements GeneratedSerializer {
    /**
     * The shared instance that the companion returns and the descriptor refers back to.
     */
    public static final RawVodStreamSerializer INSTANCE = new RawVodStreamSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Twelve elements, matching the constructor's twelve value parameters in the same order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.RawVodStream", INSTANCE, 12);
        // Keys are the names formats read and write, e.g. rating_5_based fills rating5Based, and
        // each index follows the order of the addElement calls.
        pluginDescriptor.addElement("stream_id", false);
        pluginDescriptor.addElement("num", false);
        pluginDescriptor.addElement("name", false);
        // Every element from here on is optional.
        pluginDescriptor.addElement("category_id", true);
        pluginDescriptor.addElement("container_extension_code", true);
        pluginDescriptor.addElement("stream_icon_path", true);
        pluginDescriptor.addElement("rating", true);
        pluginDescriptor.addElement("rating_5_based", true);
        pluginDescriptor.addElement("added", true);
        pluginDescriptor.addElement("synced_at", true);
        pluginDescriptor.addElement("tmdb_id", true);
        pluginDescriptor.addElement("updated_at", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer<?>[]{intSerializer, intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RawVodStreamSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String rating = null;
        Integer tmdbId = null;
        String name = null;
        String categoryId = null;
        String streamIconPath = null;
        String updatedAt = null;
        Double rating5Based = null;
        Long added = null;
        int loop = 1;
        // Bit mask of the element indexes read from the input
        int seen = 0;
        int streamId = 0;
        int num = 0;
        // Starts at 0, but when element 4 is absent the constructor substitutes 1, so this
        // placeholder is never kept.
        int containerExtensionCode = 0;
        String syncedAt = null;
        while (loop != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 signals the end of the structure.
                case -1:
                    loop = 0;
                    break;
                case 0:
                    streamId = compositeDecoder.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    num = compositeDecoder.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = compositeDecoder.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    categoryId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, categoryId);
                    seen |= 8;
                    break;
                case 4:
                    containerExtensionCode = compositeDecoder.decodeIntElement(descriptor, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    streamIconPath = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, streamIconPath);
                    seen |= 0x20;
                    break;
                case 6:
                    rating = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, rating);
                    seen |= 0x40;
                    break;
                case 7:
                    // Accepts an explicit null as well as a number, and hands the current value to
                    // the decoder as the previous one.
                    rating5Based = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, rating5Based);
                    seen |= 0x80;
                    break;
                case 8:
                    added = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, added);
                    seen |= 0x100;
                    break;
                case 9:
                    syncedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, syncedAt);
                    seen |= 0x200;
                    break;
                case 10:
                    tmdbId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, tmdbId);
                    seen |= 0x400;
                    break;
                case 11:
                    updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, updatedAt);
                    seen |= 0x800;
                    break;
                // An index outside 0 to 11 aborts with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened above before the object is built.
        compositeDecoder.endStructure(descriptor);
        // Throws if streamId, num or name was never read.
        return new RawVodStream(seen, streamId, num, name, categoryId, containerExtensionCode, streamIconPath, rating, rating5Based, added, syncedAt, tmdbId, updatedAt);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RawVodStream source = (RawVodStream) value;
        Intrinsics.checkNotNullParameter(source, "value");
        SerialDescriptor descriptor = RawVodStreamSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Required elements are always written, so the output passes the mask check when decoded.
        compositeEncoder.encodeIntElement(descriptor, 0, source.streamId);
        compositeEncoder.encodeIntElement(descriptor, 1, source.num);
        compositeEncoder.encodeStringElement(descriptor, 2, source.name);
        // Optional elements are written only when they differ from their defaults or the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || source.categoryId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, source.categoryId);
        }
        // Compared with 1, its restored default: containerExtensionCode = 1 is left out and
        // decodes back to 1, while 0 is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || source.containerExtensionCode != 1) {
            compositeEncoder.encodeIntElement(descriptor, 4, source.containerExtensionCode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || source.streamIconPath != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, source.streamIconPath);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || source.rating != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, source.rating);
        }
        // Nullable numbers are written only when non-null, unless the format requests defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || source.rating5Based != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, source.rating5Based);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || source.added != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, source.added);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || source.syncedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, source.syncedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || source.tmdbId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, source.tmdbId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || source.updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, source.updatedAt);
        }
        // Ends the structure; all writes between begin and end use the same descriptor.
        compositeEncoder.endStructure(descriptor);
    }
}
