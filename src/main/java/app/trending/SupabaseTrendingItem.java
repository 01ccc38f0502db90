/*
 * Decoded trending entry produced by SupabaseTrendingItemSerializer. Instead of plain values, the
 * constructor receives a bitmask of which fields were read together with the raw values.
 * mediaType, tmdbId, rank and title must all be present or construction throws. posterPath,
 * backdropPath, overview, releaseDate and voteAverage become null when absent. Companion returns
 * the serializer, and equals, hashCode and toString span all nine fields.
 */
package app.trending;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;


import M8.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SupabaseTrendingItem {
    public static final SupabaseTrendingItemCompanion Companion = new SupabaseTrendingItemCompanion();
    public final String backdropPath;
    public final String mediaType;
    public final String overview;
    public final String posterPath;
    public final int rank;
    public final String releaseDate;
    public final String title;
    public final int tmdbId;
    public final Double voteAverage;

    /**
     * Bits of i follow the element indices: 1 mediaType, 2 tmdbId, 4 rank, 8 title, 16 posterPath,
     * 32 backdropPath, 64 overview, 128 releaseDate, 256 voteAverage. The remaining arguments
     * arrive in that same order.
     */
    public SupabaseTrendingItem(int i, String str, int i2, int i3, String str2, String str3, String str4, String str5, String str6, Double d) {
        // 15 covers exactly the four required bits. For example, mask 13 (binary 1101) lacks rank,
        // so 13 & 15 = 13, which is not 15, and the missing-field exception reports the gap using
        // the serializer's descriptor.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, SupabaseTrendingItemSerializer.INSTANCE.getDescriptor());
            // A failed check never reaches the assignments. If PluginExceptionsKt.j returned, throw null raises
            // a NullPointerException instead.
            throw null;
        }
        this.mediaType = str;
        this.tmdbId = i2;
        this.rank = i3;
        this.title = str2;
        // For an optional field the bit, not the argument, decides: with the bit clear the field
        // is null whatever value was passed.
        if ((i & 16) == 0) {
            this.posterPath = null;
        } else {
            this.posterPath = str3;
        }
        if ((i & 32) == 0) {
            this.backdropPath = null;
        } else {
            this.backdropPath = str4;
        }
        if ((i & 64) == 0) {
            this.overview = null;
        } else {
            this.overview = str5;
        }
        if ((i & 128) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = str6;
        }
        if ((i & 256) == 0) {
            this.voteAverage = null;
        } else {
            this.voteAverage = d;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupabaseTrendingItem)) {
            return false;
        }
        SupabaseTrendingItem supabaseTrendingItem = (SupabaseTrendingItem) obj;
        return Intrinsics.areEqual(this.mediaType, supabaseTrendingItem.mediaType) && this.tmdbId == supabaseTrendingItem.tmdbId && this.rank == supabaseTrendingItem.rank && Intrinsics.areEqual(this.title, supabaseTrendingItem.title) && Intrinsics.areEqual(this.posterPath, supabaseTrendingItem.posterPath) && Intrinsics.areEqual(this.backdropPath, supabaseTrendingItem.backdropPath) && Intrinsics.areEqual(this.overview, supabaseTrendingItem.overview) && Intrinsics.areEqual(this.releaseDate, supabaseTrendingItem.releaseDate) && Intrinsics.areEqual(this.voteAverage, supabaseTrendingItem.voteAverage);
    }

    public final int hashCode() {
        // Hashes mediaType, tmdbId, rank and title first, then each nullable field as 0 when null,
        // in the same order equals compares them. mediaType is dereferenced directly, which relies
        // on the required-field check.
        int iHashWith = HashUtils.hashWith(this.title, ((((this.mediaType.hashCode() * 31) + this.tmdbId) * 31) + this.rank) * 31, 31);
        String str = this.posterPath;
        int iHashCode = (iHashWith + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backdropPath;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.overview;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.releaseDate;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Double d = this.voteAverage;
        return iHashCode4 + (d != null ? d.hashCode() : 0);
    }

    public final String toString() {
        return "SupabaseTrendingItem(mediaType=" + this.mediaType + ", tmdbId=" + this.tmdbId + ", rank=" + this.rank + ", title=" + this.title + ", posterPath=" + this.posterPath + ", backdropPath=" + this.backdropPath + ", overview=" + this.overview + ", releaseDate=" + this.releaseDate + ", voteAverage=" + this.voteAverage + ")";
    }
}
