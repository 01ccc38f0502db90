/*
 * Immutable value for one trending entry: a tmdbId, mediaType, rank, title, optional poster and
 * backdrop paths, a streamIds string and lastUpdated. There is no copy method, and equals,
 * hashCode and toString cover every field.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtils;

/**
 * A content item cached from the trending list.
 */
public final class CachedTrendingItem {
    public final int tmdbId;

    public final String mediaType;

    public final int rank;

    public final String title;

    public final String posterPath;
    public final String backdropPath;

    /**
     * A single non-null String; nothing here parses or checks its contents.
     */
    public final String streamIds;

    public final long lastUpdated;

    public CachedTrendingItem(int tmdbId, String mediaType, int rank,
                               String title, String posterPath,
                               String backdropPath, String streamIds,
                               long lastUpdated) {
        // mediaType, title and streamIds are rejected when null, while posterPath and backdropPath
        // may be null.
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(streamIds, "streamIds");
        this.tmdbId = tmdbId;
        this.mediaType = mediaType;
        this.rank = rank;
        this.title = title;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.streamIds = streamIds;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedTrendingItem)) {
            return false;
        }
        CachedTrendingItem that = (CachedTrendingItem) other;
        if (tmdbId != that.tmdbId) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaType, that.mediaType)) {
            return false;
        }
        // rank is part of equality, so the same title at another rank is a different value.
        if (rank != that.rank) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(posterPath, that.posterPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(backdropPath, that.backdropPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamIds, that.streamIds)) {
            return false;
        }
        return lastUpdated == that.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // tmdbId starts the chain, and rank is added right after mediaType's contribution and then
        // multiplied by 31. Example: tmdbId 2 gives 62 before mediaType is added.
        int result = tmdbId * 31;
        result = (HashUtils.addHashCode(mediaType, result, 31) + rank) * 31;
        result = HashUtils.addHashCode(title, result, 31);
        // A null path adds 0.
        result = (result + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        result = (result + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        result = HashUtils.addHashCode(streamIds, result, 31);
        // lastUpdated is folded as Long.hashCode does and added without a trailing multiply.
        return result + (int) (lastUpdated ^ lastUpdated >>> 32);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; null paths print as null.
        StringBuilder builder = new StringBuilder("CachedTrendingItem(tmdbId=").append(tmdbId)
                .append(", mediaType=").append(mediaType).append(", rank=").append(rank).append(", title=")
                .append(title).append(", posterPath=").append(posterPath).append(", backdropPath=")
                .append(backdropPath).append(", streamIds=").append(streamIds).append(", lastUpdated=");
        return android.support.v4.media.session.a_2.g(lastUpdated, ")", builder);
    }
}
