/*
 * Immutable record of five slot counts and a purchase flag, built by the deserialization
 * constructor that DeviceEntitlementSerializer calls after decoding. Absent optional elements get
 * 0 or false, and equality, hashing and the text form all cover the six fields.
 */
package app.entitlements;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class DeviceEntitlement {
    public static final DeviceEntitlementCompanion Companion = new DeviceEntitlementCompanion();
    public final int baseSlots;
    public final boolean canPurchase;
    public final int effectiveSlots;
    public final int extraSlots;
    public final int maxSlots;
    public final int usedSlots;

    // Deserialization constructor: bit n of seenMask is set when element n was read;
    // elements 0, 2 and 3 are required.
    public DeviceEntitlement(int seenMask, int baseSlots, int extraSlots, int effectiveSlots, int maxSlots, int usedSlots, boolean canPurchase) {
        // 13 covers bits 0, 2 and 3, so seenMask 9 lacks bit 2 and is rejected. If PluginExceptionsKt.throwMissingFieldException returns,
        // throw null raises NullPointerException, so construction never completes.
        if (13 != (seenMask & 13)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 13, DeviceEntitlementSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.baseSlots = baseSlots;
        // Bit 2 marks extraSlots; without it the argument is ignored and 0 is stored, so seenMask
        // 13 with extraSlots 7 still gives 0.
        if ((seenMask & 2) == 0) {
            this.extraSlots = 0;
        } else {
            this.extraSlots = extraSlots;
        }
        this.effectiveSlots = effectiveSlots;
        this.maxSlots = maxSlots;
        // Bits 16 and 32 work the same way for usedSlots and canPurchase, which default to 0 and
        // false.
        if ((seenMask & 16) == 0) {
            this.usedSlots = 0;
        } else {
            this.usedSlots = usedSlots;
        }
        if ((seenMask & 32) == 0) {
            this.canPurchase = false;
        } else {
            this.canPurchase = canPurchase;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceEntitlement)) {
            return false;
        }
        DeviceEntitlement deviceEntitlement = (DeviceEntitlement) obj;
        // All six fields must match, and all are int or boolean comparisons, so no null handling
        // is needed.
        if (this.baseSlots != deviceEntitlement.baseSlots || this.extraSlots != deviceEntitlement.extraSlots || this.effectiveSlots != deviceEntitlement.effectiveSlots || this.maxSlots != deviceEntitlement.maxSlots || this.usedSlots != deviceEntitlement.usedSlots || this.canPurchase != deviceEntitlement.canPurchase) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int baseHash = this.baseSlots * 31;
        int extra = this.extraSlots;
        int purchaseHash = 1237;
        // Each field is folded in with multiplier 31, in int arithmetic that wraps on overflow.
        // Example: baseSlots 1, the other ints 0 and canPurchase false gives 31^5 = 28629151, plus
        // 1237, which is 28630388.
        int combined = (((((((baseHash + extra) * 31) + this.effectiveSlots) * 31) + this.maxSlots) * 31) + this.usedSlots) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if (this.canPurchase) {
            purchaseHash = 1231;
        }
        return combined + purchaseHash;
    }

    public String toString() {
        return "DeviceEntitlement(baseSlots=" + this.baseSlots + ", extraSlots=" + this.extraSlots + ", effectiveSlots=" + this.effectiveSlots + ", maxSlots=" + this.maxSlots + ", usedSlots=" + this.usedSlots + ", canPurchase=" + this.canPurchase + ")";
    }
}
