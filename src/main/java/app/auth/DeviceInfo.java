/*
 * Immutable value holding a device name, an active count and an optional slot allowance. Equality,
 * hashing and text are built from all three fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final int activeCount;
    /**
     * Null when no allowance is given. equals treats null as its own value, and hashCode counts it
     * as 0.
     */
    public final Integer allowedSlots;
    public final String deviceName;

    public DeviceInfo(int activeCount, Integer allowedSlots, String deviceName) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.deviceName = deviceName;
        this.activeCount = activeCount;
        this.allowedSlots = allowedSlots;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        return Intrinsics.areEqual(this.deviceName, deviceInfo.deviceName) && this.activeCount == deviceInfo.activeCount && Intrinsics.areEqual(this.allowedSlots, deviceInfo.allowedSlots);
    }

    @Override
    public final int hashCode() {
        // The hash is ((name * 31) + activeCount) * 31 + slots hash. For example, name hash 1,
        // count 2 and null slots give (31 + 2) * 31 = 1023.
        int hash = ((this.deviceName.hashCode() * 31) + this.activeCount) * 31;
        Integer allowedSlots = this.allowedSlots;
        return hash + (allowedSlots == null ? 0 : allowedSlots.hashCode());
    }

    @Override
    public final String toString() {
        return "DeviceInfo(deviceName=" + this.deviceName + ", activeCount=" + this.activeCount + ", allowedSlots=" + this.allowedSlots + ")";
    }
}
