package app.auth;

import B9.KSerializer;

/**
 * Returns the shared UserDeviceRowSerializer instance.
 */
public final class UserDeviceRowCompanion {
    public final KSerializer serializer() {
        return UserDeviceRowSerializer.INSTANCE;
    }
}
