/*
 * Value holder for a host, username, password and credential id, with equality over all four
 * fields.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class XtreamCredentials {
    public final String host;
    public final String password;
    public final String credentialId;
    public final String username;

    public XtreamCredentials(String host, String username, String password, String credentialId) {
        this.host = host;
        this.username = username;
        this.password = password;
        this.credentialId = credentialId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamCredentials)) {
            return false;
        }
        XtreamCredentials xtreamCredentials = (XtreamCredentials) other;
        // Intrinsics.areEqual treats two nulls as equal, so credentials with the same missing
        // fields compare equal.
        return Intrinsics.areEqual(this.host, xtreamCredentials.host) && Intrinsics.areEqual(this.username, xtreamCredentials.username) && Intrinsics.areEqual(this.password, xtreamCredentials.password) && Intrinsics.areEqual(this.credentialId, xtreamCredentials.credentialId);
    }

    public int hashCode() {
        // host, username and password contribute 0 when null; credentialId is hashed directly.
        int result = (this.host == null ? 0 : this.host.hashCode()) * 31;
        result = (result + (this.username == null ? 0 : this.username.hashCode())) * 31;
        result = (result + (this.password != null ? this.password.hashCode() : 0)) * 31;
        return this.credentialId.hashCode() + result;
    }

    public String toString() {
        // The password is printed as ***, so its text does not appear in the string form, while
        // the other three fields are shown.
        return "XtreamCredentials(host=" + this.host + ", username=" + this.username + ", password=***, credentialId=" + this.credentialId + ")";
    }
}
