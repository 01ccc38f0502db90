/*
 * Converts StreamPref to and from any kotlinx.serialization format through a descriptor of
 * thirteen snake_case elements. The element indices fix both the bit positions in the presence
 * mask and the order of the child serializers. deserialize reads elements in whatever order the
 * decoder yields them, records each one's bit, and hands the mask to StreamPref's mask
 * constructor, which enforces the required ids and applies defaults. serialize always writes the
 * required ids and visible. It writes the other fields when they are non-null or when the format
 * asks for defaults, except updated_at. One static instance serves all calls.
 */
package app.sync3;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class StreamPrefSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; StreamPrefCompanion returns it.
     */
    public static final StreamPrefSerializer INSTANCE;
    /**
     * Built once in the static block and reused by every call.
     */
    private static final SerialDescriptor descriptor;

    static {
        StreamPrefSerializer streamPrefSerializer = new StreamPrefSerializer();
        INSTANCE = streamPrefSerializer;
        // The count of 13 passed here must match the number of addElement calls below, since each
        // element index maps to one mask bit.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.remote.SupabasePreferencesSync.StreamPref", streamPrefSerializer, 13);
        // false marks an element as required, so the first four must appear in the input.
        generatedDescriptor.addElement("user_id", false);
        generatedDescriptor.addElement("credential_id", false);
        generatedDescriptor.addElement("stream_id", false);
        generatedDescriptor.addElement("stream_type", false);
        // true marks the remaining nine elements as optional, which matches the defaults in the
        // mask constructor.
        generatedDescriptor.addElement("custom_name", true);
        generatedDescriptor.addElement("custom_icon", true);
        generatedDescriptor.addElement("visible", true);
        generatedDescriptor.addElement("sync_name", true);
        generatedDescriptor.addElement("sort_order", true);
        generatedDescriptor.addElement("category_id", true);
        generatedDescriptor.addElement("cover_url", true);
        generatedDescriptor.addElement("stream_num", true);
        generatedDescriptor.addElement("updated_at", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Returns serializers by element index: plain strings for the ids at 0 to 3, nullable strings
     * for name and icon, and a non-null int for visible.
     */
    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableCustomName = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableCustomIcon = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // sync_name at index 7 is the only element that uses FlexibleIntSerializer; the other
        // nullable ints use IntSerializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullableCustomName, nullableCustomIcon, intSerializer, BuiltinSerializersKt.getNullable(FlexibleIntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String categoryId = null;
        String coverUrl = null;
        Integer streamNum = null;
        String userId = null;
        String credentialId = null;
        String streamId = null;
        String streamType = null;
        String customName = null;
        String customIcon = null;
        String updatedAt = null;
        Integer syncName = null;
        Integer sortOrder = null;
        // Bit n is set when element n is read. For example, reading stream_type (index 3) sets 8
        // and reading custom_icon (index 5) sets 32.
        int mask = 0;
        boolean readMore = true;
        // Starts at 0 but never serves as the default: when visible is never read, bit 64 stays
        // clear and the constructor sets 1.
        int visible = 0;
        while (readMore) {
            // Elements can arrive in any order. A repeated element overwrites the earlier value
            // and sets the same bit again.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 signals that no elements remain in the structure.
                case -1:
                    readMore = false;
                    break;
                case 0:
                    userId = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    credentialId = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    streamId = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    streamType = input.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    // The current value is passed as the previous one, so a duplicate element is
                    // decoded with the earlier value at hand.
                    customName = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, customName);
                    mask |= 16;
                    break;
                case 5:
                    customIcon = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, customIcon);
                    mask |= 32;
                    break;
                case 6:
                    visible = input.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    syncName = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 7, FlexibleIntSerializer.INSTANCE, syncName);
                    mask |= 128;
                    break;
                case 8:
                    sortOrder = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, sortOrder);
                    mask |= 256;
                    break;
                case 9:
                    categoryId = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, categoryId);
                    mask |= 512;
                    break;
                case 10:
                    coverUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, coverUrl);
                    mask |= 1024;
                    break;
                case 11:
                    streamNum = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, streamNum);
                    mask |= 2048;
                    break;
                case 12:
                    updatedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, updatedAt);
                    mask |= 4096;
                    break;
                // Any index outside -1 to 12 stops decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so a missing required field is
        // reported only after the whole input has been consumed.
        input.endStructure(serialDescriptor);
        // The required-field checks happen in this constructor, not in the loop above.
        return new StreamPref(mask, userId, credentialId, streamId, streamType, customName, customIcon, visible, syncName, sortOrder, categoryId, coverUrl, streamNum, updatedAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object item) {
        StreamPref value = (StreamPref) item;
        // Rejects a null value before any output is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The four ids are always written, with no default check.
        output.encodeStringElement(serialDescriptor, 0, value.userId);
        output.encodeStringElement(serialDescriptor, 1, value.credentialId);
        output.encodeStringElement(serialDescriptor, 2, value.streamId);
        output.encodeStringElement(serialDescriptor, 3, value.streamType);
        // Optional fields are written when they are non-null, or when shouldEncodeElementDefault
        // asks for defaults, in which case a null is written explicitly.
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.customName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.customName);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.customIcon != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.customIcon);
        }
        // visible is written unconditionally, so a value of 1 still appears in the output.
        output.encodeIntElement(serialDescriptor, 6, value.visible);
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.syncName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, FlexibleIntSerializer.INSTANCE, value.syncName);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.sortOrder != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, value.sortOrder);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.categoryId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.categoryId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.coverUrl != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.coverUrl);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.streamNum != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, value.streamNum);
        }
        // updated_at is written only when set, never as a default.
        if (value.updatedAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.updatedAt);
        }
        // Closes the structure opened above; every path through this method reaches it.
        output.endStructure(serialDescriptor);
    }
}
