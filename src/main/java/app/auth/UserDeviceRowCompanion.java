/*
 * Hands out the shared UserDeviceRowSerializer instance.
 */
package app.auth;

import kotlinx.serialization.KSerializer;

public final class UserDeviceRowCompanion {
    public final KSerializer serializer() {
        return UserDeviceRowSerializer.INSTANCE;
    }
}
