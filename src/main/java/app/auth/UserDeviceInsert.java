/*
 * Serializable payload for adding a device record, holding a user id, a hardware hash, a device
 * name and a revoked flag. The three-argument constructor builds it in code with isRevoked set to
 * false. UserDeviceInsertSerializer calls the bitmask constructor after decoding, and that
 * constructor insists on all three strings. Equality, hashing and text cover all four fields.
 */
package app.auth;

import app.sync.BuilderFormats;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import M8.HashUtils;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserDeviceInsert {
    public static final UserDeviceInsertCompanion Companion = new UserDeviceInsertCompanion();
    public final String deviceName;
    public final String hardwareIdHash;
    public final boolean isRevoked;
    public final String userId;

    public UserDeviceInsert(int i, String userId, String hardwareIdHash, String deviceName, boolean isRevoked) {
        // Mask 7 covers bits 1, 2 and 4, one for each string. For example, i = 11 (bits 1, 2 and
        // 8) lacks deviceName, so 11 & 7 = 3 and the missing-field exception is raised.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, UserDeviceInsertSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws. It only ends the branch for
            // Java.
            throw null;
        }
        this.userId = userId;
        this.hardwareIdHash = hardwareIdHash;
        this.deviceName = deviceName;
        // is_revoked is optional and defaults to false when bit 8 is absent.
        if ((i & 8) == 0) {
            this.isRevoked = false;
        } else {
            this.isRevoked = isRevoked;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDeviceInsert)) {
            return false;
        }
        UserDeviceInsert userDeviceInsert = (UserDeviceInsert) obj;
        return Intrinsics.areEqual(this.userId, userDeviceInsert.userId) && Intrinsics.areEqual(this.hardwareIdHash, userDeviceInsert.hardwareIdHash) && Intrinsics.areEqual(this.deviceName, userDeviceInsert.deviceName) && this.isRevoked == userDeviceInsert.isRevoked;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean hash codes for true and false, added after the chained
        // string hashes.
        return (this.isRevoked ? 1231 : 1237) + HashUtils.combineHash(this.deviceName, HashUtils.combineHash(this.hardwareIdHash, this.userId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserDeviceInsert(user_id=");
        sb.append(this.userId);
        sb.append(", hardware_id_hash=");
        sb.append(this.hardwareIdHash);
        sb.append(", device_name=");
        sb.append(this.deviceName);
        sb.append(", is_revoked=");
        return BuilderFormats.appendAndBuild(sb, this.isRevoked, ")");
    }

    public UserDeviceInsert(String userId, String hardwareIdHash, String deviceName) {
        Intrinsics.checkNotNullParameter(userId, "user_id");
        Intrinsics.checkNotNullParameter(hardwareIdHash, "hardware_id_hash");
        Intrinsics.checkNotNullParameter(deviceName, "device_name");
        this.userId = userId;
        this.hardwareIdHash = hardwareIdHash;
        this.deviceName = deviceName;
        this.isRevoked = false;
    }
}
