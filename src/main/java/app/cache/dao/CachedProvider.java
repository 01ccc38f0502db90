/*
 * Holds eight fields as an immutable record: credential id, name, dns, username, password, sort
 * order, an optional epgUrl and an update time. equals and hashCode cover all eight fields, and
 * toString writes *** in place of the password. copy$default derives a record with a new password
 * or sort order. The secondary constructor uses a mask to default sortOrder and epgUrl, and stamps
 * lastUpdated with the current time.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.session.a_2;
import hashing.HashUtils;

public final class CachedProvider {
    public final String credentialId;
    public final String dns;
    public final String epgUrl;
    public final long lastUpdated;
    public final String name;
    public final String password;
    public final int sortOrder;
    public final String username;

    /**
     * epgUrl is the only reference field without a null check, so it alone may be null.
     */
    public CachedProvider(String credentialId, String name, String dns, String username, String password, int sortOrder, String epgUrl, long lastUpdated) {
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dns, "dns");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.credentialId = credentialId;
        this.name = name;
        this.dns = dns;
        this.username = username;
        this.password = password;
        this.sortOrder = sortOrder;
        this.epgUrl = epgUrl;
        this.lastUpdated = lastUpdated;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument.
    public static CachedProvider copy$default(CachedProvider cachedProvider, String password, int sortOrder, int mask) {
        String credentialId = cachedProvider.credentialId;
        String name = cachedProvider.name;
        String dns = cachedProvider.dns;
        String username = cachedProvider.username;
        // Bit 16 (parameter 4) keeps the current password, and bit 32 (parameter 5) keeps the
        // current sortOrder. Every other field is copied from the source. Example: mask 16 keeps
        // the password and takes sortOrder from the argument.
        String newPassword = (mask & 16) != 0 ? cachedProvider.password : password;
        int newSortOrder = (mask & 32) != 0 ? cachedProvider.sortOrder : sortOrder;
        String epgUrl = cachedProvider.epgUrl;
        long lastUpdated = cachedProvider.lastUpdated;
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dns, "dns");
        Intrinsics.checkNotNullParameter(username, "username");
        // Only newPassword can come from the caller, so this is the one check here that can fail:
        // when the password argument is null and bit 16 is clear.
        Intrinsics.checkNotNullParameter(newPassword, "password");
        return new CachedProvider(credentialId, name, dns, username, newPassword, newSortOrder, epgUrl, lastUpdated);
    }

    public final String getCredentialId() {
        return this.credentialId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedProvider)) {
            return false;
        }
        CachedProvider cachedProvider = (CachedProvider) obj;
        if (!Intrinsics.areEqual(this.credentialId, cachedProvider.credentialId) || !Intrinsics.areEqual(this.name, cachedProvider.name) || !Intrinsics.areEqual(this.dns, cachedProvider.dns) || !Intrinsics.areEqual(this.username, cachedProvider.username) || !Intrinsics.areEqual(this.password, cachedProvider.password) || this.sortOrder != cachedProvider.sortOrder || !Intrinsics.areEqual(this.epgUrl, cachedProvider.epgUrl) || this.lastUpdated != cachedProvider.lastUpdated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.credentialId.hashCode() * 31;
        int nameHash = HashUtils.combine(this.name, result, 31);
        int dnsHash = HashUtils.combine(this.dns, nameHash, 31);
        int usernameHash = HashUtils.combine(this.username, dnsHash, 31);
        // password is folded in through HashUtils.combine before sortOrder is added, which keeps
        // the same field order as equals.
        int sortOrderHash = (HashUtils.combine(this.password, usernameHash, 31) + this.sortOrder) * 31;
        String epgUrl = this.epgUrl;
        int epgUrlHash = (sortOrderHash + (epgUrl == null ? 0 : epgUrl.hashCode())) * 31;
        return epgUrlHash + Long.hashCode(this.lastUpdated);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedProvider(credentialId=");
        sb.append(this.credentialId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", dns=");
        sb.append(this.dns);
        sb.append(", username=");
        sb.append(this.username);
        // The label and a fixed *** are written as one literal, so the password value never
        // reaches the string.
        sb.append(", password=***, sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", epgUrl=");
        sb.append(this.epgUrl);
        sb.append(", lastUpdated=");
        return a_2.g(this.lastUpdated, ")", sb);
    }

    /**
     * Mask bits follow the main constructor's parameter positions: 32 sets sortOrder to 0 and 64
     * sets epgUrl to null, whatever was passed. Example: mask 96 gives sortOrder 0 and epgUrl
     * null. lastUpdated is always the current time in milliseconds from System.currentTimeMillis.
     */
    public CachedProvider(int sortOrder, int mask, String credentialId, String name, String dns, String username, String password, String epgUrl) {
        this(credentialId, name, dns, username, password, (mask & 32) != 0 ? 0 : sortOrder, (mask & 64) != 0 ? null : epgUrl, System.currentTimeMillis());
    }
}
