/*
 * Immutable pair of an optional user agent string and an int hash of headers, with value equality
 * and hashing on both.
 */
package app.player2;

public final class HttpConfigCacheKey {
    public final String userAgent;
    public final int headersHash;

    public HttpConfigCacheKey(String userAgent, int headersHash) {
        this.userAgent = userAgent;
        this.headersHash = headersHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpConfigCacheKey)) {
            return false;
        }
        HttpConfigCacheKey httpConfigCacheKey = (HttpConfigCacheKey) obj;
        // The user agent is compared null-safely, and the headers take part only through the
        // stored int.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userAgent, httpConfigCacheKey.userAgent) && this.headersHash == httpConfigCacheKey.headersHash;
    }

    @Override
    public final int hashCode() {
        String userAgent = this.userAgent;
        // A null user agent counts as 0, so a key with a null agent and headersHash 5 hashes to 5.
        return Integer.hashCode(this.headersHash) + ((userAgent == null ? 0 : userAgent.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "HttpConfigCacheKey(userAgent=" + this.userAgent + ", headersHash=" + this.headersHash + ")";
    }
}
