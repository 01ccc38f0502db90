/*
 * Holds the M3U URL, EPG URL and username for IPTV settings. It has no password field, and
 * equality uses all three strings.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class IptvSettings {
    public final String m3uUrl;
    public final String epgUrl;
    public final String username;

    /**
     * Nulls are accepted here, but hashCode calls hashCode on username and m3uUrl directly, so
     * hashing throws if either is null.
     */
    public IptvSettings(String str, String str2, String str3) {
        this.m3uUrl = str;
        this.epgUrl = str2;
        this.username = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IptvSettings)) {
            return false;
        }
        IptvSettings iptvSettings = (IptvSettings) obj;
        return Intrinsics.areEqual(this.m3uUrl, iptvSettings.m3uUrl) && Intrinsics.areEqual(this.epgUrl, iptvSettings.epgUrl) && Intrinsics.areEqual(this.username, iptvSettings.username);
    }

    public final int hashCode() {
        return this.username.hashCode() + M8.a_2.p(this.epgUrl, this.m3uUrl.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("IptvSettings(m3uUrl=");
        sb2.append(this.m3uUrl);
        sb2.append(", epgUrl=");
        sb2.append(this.epgUrl);
        sb2.append(", username=");
        return h2.f_2.z(sb2, this.username, ")");
    }
}
