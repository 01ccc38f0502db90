/*
 * Immutable value that joins a tmdbId to a credentialId, a streamId and a matchTier. Equality,
 * hashing and toString cover all four fields.
 */
package app.trending;

import M8.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedMatch {
    public final String credentialId;
    public final int matchTier;
    public final int streamId;
    public final int tmdbId;

    /**
     * Arguments are not in field order: i is tmdbId, i2 is streamId, i3 is matchTier and str is
     * the credentialId. Swapping two of the int arguments still compiles but stores the wrong
     * values.
     */
    public ResolvedMatch(int i, int i2, int i3, String str) {
        Intrinsics.checkNotNullParameter(str, "credentialId");
        this.tmdbId = i;
        this.credentialId = str;
        this.streamId = i2;
        this.matchTier = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedMatch)) {
            return false;
        }
        ResolvedMatch resolvedMatch = (ResolvedMatch) obj;
        if (this.tmdbId != resolvedMatch.tmdbId || !Intrinsics.areEqual(this.credentialId, resolvedMatch.credentialId) || this.streamId != resolvedMatch.streamId || this.matchTier != resolvedMatch.matchTier) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds in tmdbId, credentialId, streamId and matchTier with a multiplier of 31. These are
        // the same four fields equals compares, so equal matches hash alike.
        return (HashUtils.hashWith(this.credentialId, this.tmdbId * 31, 31) + this.streamId) * 31 + this.matchTier;
    }

    public final String toString() {
        return "ResolvedMatch(tmdbId=" + this.tmdbId + ", credentialId=" + this.credentialId + ", streamId=" + this.streamId + ", matchTier=" + this.matchTier + ")";
    }
}
