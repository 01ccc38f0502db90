/*
 * Reads and writes RawCatalogSyncState through kotlinx.serialization. The static descriptor names
 * six elements whose order gives their indexes. deserialize gathers values with a seen-bit mask
 * and passes both to the mask constructor, which throws if server_now is missing. serialize always
 * writes server_now but writes each optional timestamp only when it is non-null or the format asks
 * for defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RawCatalogSyncStateSerializer implements GeneratedSerializer {

    /**
     * Shared singleton, referenced by the descriptor and returned by the companion.
     */
    public static final RawCatalogSyncStateSerializer INSTANCE = new RawCatalogSyncStateSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Index order is 0 for server_now (required), then the live, vod, series, categories and
        // deletions timestamps at 1 to 5, all optional. Changing this order would break the match
        // between the decode switch, the encoder indexes and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.RawCatalogSyncState", RawCatalogSyncStateSerializer.INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("server_now", false);
        pluginGeneratedSerialDescriptor.addElement("live_max_updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("vod_max_updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("series_max_updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("categories_max_updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("deletions_max_deleted_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // One serializer per element in index order: a plain one for server_now and nullable ones
        // for the five timestamps.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerializer3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerializer4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerializer5 = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer<?>[]{stringSerializer, nullableSerializer, nullableSerializer2, nullableSerializer3, nullableSerializer4, nullableSerializer5};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The mask gains 1 << index for each element read. For example, an object with only
        // server_now and vod_max_updated_at ends with 1 | 4 = 5.
        int mask = 0;
        String serverNow = null;
        String liveMaxUpdatedAt = null;
        String vodMaxUpdatedAt = null;
        String seriesMaxUpdatedAt = null;
        String categoriesMaxUpdatedAt = null;
        String deletionsMaxDeletedAt = null;
        boolean reading = true;
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Fields may arrive in any order; -1 ends the object, and any index above 5 throws
            // UnknownFieldException.
            switch (elementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // server_now is decoded as a non-null string, unlike the five nullable
                    // timestamps below.
                    serverNow = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    // An explicit null is accepted, stored as null and still sets the bit; the
                    // current value is handed to the decoder as the previous one.
                    liveMaxUpdatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, liveMaxUpdatedAt);
                    mask |= 2;
                    continue;
                case 2:
                    vodMaxUpdatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, vodMaxUpdatedAt);
                    mask |= 4;
                    continue;
                case 3:
                    seriesMaxUpdatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, seriesMaxUpdatedAt);
                    mask |= 8;
                    continue;
                case 4:
                    categoriesMaxUpdatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, categoriesMaxUpdatedAt);
                    mask |= 16;
                    continue;
                case 5:
                    deletionsMaxDeletedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, deletionsMaxDeletedAt);
                    mask |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // Closing the structure first means the required-field check in the constructor runs only
        // after every element has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // The arguments must follow the constructor order: the mask first, then the fields in
        // index order.
        return new RawCatalogSyncState(mask, serverNow, liveMaxUpdatedAt, vodMaxUpdatedAt, seriesMaxUpdatedAt, categoriesMaxUpdatedAt, deletionsMaxDeletedAt);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The class has no type parameters, so this list is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RawCatalogSyncState rawCatalogSyncState = (RawCatalogSyncState) obj;
        Intrinsics.checkNotNullParameter(rawCatalogSyncState, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // server_now is always written, first, at index 0.
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, rawCatalogSyncState.serverNow);
        // Each optional timestamp is skipped when it is null unless the format encodes defaults.
        // Reading that output back leaves its bit clear, and the constructor restores null.
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || rawCatalogSyncState.liveMaxUpdatedAt != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, rawCatalogSyncState.liveMaxUpdatedAt);
        }
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || rawCatalogSyncState.vodMaxUpdatedAt != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, rawCatalogSyncState.vodMaxUpdatedAt);
        }
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || rawCatalogSyncState.seriesMaxUpdatedAt != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, rawCatalogSyncState.seriesMaxUpdatedAt);
        }
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || rawCatalogSyncState.categoriesMaxUpdatedAt != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, rawCatalogSyncState.categoriesMaxUpdatedAt);
        }
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || rawCatalogSyncState.deletionsMaxDeletedAt != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, rawCatalogSyncState.deletionsMaxDeletedAt);
        }
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
