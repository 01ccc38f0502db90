/*
 * Holds a credential's optional id together with its provider id. The only constructor is the mask
 * form called by RawCredentialSerializer; it requires provider_id to have been present and sets
 * the id to null when it was absent. providerId can still be null when the input held an explicit
 * null, which is why hashCode checks it.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RawCredential {
    /**
     * Gives callers access to the shared serializer through Companion.serializer().
     */
    public static final RawCredentialCompanion Companion = new RawCredentialCompanion();
    public final String credentialId;
    public final String providerId;

    // Bit 1 of mask (provider_id) is required; bit 0 (id) is optional and defaults to null.
    public RawCredential(final String credentialId, final int mask, final String providerId) {
        // mask & 2 equals 2 only when bit 1 is set, so mask 1 (id alone) fails. Should PluginExceptionsKt.j
        // return, throw null still aborts with a NullPointerException.
        if (2 != (mask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 2, RawCredentialSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: a mask of 2 (provider only) leaves credentialId null, and a mask of 3 keeps
        // both values.
        if ((mask & 1) == 0)
            this.credentialId = null;
        else
            this.credentialId = credentialId;
        this.providerId = providerId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RawCredential))
            return false;
        else {
            final RawCredential cred = (RawCredential) other;
            // Intrinsics.areEqual treats two nulls as equal for both fields.
            if (!Intrinsics.areEqual(this.credentialId, cred.credentialId))
                return false;
            else if (!Intrinsics.areEqual(this.providerId, cred.providerId))
                return false;
            else
                return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: credentialId null and providerId "b" (hash 98) give 0*31+98=98; two nulls give
        // 0.
        final String id = this.credentialId;
        int result;
        if (id == null)
            result = 0;
        else
            result = id.hashCode();
        result *= 31;
        final String provider = this.providerId;
        if (provider != null)
            result += provider.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The label reads id, the serial name of the field, rather than credentialId.
        final StringBuilder sb = new StringBuilder("RawCredential(id=");
        sb.append(this.credentialId);
        sb.append(", providerId=");
        return h2.f_2.z(sb, this.providerId, ")");
    }
}
