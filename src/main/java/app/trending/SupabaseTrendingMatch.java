/*
 * Decoded trending match produced by SupabaseTrendingMatchSerializer from a presence bitmask plus
 * raw values. mediaType, tmdbId, providerId, streamId and matchTier are required. categoryId,
 * resolvedTitle and resolvedYear are optional and become null when absent. Companion returns the
 * serializer, and equals, hashCode and toString cover all eight fields.
 */
package app.trending;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;


import M8.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SupabaseTrendingMatch {
    public static final SupabaseTrendingMatchCompanion Companion = new SupabaseTrendingMatchCompanion();
    public final String categoryId;
    public final int matchTier;
    public final String mediaType;
    public final String providerId;
    public final String resolvedTitle;
    public final Integer resolvedYear;
    public final int streamId;
    public final int tmdbId;

    /**
     * Bits of i: 1 mediaType, 2 tmdbId, 4 providerId, 8 streamId, 16 categoryId, 32 matchTier, 64
     * resolvedTitle, 128 resolvedYear. The value arguments follow the same order.
     */
    public SupabaseTrendingMatch(int i, String str, int i2, String str2, int i3, String str3, int i4, String str4, Integer num) {
        // 47 is 1+2+4+8+32, the required bits with optional 16 left out. For example, mask 31 has
        // everything through categoryId but no matchTier, so 31 & 47 = 15, which is not 47, and
        // construction throws.
        if (47 != (i & 47)) {
            PluginExceptionsKt.throwMissingFieldException(i, 47, SupabaseTrendingMatchSerializer.INSTANCE.getDescriptor());
            // throw null keeps a failed check from reaching the assignments if PluginExceptionsKt.j were to
            // return.
            throw null;
        }
        this.mediaType = str;
        this.tmdbId = i2;
        this.providerId = str2;
        this.streamId = i3;
        // Each optional field takes its argument only when its bit is set, and is null otherwise.
        if ((i & 16) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = str3;
        }
        // matchTier sits between optional fields but is covered by the 47 check, so it is assigned
        // without a bit test.
        this.matchTier = i4;
        if ((i & 64) == 0) {
            this.resolvedTitle = null;
        } else {
            this.resolvedTitle = str4;
        }
        if ((i & 128) == 0) {
            this.resolvedYear = null;
        } else {
            this.resolvedYear = num;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupabaseTrendingMatch)) {
            return false;
        }
        SupabaseTrendingMatch supabaseTrendingMatch = (SupabaseTrendingMatch) obj;
        return Intrinsics.areEqual(this.mediaType, supabaseTrendingMatch.mediaType) && this.tmdbId == supabaseTrendingMatch.tmdbId && Intrinsics.areEqual(this.providerId, supabaseTrendingMatch.providerId) && this.streamId == supabaseTrendingMatch.streamId && Intrinsics.areEqual(this.categoryId, supabaseTrendingMatch.categoryId) && this.matchTier == supabaseTrendingMatch.matchTier && Intrinsics.areEqual(this.resolvedTitle, supabaseTrendingMatch.resolvedTitle) && Intrinsics.areEqual(this.resolvedYear, supabaseTrendingMatch.resolvedYear);
    }

    public final int hashCode() {
        // Hashes mediaType, tmdbId, providerId, streamId, categoryId, matchTier, resolvedTitle and
        // resolvedYear in that order with multiplier 31. Null optional fields add 0, which keeps
        // the hash consistent with equals.
        int iHashWith = (HashUtils.hashWith(this.providerId, ((this.mediaType.hashCode() * 31) + this.tmdbId) * 31, 31) + this.streamId) * 31;
        String str = this.categoryId;
        int iHashCode = (((iHashWith + (str == null ? 0 : str.hashCode())) * 31) + this.matchTier) * 31;
        String str2 = this.resolvedTitle;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.resolvedYear;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "SupabaseTrendingMatch(mediaType=" + this.mediaType + ", tmdbId=" + this.tmdbId + ", providerId=" + this.providerId + ", streamId=" + this.streamId + ", categoryId=" + this.categoryId + ", matchTier=" + this.matchTier + ", resolvedTitle=" + this.resolvedTitle + ", resolvedYear=" + this.resolvedYear + ")";
    }
}
