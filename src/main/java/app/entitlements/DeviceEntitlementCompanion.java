package app.entitlements;

public final class DeviceEntitlementCompanion {
    /**
     * Always returns the one shared DeviceEntitlementSerializer.
     */
    public final B9.a_2 serializer() {
        return DeviceEntitlementSerializer.INSTANCE;
    }
}
