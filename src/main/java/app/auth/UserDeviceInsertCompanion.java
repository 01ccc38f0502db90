package app.auth;

import B9.KSerializer;

/**
 * Returns the shared UserDeviceInsertSerializer instance.
 */
public final class UserDeviceInsertCompanion {
    public final KSerializer serializer() {
        return UserDeviceInsertSerializer.INSTANCE;
    }
}
