/*
 * Immutable triple of a DeviceEntitlement, a storedAtMs long and a generation long, with value
 * equality and hashing over all three.
 */
package app.entitlements;

import kotlin.jvm.internal.Intrinsics;

public final class EntitlementEntry {
    public final DeviceEntitlement entitlement;
    public final long generation;
    public final long storedAtMs;

    /**
     * Argument order is entitlement, storedAtMs, generation; swapping the two longs would still
     * compile.
     */
    public EntitlementEntry(DeviceEntitlement deviceEntitlement, long storedAtMs, long generation) {
        this.entitlement = deviceEntitlement;
        this.storedAtMs = storedAtMs;
        this.generation = generation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntitlementEntry)) {
            return false;
        }
        EntitlementEntry entitlementEntry = (EntitlementEntry) obj;
        if (!Intrinsics.areEqual(this.entitlement, entitlementEntry.entitlement) || this.storedAtMs != entitlementEntry.storedAtMs || this.generation != entitlementEntry.generation) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes (entitlement.hashCode() * 31 + Long.hashCode(storedAtMs)) * 31 +
        // Long.hashCode(generation); a null entitlement throws here, while equals accepts it
        // through Intrinsics.areEqual.
        return Long.hashCode(this.generation) + ((Long.hashCode(this.storedAtMs) + (this.entitlement.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "Entry(entitlement=" + this.entitlement + ", storedAtMs=" + this.storedAtMs + ", generation=" + this.generation + ")";
    }
}
