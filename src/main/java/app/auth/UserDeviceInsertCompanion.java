/*
 * Hands out the shared UserDeviceInsertSerializer instance.
 */
package app.auth;

import kotlinx.serialization.KSerializer;

public final class UserDeviceInsertCompanion {
    public final KSerializer serializer() {
        return UserDeviceInsertSerializer.INSTANCE;
    }
}
