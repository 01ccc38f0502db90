/*
 * Immutable snapshot of premium and cloud flags, an optional device slot count and an isLoaded
 * flag, with value equality over all four fields.
 */
package app.entitlements;

import kotlin.jvm.internal.Intrinsics;

public final class Entitlements {
    public static final EntitlementsCompanion Companion = new EntitlementsCompanion();
    public final boolean cloudActive;
    public final Integer deviceSlots;
    public final boolean isLoaded;
    public final boolean isPremium;

    /**
     * The no-argument form gives both flags false, deviceSlots null and isLoaded false.
     */
    public Entitlements() {
        this(false, false, null, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entitlements)) {
            return false;
        }
        Entitlements entitlements = (Entitlements) obj;
        // deviceSlots is an Integer, so == would compare references; it goes through Intrinsics.a
        // instead.
        if (this.isPremium != entitlements.isPremium || this.cloudActive != entitlements.cloudActive || !Intrinsics.areEqual(this.deviceSlots, entitlements.deviceSlots) || this.isLoaded != entitlements.isLoaded) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields with multiplier 31, using 1231 or 1237 for each boolean and 0 for a
     * null deviceSlots. Example: the no-argument instance gives ((1237*31+1237)*31+0)*31+1237 =
     * 38041461.
     */
    public int hashCode() {
        int premiumHash;
        int cloudHash = 1231;
        if (this.isPremium) {
            premiumHash = 1231;
        } else {
            premiumHash = 1237;
        }
        int partial = premiumHash * 31;
        if (!this.cloudActive) {
            cloudHash = 1237;
        }
        int combined = (partial + cloudHash) * 31;
        Integer num = this.deviceSlots;
        return ((combined + (num == null ? 0 : num.hashCode())) * 31) + (this.isLoaded ? 1231 : 1237);
    }

    public String toString() {
        return "Entitlements(isPremium=" + this.isPremium + ", cloudActive=" + this.cloudActive + ", deviceSlots=" + this.deviceSlots + ", isLoaded=" + this.isLoaded + ")";
    }

    /**
     * Argument order is isPremium, cloudActive, deviceSlots, isLoaded; deviceSlots is the only
     * field that may be null.
     */
    public Entitlements(boolean isPremium, boolean cloudActive, Integer deviceSlots, boolean isLoaded) {
        this.isPremium = isPremium;
        this.cloudActive = cloudActive;
        this.deviceSlots = deviceSlots;
        this.isLoaded = isLoaded;
    }
}
