/*
 * Immutable trending entry ready for display. It holds a tmdbId, mediaType, rank, title, optional
 * poster and backdrop paths, and a list of StreamVariant values named streamIds. hasStreams and
 * firstStreamId read that list. equals, hashCode and toString cover all seven fields, including
 * the list contents.
 */
package app.trending;

import kotlin.collections.CollectionsKt;

import M8.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrendingItem {
    public final String backdropPath;
    public final String mediaType;
    public final String posterPath;
    public final int rank;
    public final String title;
    public final int tmdbId;
    public final List streamIds;

    /**
     * i is tmdbId and i2 is rank. mediaType and title are null-checked, but the list is not, even
     * though hasStreams and hashCode dereference it, so callers must pass a non-null list.
     */
    public TrendingItem(int i, String str, int i2, String str2, String str3, String str4, List list) {
        Intrinsics.checkNotNullParameter(str, "mediaType");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.tmdbId = i;
        this.mediaType = str;
        this.rank = i2;
        this.title = str2;
        this.posterPath = str3;
        this.backdropPath = str4;
        this.streamIds = list;
    }

    /**
     * Elements of streamIds are cast to StreamVariant. Returns null when the list is empty.
     */
    public final String firstStreamId() {
        // Only the first element is consulted. If it is not a StreamVariant, the cast throws
        // ClassCastException.
        StreamVariant streamVariant = (StreamVariant) CollectionsKt.firstOrNull(this.streamIds);
        if (streamVariant != null) {
            return streamVariant.streamId;
        }
        return null;
    }

    public final boolean hasStreams() {
        return !this.streamIds.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingItem)) {
            return false;
        }
        TrendingItem trendingItem = (TrendingItem) obj;
        if (this.tmdbId != trendingItem.tmdbId || !Intrinsics.areEqual(this.mediaType, trendingItem.mediaType) || this.rank != trendingItem.rank || !Intrinsics.areEqual(this.title, trendingItem.title) || !Intrinsics.areEqual(this.posterPath, trendingItem.posterPath) || !Intrinsics.areEqual(this.backdropPath, trendingItem.backdropPath) || !Intrinsics.areEqual(this.streamIds, trendingItem.streamIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines tmdbId, mediaType, rank and title, then the two nullable paths as 0 when null,
        // and finally the list's own hashCode. This matches the fields equals compares.
        int iHashWith = HashUtils.hashWith(this.title, (HashUtils.hashWith(this.mediaType, this.tmdbId * 31, 31) + this.rank) * 31, 31);
        String str = this.posterPath;
        int iHashCode = (iHashWith + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backdropPath;
        return this.streamIds.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "TrendingItem(tmdbId=" + this.tmdbId + ", mediaType=" + this.mediaType + ", rank=" + this.rank + ", title=" + this.title + ", posterPath=" + this.posterPath + ", backdropPath=" + this.backdropPath + ", streamIds=" + this.streamIds + ")";
    }
}
