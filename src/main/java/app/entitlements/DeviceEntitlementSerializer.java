/*
 * Reads and writes DeviceEntitlement through kotlinx.serialization as a six-element structure.
 * deserialize loops over the element indices the decoder reports, keeps each value and sets one
 * bit per element in seenMask, then passes both to the DeviceEntitlement constructor, which
 * rejects input that lacks a required element. serialize always writes the three required
 * elements, and writes the optional ones only when they differ from their defaults or the encoder
 * asks for defaults. The element order fixed in the descriptor ties together the indices, the mask
 * bits and childSerializers.
 */
package app.entitlements;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceEntitlementSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it.
     */
    public static final DeviceEntitlementSerializer INSTANCE = new DeviceEntitlementSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Six elements, indexed in declaration order. The indices used by deserialize and serialize, and the bits of
        // seenMask, follow this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.entitlements.DeviceEntitlement", INSTANCE, 6);
        // The second argument marks an element optional; base_slots, effective_slots and max_slots
        // are required, which matches the mask 13 the constructor checks.
        pluginGeneratedSerialDescriptor.addElement("base_slots", false);
        pluginGeneratedSerialDescriptor.addElement("extra_slots", true);
        pluginGeneratedSerialDescriptor.addElement("effective_slots", false);
        pluginGeneratedSerialDescriptor.addElement("max_slots", false);
        pluginGeneratedSerialDescriptor.addElement("used_slots", true);
        pluginGeneratedSerialDescriptor.addElement("can_purchase", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order: five ints, then the boolean for
        // can_purchase.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // seenMask starts empty and the locals start at the defaults, so an element that never
        // appears leaves 0 or false.
        int seenMask = 0;
        int baseSlots = 0;
        int extraSlots = 0;
        int effectiveSlots = 0;
        int maxSlots = 0;
        int usedSlots = 0;
        boolean canPurchase = false;
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                // -1 ends the object; any index outside 0..5 throws UnknownFieldException.
                case -1:
                    reading = false;
                    break;
                case 0:
                    baseSlots = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    // The bit for element n is 1 shifted left by n: 1, 2, 4, 8, 16 and 32 for
                    // elements 0 to 5. A repeated element overwrites the earlier value and sets
                    // the same bit again.
                    seenMask |= 1;
                    break;
                case 1:
                    extraSlots = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    effectiveSlots = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    maxSlots = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    usedSlots = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    canPurchase = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // The structure is closed before construction, so a missing-field error comes only after
        // all input for this object has been read. Example: only base_slots, effective_slots and
        // max_slots present gives seenMask 13 and passes; dropping max_slots gives 5, and 5 & 13
        // is not 13, so construction fails.
        compositeDecoder.endStructure(serialDescriptor);
        return new DeviceEntitlement(seenMask, baseSlots, extraSlots, effectiveSlots, maxSlots, usedSlots, canPurchase);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // DeviceEntitlement has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type fails the cast with ClassCastException; null passes the cast and
        // is then rejected by checkNotNullParameter.
        DeviceEntitlement deviceEntitlement = (DeviceEntitlement) value;
        Intrinsics.checkNotNullParameter(deviceEntitlement, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, deviceEntitlement.baseSlots);
        // An optional element is written when compositeEncoder.shouldEncodeElementDefault returns true for it or its value
        // differs from the default 0 or false. Omitted defaults decode back to the same values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || deviceEntitlement.extraSlots != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, deviceEntitlement.extraSlots);
        }
        // effective_slots and max_slots, like base_slots, are written unconditionally because
        // decoding requires them.
        compositeEncoder.encodeIntElement(serialDescriptor, 2, deviceEntitlement.effectiveSlots);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, deviceEntitlement.maxSlots);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || deviceEntitlement.usedSlots != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 4, deviceEntitlement.usedSlots);
        }
        // For the boolean, differing from the default simply means canPurchase is true.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || deviceEntitlement.canPurchase) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, deviceEntitlement.canPurchase);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
