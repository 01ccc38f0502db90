/*
 * Reads and writes UserDeviceRow through kotlinx.serialization as six elements, all marked
 * optional: id, user_id, hardware_id_hash, device_name, is_revoked and last_active. deserialize
 * collects whichever elements arrive and notes each one in a bitmask. The bitmask constructor then
 * fills the rest with defaults. serialize leaves out any element equal to its default unless the
 * encoder asks for defaults to be written. The defaults are null, or the empty string for the hash
 * and the name, so a decoded row is written back without elements that were absent.
 */
package app.auth;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserDeviceRowSerializer implements GeneratedSerializer {
    public static final UserDeviceRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserDeviceRowSerializer userDeviceRowSerializer = new UserDeviceRowSerializer();
        INSTANCE = userDeviceRowSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.auth.data.UserDeviceRow", userDeviceRowSerializer, 6);
        // Every element is optional, so a decoder accepts input missing any of them, even an empty
        // object.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("user_id", true);
        pluginGeneratedSerialDescriptor.addElement("hardware_id_hash", true);
        pluginGeneratedSerialDescriptor.addElement("device_name", true);
        pluginGeneratedSerialDescriptor.addElement("is_revoked", true);
        pluginGeneratedSerialDescriptor.addElement("last_active", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor. id, user_id, is_revoked and last_active are
        // nullable, while hardware_id_hash and device_name are plain strings because their default
        // is empty rather than null.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // hardwareIdHash and deviceName also start as null here, but the constructor puts empty
        // strings in their place when their bits are absent.
        String id = null;
        String userId = null;
        String hardwareIdHash = null;
        String deviceName = null;
        Boolean isRevoked = null;
        String lastActive = null;
        boolean decoding = true;
        int i = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, and it is still null
                    // unless this element has already appeared.
                    id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    i |= 1;
                    break;
                case 1:
                    userId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userId);
                    i |= 2;
                    break;
                case 2:
                    // Unlike the other four elements, these two are read with decodeStringElement
                    // rather than as nullable.
                    hardwareIdHash = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    deviceName = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    isRevoked = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, isRevoked);
                    i |= 16;
                    break;
                case 5:
                    lastActive = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, lastActive);
                    i |= 32;
                    break;
                default:
                    // Any index other than -1 to 5 is rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // For example, input with only id and device_name gives i = 9 (bits 1 and 8). userId,
        // isRevoked and lastActive then stay null, and hardwareIdHash becomes empty.
        return new UserDeviceRow(i, id, userId, hardwareIdHash, deviceName, isRevoked, lastActive);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserDeviceRow userDeviceRow = (UserDeviceRow) obj;
        Intrinsics.checkNotNullParameter(userDeviceRow, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // shouldEncodeElementDefault lets the encoder force defaults out. Otherwise a null id is
        // skipped rather than written as null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || userDeviceRow.id != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userDeviceRow.id);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || userDeviceRow.userId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userDeviceRow.userId);
        }
        // Here the default is the empty string, matching the constructor, so an empty hash is left
        // out unless defaults are forced.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(userDeviceRow.hardwareIdHash, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, userDeviceRow.hardwareIdHash);
        }
        // The same rule applies to device_name, so an empty name is left out.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(userDeviceRow.deviceName, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 3, userDeviceRow.deviceName);
        }
        // A null isRevoked is left out, but false is written because it differs from the null
        // default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || userDeviceRow.isRevoked != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, userDeviceRow.isRevoked);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || userDeviceRow.lastActive != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, userDeviceRow.lastActive);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
