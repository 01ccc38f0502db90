/*
 * Holds five provider form strings with value equality: equals compares every field, hashCode
 * combines all five in a fixed order, and toString prints each field by name.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderFormResult {
    public final String name;
    public final String dns;
    public final String username;
    public final String password;
    public final String epgUrl;

    public ProviderFormResult(String name, String dns, String username, String password, String epgUrl) {
        this.name = name;
        this.dns = dns;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderFormResult)) {
            return false;
        }
        ProviderFormResult providerFormResult = (ProviderFormResult) obj;
        // Intrinsics.areEqual treats two nulls as equal, so this comparison itself accepts null
        // fields.
        if (!Intrinsics.areEqual(this.name, providerFormResult.name) || !Intrinsics.areEqual(this.dns, providerFormResult.dns) || !Intrinsics.areEqual(this.username, providerFormResult.username) || !Intrinsics.areEqual(this.password, providerFormResult.password) || !Intrinsics.areEqual(this.epgUrl, providerFormResult.epgUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order name, dns, username, password, epgUrl, with 31 passed at
        // each step. name and epgUrl are read with hashCode() directly.
        return this.epgUrl.hashCode() + M8.a_2.p(this.password, M8.a_2.p(this.username, M8.a_2.p(this.dns, this.name.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderFormResult(name=");
        sb.append(this.name);
        sb.append(", dns=");
        sb.append(this.dns);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", epgUrl=");
        // The last field and the closing parenthesis are passed along with the builder to
        // h2.f_2.z, whose result is returned.
        return h2.f_2.z(sb, this.epgUrl, ")");
    }
}
