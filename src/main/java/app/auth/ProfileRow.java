/*
 * Serializable row holding an optional slot allowance, a premium flag and a license end string.
 * The bitmask constructor keeps a field only when its bit is present and leaves absent fields
 * null. Equality, hashing and text cover all three fields.
 */
package app.auth;

import kotlinx.serialization.Serializable;
import h2.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ProfileRow {
    public static final RecordingStatus Companion = new RecordingStatus();
    public final Integer allowedSlots;
    public final String cloudServiceLicenseUntil;
    public final Boolean isPremium;

    /**
     * Bit 1 marks allowedSlots, bit 2 marks isPremium and bit 4 marks cloudServiceLicenseUntil.
     * For example, i = 5 keeps slots and license and leaves isPremium null, whatever value was
     * passed for it.
     */
    public ProfileRow(int i, Integer allowedSlots, Boolean isPremium, String cloudServiceLicenseUntil) {
        if ((i & 1) == 0) {
            this.allowedSlots = null;
        } else {
            this.allowedSlots = allowedSlots;
        }
        if ((i & 2) == 0) {
            this.isPremium = null;
        } else {
            this.isPremium = isPremium;
        }
        if ((i & 4) == 0) {
            this.cloudServiceLicenseUntil = null;
        } else {
            this.cloudServiceLicenseUntil = cloudServiceLicenseUntil;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileRow)) {
            return false;
        }
        ProfileRow profileRow = (ProfileRow) obj;
        return Intrinsics.areEqual(this.allowedSlots, profileRow.allowedSlots) && Intrinsics.areEqual(this.isPremium, profileRow.isPremium) && Intrinsics.areEqual(this.cloudServiceLicenseUntil, profileRow.cloudServiceLicenseUntil);
    }

    @Override
    public final int hashCode() {
        Integer allowedSlots = this.allowedSlots;
        // Null fields count as 0 in the chain (slots * 31 + premium) * 31 + license, so an
        // all-null row hashes to 0.
        int hash = (allowedSlots == null ? 0 : allowedSlots.hashCode()) * 31;
        Boolean isPremium = this.isPremium;
        int withPremium = (hash + (isPremium == null ? 0 : isPremium.hashCode())) * 31;
        String licenseUntil = this.cloudServiceLicenseUntil;
        return withPremium + (licenseUntil != null ? licenseUntil.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileRow(allowed_slots=");
        sb.append(this.allowedSlots);
        sb.append(", is_premium=");
        sb.append(this.isPremium);
        sb.append(", cloud_service_license_until=");
        return TextFormatter.appendAndBuild(sb, this.cloudServiceLicenseUntil, ")");
    }
}
