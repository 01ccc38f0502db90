/*
 * Companion.serializer() always hands back the single DeviceEntitlementSerializer.INSTANCE.
 */
package app.entitlements;

public final class DeviceEntitlementCompanion {
    public final kotlinx.serialization.KSerializer<DeviceEntitlement> serializer() {
        return DeviceEntitlementSerializer.INSTANCE;
    }
}
