/*
 * Immutable triple of host, username and password strings, compared on all three fields; each
 * field is expected to be non-null, as the hash reads them directly.
 */
package app.settings;

import app.text.TextFormatter;
import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class XtreamCredentials {

    public final String host;
    public final String username;
    public final String password;

    public XtreamCredentials() {
        // All fields are empty, the same value BuildSyncConfig yields when every input is null.
        this("", "", "");
    }

    public XtreamCredentials(String host, String username, String password) {
        this.host = host;
        this.username = username;
        this.password = password;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamCredentials)) {
            return false;
        }
        XtreamCredentials xtreamCredentials = (XtreamCredentials) obj;
        return Intrinsics.areEqual(this.host, xtreamCredentials.host) && Intrinsics.areEqual(this.username, xtreamCredentials.username) && Intrinsics.areEqual(this.password, xtreamCredentials.password);
    }

    public final int hashCode() {
        // Calls hashCode on password and host directly, so those must be non-null; username goes
        // to HashUtils.hashCombine together with the host hash times 31.
        return this.password.hashCode() + HashUtils.hashCombine(this.username, this.host.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("XtreamCredentials(host=");
        sb.append(this.host);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        return TextFormatter.finish(sb, this.password, ")");
    }
}
