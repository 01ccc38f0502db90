/*
 * Immutable record of playback progress for one stream under one credential: position, duration,
 * completion flag, title, optional artwork and tmdbId, series placement, next-episode stream id,
 * sync time and update time. Beside the full constructor sit a mask-driven constructor that fills
 * in defaults and a static copy that replaces up to three fields. equals and hashCode both cover
 * all sixteen fields in the same order.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtils;

public final class WatchProgress {
   public final String backdropPath;
   public final String credentialId;
   public final long durationMs;
   public final Integer episodeNum;
   public final boolean isCompleted;
   public final String nextEpisodeStreamId;
   public final long positionMs;
   public final String seriesId;
   public final Integer seasonNum;
   public final String streamId;
   public final String streamType;
   public final String thumbnailUrl;
   public final Long syncedAt;
   public final String title;
   public final Integer tmdbId;
   public final long updatedAt;

   /**
    * Throws if credentialId, streamId, streamType or title is null; every other reference argument
    * may be null. positionMs and durationMs are stored with no range check.
    */
   public WatchProgress(String credentialId, String streamId, String streamType, long positionMs, long durationMs, boolean isCompleted, String title, String thumbnailUrl, String backdropPath, Integer tmdbId, String seriesId, Integer seasonNum, Integer episodeNum, String nextEpisodeStreamId, Long syncedAt, long updatedAt) {
      Intrinsics.checkNotNullParameter(credentialId, "credentialId");
      Intrinsics.checkNotNullParameter(streamId, "streamId");
      Intrinsics.checkNotNullParameter(streamType, "streamType");
      Intrinsics.checkNotNullParameter(title, "title");
      this.credentialId = credentialId;
      this.streamId = streamId;
      this.streamType = streamType;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.isCompleted = isCompleted;
      this.title = title;
      this.thumbnailUrl = thumbnailUrl;
      this.backdropPath = backdropPath;
      this.tmdbId = tmdbId;
      this.seriesId = seriesId;
      this.seasonNum = seasonNum;
      this.episodeNum = episodeNum;
      this.nextEpisodeStreamId = nextEpisodeStreamId;
      this.syncedAt = syncedAt;
      this.updatedAt = updatedAt;
   }

   // Set bits in mask give the matching arguments their defaults; backdropPath always starts as null.
   public WatchProgress(String credentialId, String streamId, String streamType, long positionMs, long durationMs, boolean isCompleted, String title, String thumbnailUrl, Integer tmdbId, String seriesId, Integer seasonNum, Integer episodeNum, String nextEpisodeStreamId, Long syncedAt, long updatedAt, int mask) {
      // Each mask bit is 1 shifted by the parameter's position, counted from 0, in the
      // sixteen-argument constructor: bit 1 for credentialId, 128 for thumbnailUrl, 512 for tmdbId
      // and so on up to 32768 for updatedAt. The bits for streamId, streamType, positionMs,
      // durationMs, isCompleted and title are ignored. Mask 33792 (1024 plus 32768) gives a null
      // seriesId and updatedAt from System.currentTimeMillis(), keeping the rest. Bit 1 yields an
      // empty credentialId, which still passes the non-null check.
      this((mask & 1) != 0 ? "" : credentialId, streamId, streamType, positionMs, durationMs, isCompleted, title,
            (mask & 128) != 0 ? null : thumbnailUrl, null,
            (mask & 512) != 0 ? null : tmdbId,
            (mask & 1024) != 0 ? null : seriesId,
            (mask & 2048) != 0 ? null : seasonNum,
            (mask & 4096) != 0 ? null : episodeNum,
            (mask & 8192) != 0 ? null : nextEpisodeStreamId,
            (mask & 16384) != 0 ? null : syncedAt,
            (mask & 32768) != 0 ? System.currentTimeMillis() : updatedAt);
   }

   // Set bits in mask keep the source's value instead of the given argument.
   public static WatchProgress copy(WatchProgress source, String credentialId, String title, String seriesId, int mask) {
      // Only mask bits 1, 64 and 1024 are read, using the same bit-per-position scheme as the mask
      // constructor; every other field is taken from source unchanged. Mask 1025 keeps source's
      // credentialId and seriesId and takes the given title.
      String newCredentialId;
      if ((mask & 1) != 0) {
         newCredentialId = source.credentialId;
      } else {
         newCredentialId = credentialId;
      }

      String streamId = source.streamId;
      String streamType = source.streamType;
      long positionMs = source.positionMs;
      long durationMs = source.durationMs;
      boolean isCompleted = source.isCompleted;
      String newTitle;
      if ((mask & 64) != 0) {
         newTitle = source.title;
      } else {
         newTitle = title;
      }

      String thumbnailUrl = source.thumbnailUrl;
      String backdropPath = source.backdropPath;
      Integer tmdbId = source.tmdbId;
      String newSeriesId = (mask & 1024) != 0 ? source.seriesId : seriesId;
      Integer seasonNum = source.seasonNum;
      Integer episodeNum = source.episodeNum;
      String nextEpisodeStreamId = source.nextEpisodeStreamId;
      Long syncedAt = source.syncedAt;
      long updatedAt = source.updatedAt;
      // The checks run after the choice, so a clear bit combined with a null credentialId or title
      // throws here. A null seriesId with bit 1024 clear is stored as null.
      Intrinsics.checkNotNullParameter(newCredentialId, "credentialId");
      Intrinsics.checkNotNullParameter(streamId, "streamId");
      Intrinsics.checkNotNullParameter(streamType, "streamType");
      Intrinsics.checkNotNullParameter(newTitle, "title");
      return new WatchProgress(newCredentialId, streamId, streamType, positionMs, durationMs, isCompleted, newTitle, thumbnailUrl, backdropPath, tmdbId, newSeriesId, seasonNum, episodeNum, nextEpisodeStreamId, syncedAt, updatedAt);
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order equals compares them, multiplying by 31 between steps. Longs
      // fold as high xor low 32 bits, so positionMs 90000 contributes 90000, and booleans add 1231
      // or 1237.
      int result = this.credentialId.hashCode() * 31;
      result = HashUtils.mixHash(this.streamId, result, 31);
      result = HashUtils.mixHash(this.streamType, result, 31);
      long position = this.positionMs;
      long duration = this.durationMs;
      result = (((result + (int)(position ^ position >>> 32)) * 31 + (int)(duration ^ duration >>> 32)) * 31 + (this.isCompleted ? 1231 : 1237)) * 31;
      result = HashUtils.mixHash(this.title, result, 31);
      String thumbnail = this.thumbnailUrl;
      // From here on, each nullable field contributes 0 when it is null.
      result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
      String backdrop = this.backdropPath;
      result = (result + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
      Integer tmdb = this.tmdbId;
      result = (result + (tmdb == null ? 0 : tmdb.hashCode())) * 31;
      String series = this.seriesId;
      result = (result + (series == null ? 0 : series.hashCode())) * 31;
      Integer season = this.seasonNum;
      result = (result + (season == null ? 0 : season.hashCode())) * 31;
      Integer episode = this.episodeNum;
      result = (result + (episode == null ? 0 : episode.hashCode())) * 31;
      String nextEpisode = this.nextEpisodeStreamId;
      result = (result + (nextEpisode == null ? 0 : nextEpisode.hashCode())) * 31;
      Long synced = this.syncedAt;
      result = (result + (synced != null ? synced.hashCode() : 0)) * 31;
      long updated = this.updatedAt;
      return result + (int)(updated ^ updated >>> 32);
   }

   @Override
   public final String toString() {
      // Field names and values are appended in constructor order, up to the updatedAt label.
      StringBuilder builder = new StringBuilder("WatchProgress(credentialId=");
      builder.append(this.credentialId);
      builder.append(", streamId=");
      builder.append(this.streamId);
      builder.append(", streamType=");
      builder.append(this.streamType);
      builder.append(", positionMs=");
      builder.append(this.positionMs);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(", isCompleted=");
      builder.append(this.isCompleted);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", thumbnailUrl=");
      builder.append(this.thumbnailUrl);
      builder.append(", backdropPath=");
      builder.append(this.backdropPath);
      builder.append(", tmdbId=");
      builder.append(this.tmdbId);
      builder.append(", seriesId=");
      builder.append(this.seriesId);
      builder.append(", seasonNum=");
      builder.append(this.seasonNum);
      builder.append(", episodeNum=");
      builder.append(this.episodeNum);
      builder.append(", nextEpisodeStreamId=");
      builder.append(this.nextEpisodeStreamId);
      builder.append(", syncedAt=");
      builder.append(this.syncedAt);
      builder.append(", updatedAt=");
      return android.support.v4.media.session.a_2.g(this.updatedAt, ")", builder);
   }

   @Override
   public final boolean equals(Object other) {
      // Objects use null-tolerant equality and primitives use ==; the first difference returns
      // false.
      if (this == other) {
         return true;
      } else if (!(other instanceof WatchProgress)) {
         return false;
      } else {
         WatchProgress that = (WatchProgress)other;
         if (!Intrinsics.areEqual(this.credentialId, that.credentialId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamId, that.streamId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamType, that.streamType)) {
            return false;
         } else if (this.positionMs != that.positionMs) {
            return false;
         } else if (this.durationMs != that.durationMs) {
            return false;
         } else if (this.isCompleted != that.isCompleted) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backdropPath, that.backdropPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tmdbId, that.tmdbId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seriesId, that.seriesId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seasonNum, that.seasonNum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodeNum, that.episodeNum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextEpisodeStreamId, that.nextEpisodeStreamId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.syncedAt, that.syncedAt)) {
            return false;
         } else {
            return this.updatedAt == that.updatedAt;
         }
      }
   }
}
