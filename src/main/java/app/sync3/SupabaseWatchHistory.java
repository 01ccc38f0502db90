/*
 * Immutable eighteen-field record with value-based equals, hashCode and toString. Callers build it
 * through the public constructor, which rejects null for userId, streamId, streamType and title.
 * WatchHistorySerializer decodes through the mask constructor instead. That constructor requires
 * the two stream strings and the two millisecond counts, and gives every other absent element a
 * default: null for most, empty strings for userId and title, and false for isCompleted.
 */
package app.sync3;

@kotlinx.serialization.Serializable
public final class SupabaseWatchHistory {
    public static final SupabaseWatchHistoryCompanion Companion = new SupabaseWatchHistoryCompanion();
    public final String credentialId;
    /**
     * durationMs and positionMs are primitive longs with no null state, and both are required when
     * decoding.
     */
    public final long durationMs;
    /**
     * Boxed so that a missing value is null rather than 0; equals therefore compares it with
     * areEqual instead of ==.
     */
    public final Integer episodeNum;
    public final String id;
    public final boolean isCompleted;
    public final String nextEpisodeStreamId;
    public final Integer seasonNum;
    public final String seriesId;
    public final long positionMs;
    public final String streamId;
    public final String streamType;
    public final String thumbnailUrl;
    public final String title;
    public final String updatedAt;
    public final Integer tmdbId;
    public final String userId;
    /**
     * Like id, syncedAt and deletedAt are set only by the mask constructor; any record built by
     * the public constructor holds null here.
     */
    public final String syncedAt;
    public final String deletedAt;

    /**
     * Only userId, streamId, streamType and title are null-checked, so every other reference
     * argument may be null. id, syncedAt and deletedAt are not parameters and start out null.
     */
    public SupabaseWatchHistory(String userId, String streamId, String streamType, long positionMs, long durationMs, boolean isCompleted, String title, String thumbnailUrl, Integer tmdbId, String seriesId, Integer seasonNum, Integer episodeNum, String credentialId, String nextEpisodeStreamId, String updatedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamId, "streamId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamType, "streamType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.id = null;
        this.userId = userId;
        this.streamId = streamId;
        this.streamType = streamType;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isCompleted = isCompleted;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.tmdbId = tmdbId;
        this.seriesId = seriesId;
        this.seasonNum = seasonNum;
        this.episodeNum = episodeNum;
        this.credentialId = credentialId;
        this.nextEpisodeStreamId = nextEpisodeStreamId;
        this.updatedAt = updatedAt;
        this.syncedAt = null;
        this.deletedAt = null;
    }

