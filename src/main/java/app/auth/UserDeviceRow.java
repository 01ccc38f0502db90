/*
 * Serializable view of a stored device record with six fields, every one optional on input.
 * UserDeviceRowSerializer uses the bitmask constructor, which keeps a field only when its bit is
 * set. Absent id, userId, isRevoked and lastActive become null, while absent hardwareIdHash and
 * deviceName become empty strings. Equality, hashing and text cover all six fields.
 */
package app.auth;

import kotlinx.serialization.Serializable;
import h2.TextFormatter;
import M8.HashUtils;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserDeviceRow {
    public static final UserDeviceRowCompanion Companion = new UserDeviceRowCompanion();
    public final String deviceName;
    public final String hardwareIdHash;
    public final String id;
    /**
     * Boxed so that an absent is_revoked stays null instead of becoming false.
     */
    public final Boolean isRevoked;
    public final String lastActive;
    public final String userId;

    /**
     * The bits are 1 for id, 2 for userId, 4 for hardwareIdHash, 8 for deviceName, 16 for
     * isRevoked and 32 for lastActive. For example, i = 12 keeps only the hash and the name.
     */
    public UserDeviceRow(int i, String id, String userId, String hardwareIdHash, String deviceName, Boolean isRevoked, String lastActive) {
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((i & 4) == 0) {
            // An absent hash or name becomes empty, not null. The serializer treats this empty
            // string as the default and skips writing it.
            this.hardwareIdHash = "";
        } else {
            this.hardwareIdHash = hardwareIdHash;
        }
        if ((i & 8) == 0) {
            this.deviceName = "";
        } else {
            this.deviceName = deviceName;
        }
        if ((i & 16) == 0) {
            this.isRevoked = null;
        } else {
            this.isRevoked = isRevoked;
        }
        if ((i & 32) == 0) {
            this.lastActive = null;
        } else {
            this.lastActive = lastActive;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDeviceRow)) {
            return false;
        }
        UserDeviceRow userDeviceRow = (UserDeviceRow) obj;
        return Intrinsics.areEqual(this.id, userDeviceRow.id) && Intrinsics.areEqual(this.userId, userDeviceRow.userId) && Intrinsics.areEqual(this.hardwareIdHash, userDeviceRow.hardwareIdHash) && Intrinsics.areEqual(this.deviceName, userDeviceRow.deviceName) && Intrinsics.areEqual(this.isRevoked, userDeviceRow.isRevoked) && Intrinsics.areEqual(this.lastActive, userDeviceRow.lastActive);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String userId = this.userId;
        // Null fields add 0. The two string fields go through HashUtils.combineHash between userId
        // and isRevoked, with 31 as the multiplier between steps.
        int combined = HashUtils.combineHash(this.deviceName, HashUtils.combineHash(this.hardwareIdHash, (hash + (userId == null ? 0 : userId.hashCode())) * 31, 31), 31);
        Boolean isRevoked = this.isRevoked;
        int withRevoked = (combined + (isRevoked == null ? 0 : isRevoked.hashCode())) * 31;
        String lastActive = this.lastActive;
        return withRevoked + (lastActive != null ? lastActive.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserDeviceRow(id=");
        sb.append(this.id);
        sb.append(", user_id=");
        sb.append(this.userId);
        sb.append(", hardware_id_hash=");
        sb.append(this.hardwareIdHash);
        sb.append(", device_name=");
        sb.append(this.deviceName);
        sb.append(", is_revoked=");
        sb.append(this.isRevoked);
        sb.append(", last_active=");
        return TextFormatter.appendAndBuild(sb, this.lastActive, ")");
    }
}
