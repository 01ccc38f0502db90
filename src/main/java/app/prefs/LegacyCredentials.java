/*
 * An immutable record of a host, a username and a nullable password, with value-based equality and
 * hashing.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Host, username and optional password captured for a legacy migration.
 */
public final class LegacyCredentials {

    public final String host;

    public final String username;

    public final String password;

    public LegacyCredentials(String host, String username, String password) {
        this.host = host;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyCredentials)) {
            return false;
        }
        LegacyCredentials legacyCredentials = (LegacyCredentials) other;
        // Intrinsics.areEqual treats two nulls as equal, so two records that both lack a password
        // still compare equal.
        return Intrinsics.areEqual(this.host, legacyCredentials.host) && Intrinsics.areEqual(this.username, legacyCredentials.username) && Intrinsics.areEqual(this.password, legacyCredentials.password);
    }

    @Override
    public final int hashCode() {
        // host is dereferenced directly here, so hashCode throws if host is null.
        int hash = M8.a_2.p(this.username, this.host.hashCode() * 31, 31);
        String password = this.password;
        // A null password adds 0, so a record without a password hashes the same as the folded
        // host and username alone.
        return hash + (password == null ? 0 : password.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with "CapturedLegacyMigration(" rather than the class name, so log
        // searches must use that label.
        return h2.f_2.z(new StringBuilder("CapturedLegacyMigration(host=").append(this.host).append(", username=").append(this.username)
                .append(", password="), this.password, ")");
    }
}
