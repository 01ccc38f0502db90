/*
 * Immutable value that pairs a host string with an integer port. Equality, hashing and the text
 * form all use both fields, so two instances with the same host and port compare equal and hash
 * alike.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class EpgOrigin {

    public final String host;

    public final int port;

    public EpgOrigin(String str, int i) {
        this.host = str;
        this.port = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgOrigin)) {
            return false;
        }
        EpgOrigin epgOrigin = (EpgOrigin) obj;
        return Intrinsics.areEqual(this.host, epgOrigin.host) && this.port == epgOrigin.port;
    }

    @Override
    public final int hashCode() {
        // The host hash is multiplied by 31 and the port is added, so two origins that differ only
        // by port have hashes that differ by that port difference.
        return (this.host.hashCode() * 31) + this.port;
    }

    @Override
    public final String toString() {
        return "EpgOrigin(host=" + this.host + ", port=" + this.port + ")";
    }
}
