package app.entitlements;

import F9.D_2;
import F9.K_2;
import F9.c0_2;
import F9.e0_2;
import F9.g_2;

import O7.k_2;

public final class DeviceEntitlementSerializer implements D_2 {
    public static final DeviceEntitlementSerializer INSTANCE = new DeviceEntitlementSerializer();
    private static final D9.g_2 descriptor;

    static {
        // Six elements, indexed in declaration order. The indices used by c and e, and the bits of
        // seenMask, follow this order.
        e0_2 pluginGeneratedSerialDescriptor = new e0_2("com.dradevex.data.entitlements.DeviceEntitlement", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.b("base_slots", false);
        // The flag is true exactly for elements 1, 4 and 5, the ones DeviceEntitlement fills with
        // 0 or false when absent.
        pluginGeneratedSerialDescriptor.b("extra_slots", true);
        pluginGeneratedSerialDescriptor.b("effective_slots", false);
        pluginGeneratedSerialDescriptor.b("max_slots", false);
        pluginGeneratedSerialDescriptor.b("used_slots", true);
        pluginGeneratedSerialDescriptor.b("can_purchase", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        // One entry per element in index order; only the last one, for the boolean, differs.
        return new B9.a_2[]{K_2.a, K_2.a, K_2.a, K_2.a, K_2.a, g_2.a};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 compositeDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        // Reading element n sets bit n. For example, base, effective and max alone give 1|4|8 =
        // 13, the minimum DeviceEntitlement accepts.
        int seenMask = 0;
        int baseSlots = 0;
        int extraSlots = 0;
        int effectiveSlots = 0;
        int maxSlots = 0;
        int usedSlots = 0;
        boolean canPurchase = false;
        while (reading) {
            int elementIndex = compositeDecoder.k(serialDescriptor);
            switch (elementIndex) {
                // -1 ends the object; any index outside 0..5 throws B9.m_2.
                case -1:
                    reading = false;
                    break;
                case 0:
                    baseSlots = compositeDecoder.s(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    extraSlots = compositeDecoder.s(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    effectiveSlots = compositeDecoder.s(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    maxSlots = compositeDecoder.s(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    usedSlots = compositeDecoder.s(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    canPurchase = compositeDecoder.i(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    throw new B9.m_2(elementIndex);
            }
        }
        compositeDecoder.a(serialDescriptor);
        // Absent optional fields are still 0 or false here; the constructor picks defaults from
        // seenMask.
        return new DeviceEntitlement(seenMask, baseSlots, extraSlots, effectiveSlots, maxSlots, usedSlots, canPurchase);
    }

    @Override
    public final B9.a_2[] d() {
        return c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        DeviceEntitlement deviceEntitlement = (DeviceEntitlement) value;
        k_2.e("value", deviceEntitlement);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 compositeEncoder = encoder.c(serialDescriptor);
        // Required elements 0, 2 and 3 are always written.
        compositeEncoder.A(0, deviceEntitlement.baseSlots, serialDescriptor);
        // An optional element is written when compositeEncoder.v returns true for it or its value
        // differs from the default 0 or false. Omitted defaults decode back to the same values.
        if (compositeEncoder.v(serialDescriptor, 1) || deviceEntitlement.extraSlots != 0) {
            compositeEncoder.A(1, deviceEntitlement.extraSlots, serialDescriptor);
        }
        compositeEncoder.A(2, deviceEntitlement.effectiveSlots, serialDescriptor);
        compositeEncoder.A(3, deviceEntitlement.maxSlots, serialDescriptor);
        if (compositeEncoder.v(serialDescriptor, 4) || deviceEntitlement.usedSlots != 0) {
            compositeEncoder.A(4, deviceEntitlement.usedSlots, serialDescriptor);
        }
        if (compositeEncoder.v(serialDescriptor, 5) || deviceEntitlement.canPurchase) {
            compositeEncoder.y(serialDescriptor, 5, deviceEntitlement.canPurchase);
        }
        compositeEncoder.a(serialDescriptor);
    }
}
