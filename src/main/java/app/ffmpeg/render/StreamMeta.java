/*
 * Holds the metadata for one playable stream as an immutable value: images, ids, season and
 * episode numbers, the next episode, names and a duration. Any field may be null. equals, hashCode
 * and toString cover all twelve fields in declaration order, so two instances with the same values
 * are interchangeable as map keys.
 */
package app.ffmpeg.render;

public final class StreamMeta {
   public final String backdropPath;
   public final String credentialId;
   public final Integer durationSecs;
   public final Integer episodeNum;
   public final String nextEpisodeStreamId;
   public final String nextEpisodeTitle;
   public final Integer seasonNum;
   public final String seriesIdStr;
   public final String seriesName;
   public final String thumbnailUrl;
   public final Integer tmdbId;
   public final String vodName;

   // Bits 0x100, 0x200, 0x400 and 0x800 of defaultsMask replace the last four values with null.
   public StreamMeta(String thumbnailUrl, String backdropPath, Integer tmdbId, String credentialId, String seriesIdStr, Integer seasonNum, Integer episodeNum, String nextEpisodeStreamId, String seriesName, String vodName, String nextEpisodeTitle, Integer durationSecs, int defaultsMask) {
      // Only the mask decides: a set bit wins over the value passed in. For example, mask 0x300
      // nulls seriesName and vodName whatever was given. Bits below 0x100 and above 0x800 are
      // never tested, so they change nothing.
      String seriesNameValue = (defaultsMask & 0x100) != 0 ? null : seriesName;
      String vodNameValue = (defaultsMask & 0x200) != 0 ? null : vodName;
      String nextEpisodeTitleValue = (defaultsMask & 0x400) != 0 ? null : nextEpisodeTitle;
      Integer durationSecsValue = (defaultsMask & 0x800) != 0 ? null : durationSecs;
      // The first eight values are stored exactly as passed, null included; only the four masked
      // values go through the temporaries above.
      this.thumbnailUrl = thumbnailUrl;
      this.backdropPath = backdropPath;
      this.tmdbId = tmdbId;
      this.credentialId = credentialId;
      this.seriesIdStr = seriesIdStr;
      this.seasonNum = seasonNum;
      this.episodeNum = episodeNum;
      this.nextEpisodeStreamId = nextEpisodeStreamId;
      this.seriesName = seriesNameValue;
      this.vodName = vodNameValue;
      this.nextEpisodeTitle = nextEpisodeTitleValue;
      this.durationSecs = durationSecsValue;
   }

   public boolean equals(Object other) {
      // The same instance returns true at once. Otherwise every field is compared in order with
      // null-safe equality, so two nulls count as equal. The first mismatch returns false, and
      // falling through all twelve checks returns true.
      if (this != other) {
         if (other instanceof StreamMeta) {
            StreamMeta meta = (StreamMeta)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnailUrl, meta.thumbnailUrl)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backdropPath, meta.backdropPath)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tmdbId, meta.tmdbId)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.credentialId, meta.credentialId)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesIdStr, meta.seriesIdStr)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seasonNum, meta.seasonNum)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.episodeNum, meta.episodeNum)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextEpisodeStreamId, meta.nextEpisodeStreamId)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesName, meta.seriesName)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.vodName, meta.vodName)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextEpisodeTitle, meta.nextEpisodeTitle)) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.durationSecs, meta.durationSecs)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Folds each field's hash into a running total multiplied by 31, in the same order as
      // equals, with null counting as 0. For example, if only durationSecs is set, to 90, every
      // earlier step stays 0 and the hash is 90.
      int nullHash = 0;
      String thumbnail = this.thumbnailUrl;
      int hash = (thumbnail == null ? 0 : thumbnail.hashCode()) * 31;
      String backdrop = this.backdropPath;
      hash = (hash + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
      Integer tmdb = this.tmdbId;
      hash = (hash + (tmdb == null ? 0 : tmdb.hashCode())) * 31;
      String credential = this.credentialId;
      hash = (hash + (credential == null ? 0 : credential.hashCode())) * 31;
      String seriesId = this.seriesIdStr;
      hash = (hash + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
      Integer season = this.seasonNum;
      hash = (hash + (season == null ? 0 : season.hashCode())) * 31;
      Integer episode = this.episodeNum;
      hash = (hash + (episode == null ? 0 : episode.hashCode())) * 31;
      String nextStream = this.nextEpisodeStreamId;
      hash = (hash + (nextStream == null ? 0 : nextStream.hashCode())) * 31;
      String series = this.seriesName;
      hash = (hash + (series == null ? 0 : series.hashCode())) * 31;
      String vod = this.vodName;
      hash = (hash + (vod == null ? 0 : vod.hashCode())) * 31;
      String nextTitle = this.nextEpisodeTitle;
      hash = (hash + (nextTitle == null ? 0 : nextTitle.hashCode())) * 31;
      Integer duration = this.durationSecs;
      return hash + (duration != null ? duration.hashCode() : nullHash);
   }

   public String toString() {
      // Lists all twelve fields in declaration order; null fields print as "null".
      StringBuilder builder = new StringBuilder("StreamMeta(thumbnailUrl=");
      builder.append(this.thumbnailUrl);
      builder.append(", backdropPath=");
      builder.append(this.backdropPath);
      builder.append(", tmdbId=");
      builder.append(this.tmdbId);
      builder.append(", credentialId=");
      builder.append(this.credentialId);
      builder.append(", seriesIdStr=");
      builder.append(this.seriesIdStr);
      builder.append(", seasonNum=");
      builder.append(this.seasonNum);
      builder.append(", episodeNum=");
      builder.append(this.episodeNum);
      builder.append(", nextEpisodeStreamId=");
      builder.append(this.nextEpisodeStreamId);
      builder.append(", seriesName=");
      builder.append(this.seriesName);
      builder.append(", vodName=");
      builder.append(this.vodName);
      builder.append(", nextEpisodeTitle=");
      builder.append(this.nextEpisodeTitle);
      builder.append(", durationSecs=");
      builder.append(this.durationSecs);
      builder.append(')');
      return builder.toString();
   }
}
