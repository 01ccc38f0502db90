/*
 * An immutable value that holds a since marker, a skip-fetch flag, the next watermark and a
 * forced-full token, with equality and hashing over all four fields. Two constructors build it,
 * and the three-argument form leaves the token at 0.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogDeltaPlan {
    public final String since;
    public final boolean shouldSkipFetch;
    public final String nextWatermark;
    public final long forcedFullToken;

    /**
     * The token defaults to 0L here. In this form nextWatermark comes before the boolean, while
     * the four-argument constructor puts the boolean second.
     */
    public CatalogDeltaPlan(String since, String nextWatermark, boolean shouldSkipFetch) {
        this(since, shouldSkipFetch, nextWatermark, 0L);
    }

    public CatalogDeltaPlan(String since, boolean shouldSkipFetch, String nextWatermark, long forcedFullToken) {
        this.since = since;
        this.shouldSkipFetch = shouldSkipFetch;
        this.nextWatermark = nextWatermark;
        this.forcedFullToken = forcedFullToken;
    }

    public final long getForcedFullToken() {
        return this.forcedFullToken;
    }

    public final boolean getShouldSkipFetch() {
        return this.shouldSkipFetch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogDeltaPlan)) {
            return false;
        }
        CatalogDeltaPlan catalogDeltaPlan = (CatalogDeltaPlan) obj;
        // Intrinsics.areEqual compares the strings null-safely, so two plans whose since values
        // are both null still count as equal when the other fields match.
        if (Intrinsics.areEqual(this.since, catalogDeltaPlan.since) && this.shouldSkipFetch == catalogDeltaPlan.shouldSkipFetch && Intrinsics.areEqual(this.nextWatermark, catalogDeltaPlan.nextWatermark) && this.forcedFullToken == catalogDeltaPlan.forcedFullToken) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.since;
        // Null strings add 0, and the boolean adds 1231 for true and 1237 for false. For example,
        // since null, skip true, watermark null and token 0 give ((1231)*31 + 0)*31 + 0 = 1182991.
        int hashCode = ((((str == null ? 0 : str.hashCode()) * 31) + (this.shouldSkipFetch ? 1231 : 1237)) * 31);
        String str2 = this.nextWatermark;
        long token = this.forcedFullToken;
        // The long token is folded into an int by xoring its high and low 32-bit halves, so a
        // token of 0 adds nothing.
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + (int) (token ^ (token >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogDeltaPlan(since=");
        sb.append(this.since);
        sb.append(", shouldSkipFetch=");
        sb.append(this.shouldSkipFetch);
        sb.append(", nextWatermark=");
        sb.append(this.nextWatermark);
        sb.append(", forcedFullToken=");
        return android.support.v4.media.session.a_2.g(this.forcedFullToken, ")", sb);
    }
}
