/*
 * Reads and writes UserDeviceInsert through kotlinx.serialization as four elements in a fixed
 * order: user_id, hardware_id_hash, device_name and is_revoked. The static descriptor is built
 * once and shared by every call. deserialize records which elements arrived in a bitmask and hands
 * it to the bitmask constructor, which rejects input lacking any of the three strings. serialize
 * writes all four elements every time.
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

public final class UserDeviceInsertSerializer implements GeneratedSerializer {
    public static final UserDeviceInsertSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserDeviceInsertSerializer userDeviceInsertSerializer = new UserDeviceInsertSerializer();
        INSTANCE = userDeviceInsertSerializer;
        // The element indexes 0 to 3 set up here must match the order used in childSerializers,
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.auth.data.UserDeviceInsert", userDeviceInsertSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("hardware_id_hash", false);
        pluginGeneratedSerialDescriptor.addElement("device_name", false);
        // Only is_revoked is marked optional, so a decoder accepts input without it, while the
        // three strings stay required.
        pluginGeneratedSerialDescriptor.addElement("is_revoked", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor order, and none is wrapped as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String userId = null;
        String hardwareIdHash = null;
        String deviceName = null;
        // Placeholders for absent elements. The constructor ignores them unless their bit is set,
        // and bit 8 decides isRevoked.
        boolean isRevoked = false;
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            // Elements may arrive in any order, and -1 ends the object. Index 0 sets bit 1, index
            // 1 sets bit 2, index 2 sets bit 4 and index 3 sets bit 8.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                userId = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                hardwareIdHash = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                deviceName = beginStructure.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                if (decodeElementIndex != 3) {
                    // Any index above 3 is rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                isRevoked = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                i |= 8;
            }
        }
        // The structure is closed before the value is built, so a missing-field failure comes
        // after the whole input has been read.
        beginStructure.endStructure(serialDescriptor);
        // Input with only user_id and hardware_id_hash gives i = 3, and the constructor then
        // throws for the missing device_name.
        return new UserDeviceInsert(i, userId, hardwareIdHash, deviceName, isRevoked);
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
        UserDeviceInsert userDeviceInsert = (UserDeviceInsert) obj;
        Intrinsics.checkNotNullParameter(userDeviceInsert, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, userDeviceInsert.userId);
        beginStructure.encodeStringElement(serialDescriptor, 1, userDeviceInsert.hardwareIdHash);
        beginStructure.encodeStringElement(serialDescriptor, 2, userDeviceInsert.deviceName);
        // is_revoked is written even when false, because no shouldEncodeElementDefault check
        // guards it.
        beginStructure.encodeBooleanElement(serialDescriptor, 3, userDeviceInsert.isRevoked);
        beginStructure.endStructure(serialDescriptor);
    }
}
