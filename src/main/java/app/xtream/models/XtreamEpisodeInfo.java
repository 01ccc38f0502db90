/*
 * Holds the detail block of an episode: plot, rating, duration in seconds and as text, nested
 * video and audio info, bitrate, release date and image. All nine fields are nullable and stay
 * null when the serializer's bit mask shows the element was missing, so callers must check each
 * one. Equality and hashing cover every field and use the nested objects' own equals and hashCode
 * for video and audio.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class XtreamEpisodeInfo {
   /**
    * Companion whose serializer() returns XtreamEpisodeInfoSerializer.INSTANCE.
    */
   public static final XtreamEpisodeInfoCompanion Companion = new XtreamEpisodeInfoCompanion();
   public final String plot;
   public final String rating;
   public final Integer durationSecs;
   public final String duration;
   public final EpisodeVideoInfo video;
   public final XtreamEpisodeAudioInfo audio;
   public final Integer bitrate;
   public final String releaseDate;
   public final String movieImage;

   // seenFields: bit mask of the elements present; absent ones stay null
   public XtreamEpisodeInfo(int seenFields, String plot, String rating, Integer durationSecs, String duration, EpisodeVideoInfo video, XtreamEpisodeAudioInfo audio, Integer bitrate, String releaseDate, String movieImage) {
      // Bits match descriptor indices: 1 plot, 2 rating, 4 durationSecs, 8 duration, 16 video, 32
      // audio, 64 bitrate, 128 releaseDate and 256 movieImage. With a mask of 64, only bitrate is
      // taken from the arguments and the rest stay null.
      if((seenFields & 1) == 0) {
         this.plot = null;
      } else {
         this.plot = plot;
      }

      if((seenFields & 2) == 0) {
         this.rating = null;
      } else {
         this.rating = rating;
      }

      // durationSecs is an Integer and duration is a String. Both are stored as they arrive, and
      // neither is derived from the other here.
      if((seenFields & 4) == 0) {
         this.durationSecs = null;
      } else {
         this.durationSecs = durationSecs;
      }

      if((seenFields & 8) == 0) {
         this.duration = null;
      } else {
         this.duration = duration;
      }

      if((seenFields & 16) == 0) {
         this.video = null;
      } else {
         this.video = video;
      }

      if((seenFields & 32) == 0) {
         this.audio = null;
      } else {
         this.audio = audio;
      }

      if((seenFields & 64) == 0) {
         this.bitrate = null;
      } else {
         this.bitrate = bitrate;
      }

      if((seenFields & 128) == 0) {
         this.releaseDate = null;
      } else {
         this.releaseDate = releaseDate;
      }

      if((seenFields & 256) == 0) {
         this.movieImage = null;
      } else {
         this.movieImage = movieImage;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof XtreamEpisodeInfo)) {
         return false;
      } else {
         XtreamEpisodeInfo episodeInfo = (XtreamEpisodeInfo)other;
         // Checks run in field order and stop at the first difference. Intrinsics.areEqual treats
         // two nulls as equal and otherwise calls equals on the first value.
         if(!Intrinsics.areEqual(this.plot, episodeInfo.plot)) {
            return false;
         } else if(!Intrinsics.areEqual(this.rating, episodeInfo.rating)) {
            return false;
         } else if(!Intrinsics.areEqual(this.durationSecs, episodeInfo.durationSecs)) {
            return false;
         } else if(!Intrinsics.areEqual(this.duration, episodeInfo.duration)) {
            return false;
         } else if(!Intrinsics.areEqual(this.video, episodeInfo.video)) {
            return false;
         } else if(!Intrinsics.areEqual(this.audio, episodeInfo.audio)) {
            return false;
         } else if(!Intrinsics.areEqual(this.bitrate, episodeInfo.bitrate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.releaseDate, episodeInfo.releaseDate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.movieImage, episodeInfo.movieImage)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String plot = this.plot;
      // The running total starts at the plot hash times 31. Each later field is added and the
      // total multiplied by 31, except the last field, and null fields add 0. For example, with
      // only bitrate 5 set, the total is 0 up to audio, then (0+5)*31 = 155, then (155+0)*31 =
      // 4805 for releaseDate, and 4805 is returned because movieImage is null.
      int result = (plot == null ? 0 : plot.hashCode()) * 31;
      String rating = this.rating;
      result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
      Integer durationSecs = this.durationSecs;
      result = (result + (durationSecs == null ? 0 : durationSecs.hashCode())) * 31;
      String duration = this.duration;
      result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
      EpisodeVideoInfo video = this.video;
      result = (result + (video == null ? 0 : video.hashCode())) * 31;
      XtreamEpisodeAudioInfo audio = this.audio;
      result = (result + (audio == null ? 0 : audio.hashCode())) * 31;
      Integer bitrate = this.bitrate;
      result = (result + (bitrate == null ? 0 : bitrate.hashCode())) * 31;
      String releaseDate = this.releaseDate;
      result = (result + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
      String movieImage = this.movieImage;
      return result + (movieImage != null ? movieImage.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Video and audio print through their own toString, and null fields print as the text null.
      StringBuilder builder = (new StringBuilder()).append("XtreamEpisodeInfo(plot=").append(this.plot).append(", rating=").append(this.rating).append(", durationSecs=").append(this.durationSecs).append(", duration=").append(this.duration).append(", video=").append(this.video).append(", audio=").append(this.audio).append(", bitrate=").append(this.bitrate).append(", releaseDate=").append(this.releaseDate).append(", movieImage=");
      String movieImage = this.movieImage;
      return builder.append(movieImage).append(")").toString();
   }
}
