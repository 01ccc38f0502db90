/*
 * Immutable row with a credential, a stream, an optional series id with season and episode
 * numbers, an episode title, optional thumbnail and backdrop paths, an update time and a card
 * title. equals and hashCode both use all ten fields in the same order. Four text fields are
 * required and the rest may be null, except updatedAt, which is a primitive long.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextFormatter;
import app.util.HashUtils;

public final class SeriesHistoryRow {
   public final String backdropPath;
   public final String cardTitle;
   public final Integer episodeNum;
   public final String episodeTitle;
   public final String seriesId;
   public final Integer seasonNum;
   public final String credentialId;
   public final String streamId;
   public final String thumbnailUrl;
   public final long updatedAt;

   /**
    * Throws if credentialId, streamId, episodeTitle or cardTitle is null; seriesId, seasonNum,
    * episodeNum, thumbnailUrl and backdropPath accept null.
    */
   public SeriesHistoryRow(String credentialId, String streamId, String seriesId, Integer seasonNum, Integer episodeNum, String episodeTitle, String thumbnailUrl, String backdropPath, long updatedAt, String cardTitle) {
      Intrinsics.checkNotNullParameter(credentialId, "credentialId");
      Intrinsics.checkNotNullParameter(streamId, "streamId");
      Intrinsics.checkNotNullParameter(episodeTitle, "episodeTitle");
      Intrinsics.checkNotNullParameter(cardTitle, "cardTitle");
      this.credentialId = credentialId;
      this.streamId = streamId;
      this.seriesId = seriesId;
      this.seasonNum = seasonNum;
      this.episodeNum = episodeNum;
      this.episodeTitle = episodeTitle;
      this.thumbnailUrl = thumbnailUrl;
      this.backdropPath = backdropPath;
      this.updatedAt = updatedAt;
      this.cardTitle = cardTitle;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order equals compares them, multiplying the running value by 31
      // after each, so equal rows combine the same inputs in the same sequence.
      int result = this.credentialId.hashCode() * 31;
      result = HashUtils.mixHash(this.streamId, result, 31);
      String series = this.seriesId;
      result = (result + (series == null ? 0 : series.hashCode())) * 31;
      Integer season = this.seasonNum;
      // Nullable fields add 0 when null; an Integer adds its own value, so seasonNum 3 adds 3
      // before the multiply.
      result = (result + (season == null ? 0 : season.hashCode())) * 31;
      Integer episode = this.episodeNum;
      result = (result + (episode == null ? 0 : episode.hashCode())) * 31;
      result = HashUtils.mixHash(this.episodeTitle, result, 31);
      String thumbnail = this.thumbnailUrl;
      result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
      String backdrop = this.backdropPath;
      result = (result + (backdrop != null ? backdrop.hashCode() : 0)) * 31;
      long updated = this.updatedAt;
      // updatedAt folds as the xor of its high and low 32 bits: 1000 folds to 1000, while -1 folds
      // to 0. cardTitle's hash is added last with no trailing multiply.
      return this.cardTitle.hashCode() + (result + (int)(updated ^ updated >>> 32)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SeriesHistoryRow(credentialId=");
      builder.append(this.credentialId);
      builder.append(", streamId=");
      builder.append(this.streamId);
      builder.append(", seriesId=");
      builder.append(this.seriesId);
      builder.append(", seasonNum=");
      builder.append(this.seasonNum);
      builder.append(", episodeNum=");
      builder.append(this.episodeNum);
      builder.append(", episodeTitle=");
      builder.append(this.episodeTitle);
      builder.append(", thumbnailUrl=");
      builder.append(this.thumbnailUrl);
      builder.append(", backdropPath=");
      builder.append(this.backdropPath);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(", cardTitle=");
      // The last label is already in the builder; the builder, cardTitle and the closing
      // parenthesis are passed to TextFormatter.finish, and its result is the returned string.
      return TextFormatter.finish(builder, this.cardTitle, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeriesHistoryRow)) {
         return false;
      } else {
         SeriesHistoryRow that = (SeriesHistoryRow)other;
         // Objects use null-tolerant equality and the primitive updatedAt uses ==; the first field
         // that differs returns false at once.
         if (!Intrinsics.areEqual(this.credentialId, that.credentialId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamId, that.streamId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seriesId, that.seriesId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seasonNum, that.seasonNum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodeNum, that.episodeNum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodeTitle, that.episodeTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backdropPath, that.backdropPath)) {
            return false;
         } else if (this.updatedAt != that.updatedAt) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cardTitle, that.cardTitle);
         }
      }
   }
}
