/*
 * Converts ProfileRow to and from kotlinx.serialization's structured form as three nullable
 * elements: an int slot count, a boolean premium flag and a string. The static block builds the
 * shared instance and descriptor. deserialize takes elements in whatever order the decoder yields
 * them and records which ones it saw in a bit mask, which it passes on to the ProfileRow
 * constructor. serialize writes an element only when its value is non-null or the format asks for
 * defaults.
 */
package app.auth;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for ProfileRow (table profiles). All three elements are optional and nullable.
 */
public final class ProfileRowSerializer implements GeneratedSerializer<ProfileRow> {
    public static final ProfileRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProfileRowSerializer serializer = new ProfileRowSerializer();
        INSTANCE = serializer;
        // The element count 3 must match the addElement calls below. Their order fixes indexes 0,
        // 1 and 2, which deserialize and serialize use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.auth.data.ProfileRow", serializer, 3);
        // true marks each element optional, so input may leave it out and the value stays null.
        pluginGeneratedSerialDescriptor.addElement("allowed_slots", true);
        pluginGeneratedSerialDescriptor.addElement("is_premium", true);
        pluginGeneratedSerialDescriptor.addElement("cloud_service_license_until", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order follows the element indexes, and each serializer is made nullable so that an
        // explicit null decodes as null instead of failing.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final ProfileRow deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer allowedSlots = null;
        Boolean isPremium = null;
        String licenseUntil = null;
        boolean decoding = true;
        // i is the mask of elements seen: bit 1 is allowed_slots, 2 is is_premium and 4 is
        // cloud_service_license_until. Input holding only is_premium ends with i = 2.
        int i = 0;
        while (decoding) {
            // Returns the next element's index, or -1 once the structure has no more elements.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // If a key is repeated in the input, it is decoded again and the later value
                    // replaces the earlier one.
                    allowedSlots = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, allowedSlots);
                    i |= 1;
                    break;
                case 1:
                    isPremium = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, isPremium);
                    i |= 2;
                    break;
                case 2:
                    licenseUntil = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, licenseUntil);
                    i |= 4;
                    break;
                default:
                    // An index outside 0..2 is an error rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed along with the three values, so the constructor learns which elements
        // were absent, not only which are null.
        return new ProfileRow(i, allowedSlots, isPremium, licenseUntil);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, ProfileRow value) {
        // A null value fails here with a NullPointerException naming the parameter, before
        // anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // An element is written when the format asks for defaults or its value is non-null.
        // Otherwise a null element is left out, so a row with only isPremium set encodes just
        // is_premium.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.allowedSlots != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.allowedSlots);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.isPremium != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, value.isPremium);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.cloudServiceLicenseUntil != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.cloudServiceLicenseUntil);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