    // Used by the generated serializer; bit n of seen marks element n as present, absent ones take their defaults.
    public SupabaseWatchHistory(int seen, String id, String userId, String streamId, String streamType, long positionMs, long durationMs, boolean isCompleted, String title, String thumbnailUrl, Integer tmdbId, String seriesId, Integer seasonNum, Integer episodeNum, String credentialId, String nextEpisodeStreamId, String updatedAt, String syncedAt, String deletedAt) {
        // Bits 2 to 5 (mask 0x3c, 60) must all be set; they belong to the four values copied below
        // without a check. seen 0x3c passes with every optional field defaulted, while 0x38 fails
        // because bit 2 is missing.
        if (60 != (seen & 0x3c)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 60, WatchHistorySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 0 and 1 are optional: a missing id stays null and a missing userId becomes the
        // empty string.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.userId = "";
        } else {
            this.userId = userId;
        }
        this.streamId = streamId;
        this.streamType = streamType;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        // A missing isCompleted becomes false; the primitive field cannot hold null.
        if ((seen & 0x40) == 0) {
            this.isCompleted = false;
        } else {
            this.isCompleted = isCompleted;
        }
        // title defaults to the empty string, and every element from bit 8 through bit 17 defaults
        // to null.
        if ((seen & 0x80) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 0x100) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
        if ((seen & 0x200) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((seen & 0x400) == 0) {
            this.seriesId = null;
        } else {
            this.seriesId = seriesId;
        }
        if ((seen & 0x800) == 0) {
            this.seasonNum = null;
        } else {
            this.seasonNum = seasonNum;
        }
        if ((seen & 0x1000) == 0) {
            this.episodeNum = null;
        } else {
            this.episodeNum = episodeNum;
        }
        if ((seen & 0x2000) == 0) {
            this.credentialId = null;
        } else {
            this.credentialId = credentialId;
        }
        if ((seen & 0x4000) == 0) {
            this.nextEpisodeStreamId = null;
        } else {
            this.nextEpisodeStreamId = nextEpisodeStreamId;
        }
        // The int mask has room for 32 elements; this record uses bits 0 to 17.
        if ((0x8000 & seen) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((0x10000 & seen) == 0) {
            this.syncedAt = null;
        } else {
            this.syncedAt = syncedAt;
        }
        if ((seen & 0x20000) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = deletedAt;
        }
    }

    /**
     * Compares all eighteen fields: the two longs and the boolean with ==, and the rest with
     * null-safe Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupabaseWatchHistory)) {
            return false;
        }
        SupabaseWatchHistory supabaseWatchHistory = (SupabaseWatchHistory) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, supabaseWatchHistory.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, supabaseWatchHistory.userId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streamId, supabaseWatchHistory.streamId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streamType, supabaseWatchHistory.streamType)) {
            return false;
        }
        if (this.positionMs != supabaseWatchHistory.positionMs) {
            return false;
        }
        if (this.durationMs != supabaseWatchHistory.durationMs) {
            return false;
        }
        if (this.isCompleted != supabaseWatchHistory.isCompleted) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, supabaseWatchHistory.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnailUrl, supabaseWatchHistory.thumbnailUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tmdbId, supabaseWatchHistory.tmdbId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesId, supabaseWatchHistory.seriesId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seasonNum, supabaseWatchHistory.seasonNum)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.episodeNum, supabaseWatchHistory.episodeNum)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.credentialId, supabaseWatchHistory.credentialId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextEpisodeStreamId, supabaseWatchHistory.nextEpisodeStreamId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, supabaseWatchHistory.updatedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.syncedAt, supabaseWatchHistory.syncedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deletedAt, supabaseWatchHistory.deletedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor parameter order with multiplier 31, using the same fields
     * that equals compares. A long is reduced to an int as (int)(v ^ (v >>> 32)): positionMs
     * 4294967297 has high half 1 and low half 1, so it contributes 0. The boolean adds 1231 for
     * true and 1237 for false, and each null field adds 0.
     */
    @Override
    public final int hashCode() {
        int deletedHash = 0;
        String id = this.id;
        // id is the only nullable value in this first chain and adds 0 when null; userId, streamId
        // and streamType go through M8.a_2.p.
        int hash = M8.a_2.p(this.streamType, M8.a_2.p(this.streamId, M8.a_2.p(this.userId, (id == null ? 0 : id.hashCode()) * 31, 31), 31), 31);
        long position = this.positionMs;
        int afterPosition = (hash + ((int) (position ^ (position >>> 32)))) * 31;
        long duration = this.durationMs;
        int afterTitle = M8.a_2.p(this.title, (((afterPosition + ((int) (duration ^ (duration >>> 32)))) * 31) + (this.isCompleted ? 1231 : 1237)) * 31, 31);
        String thumbnailUrl = this.thumbnailUrl;
        int afterThumbnail = (afterTitle + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        Integer tmdbId = this.tmdbId;
        int afterTmdbId = (afterThumbnail + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        String seriesId = this.seriesId;
        int afterSeriesId = (afterTmdbId + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
        Integer seasonNum = this.seasonNum;
        int afterSeasonNum = (afterSeriesId + (seasonNum == null ? 0 : seasonNum.hashCode())) * 31;
        Integer episodeNum = this.episodeNum;
        int afterEpisodeNum = (afterSeasonNum + (episodeNum == null ? 0 : episodeNum.hashCode())) * 31;
        String credentialId = this.credentialId;
        int afterCredentialId = (afterEpisodeNum + (credentialId == null ? 0 : credentialId.hashCode())) * 31;
        String nextEpisodeStreamId = this.nextEpisodeStreamId;
        int afterNextEpisode = (afterCredentialId + (nextEpisodeStreamId == null ? 0 : nextEpisodeStreamId.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int afterUpdatedAt = (afterNextEpisode + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String syncedAt = this.syncedAt;
        int afterSyncedAt = (afterUpdatedAt + (syncedAt == null ? 0 : syncedAt.hashCode())) * 31;
        String deletedAt = this.deletedAt;
        if (deletedAt != null) {
            deletedHash = deletedAt.hashCode();
        }
        return afterSyncedAt + deletedHash;
    }

    /**
     * Lists all eighteen fields as name=value pairs in constructor order; the last value and the
     * closing parenthesis go through h2.f_2.z.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SupabaseWatchHistory(id=");
        sb.append(this.id);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", streamType=");
        sb.append(this.streamType);
        sb.append(", positionMs=");
        sb.append(this.positionMs);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", isCompleted=");
        sb.append(this.isCompleted);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", seasonNum=");
        sb.append(this.seasonNum);
        sb.append(", episodeNum=");
        sb.append(this.episodeNum);
        sb.append(", credentialId=");
        sb.append(this.credentialId);
        sb.append(", nextEpisodeStreamId=");
        sb.append(this.nextEpisodeStreamId);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", syncedAt=");
        sb.append(this.syncedAt);
        sb.append(", deletedAt=");
        return h2.f_2.z(sb, this.deletedAt, ")");
    }
}
