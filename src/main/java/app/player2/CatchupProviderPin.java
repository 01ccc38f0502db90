/*
 * Immutable set of four connection strings (a credential id, a DNS value, a username and a
 * password) that compares and hashes on all four. The constructor rejects null for each one, so
 * every field is non-null once the object is built.
 */
package app.player2;

public final class CatchupProviderPin {
    public final String credentialId;
    public final String dns;
    public final String username;
    public final String password;

    public CatchupProviderPin(String credentialId, String dns, String username, String password) {
        // Each check throws before any field is assigned and names the offending parameter, so no
        // partly built instance can exist.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dns, "dns");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        this.credentialId = credentialId;
        this.dns = dns;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatchupProviderPin)) {
            return false;
        }
        CatchupProviderPin catchupProviderPin = (CatchupProviderPin) obj;
        // Comparison is by string contents, so two pins built from equal strings are equal even
        // when they are distinct objects.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.credentialId, catchupProviderPin.credentialId) && kotlin.jvm.internal.Intrinsics.areEqual(this.dns, catchupProviderPin.dns) && kotlin.jvm.internal.Intrinsics.areEqual(this.username, catchupProviderPin.username) && kotlin.jvm.internal.Intrinsics.areEqual(this.password, catchupProviderPin.password);
    }

    @Override
    public final int hashCode() {
        // No null guards are needed because the constructor already refused null fields; the
        // fields are combined in the order credentialId, dns, username, then password.
        return this.password.hashCode() + M8.a_2.p(this.username, M8.a_2.p(this.dns, this.credentialId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return h2.f_2.z(new StringBuilder("CatchupProviderPin(credentialId=").append(this.credentialId)
                .append(", dns=").append(this.dns).append(", username=").append(this.username)
                .append(", password="), this.password, ")");
    }
}
