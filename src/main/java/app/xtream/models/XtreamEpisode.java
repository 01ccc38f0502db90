/*
 * Holds one episode record, which XtreamEpisodeSerializer builds from a bit mask of the nine
 * elements it found. Each absent element gets a fixed default: an empty id, zero for the episode
 * and season numbers, "mp4" for the container extension, and null for the other fields. The
 * serializer checks against these same defaults when encoding, so a field left at its default is
 * not written unless the encoder asks for defaults. Equality, hashing and the text form cover all
 * nine fields in declaration order. The nested info is compared through its own equals and
 * hashCode.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class XtreamEpisode {
   /**
    * Shared holder whose serializer() returns XtreamEpisodeSerializer.INSTANCE.
    */
   public static final XtreamEpisodeCompanion Companion = new XtreamEpisodeCompanion();
   public final String id;
   public final int episodeNum;
   public final String title;
   public final String containerExtension;
   public final XtreamEpisodeInfo info;
   public final String customSid;
   public final String added;
   public final int season;
   public final String directSource;

   // seenFields: bit mask of the elements present; absent ones take their defaults
   public XtreamEpisode(int seenFields, String id, int episodeNum, String title, String containerExtension, XtreamEpisodeInfo info, String customSid, String added, int season, String directSource) {
      // Bits map to descriptor indices 0 to 8: 1 is id, 2 episodeNum, 4 title, 8
      // containerExtension, 16 info, 32 customSid, 64 added, 128 season and 256 directSource. For
      // example, a mask of 129 keeps only id and season from the arguments.
      if((seenFields & 1) == 0) {
         this.id = "";
      } else {
         this.id = id;
      }

      if((seenFields & 2) == 0) {
         this.episodeNum = 0;
      } else {
         this.episodeNum = episodeNum;
      }

      if((seenFields & 4) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if((seenFields & 8) == 0) {
         // This default is not null or empty, unlike the other strings. The serializer leaves the
         // element out while it still equals "mp4".
         this.containerExtension = "mp4";
      } else {
         this.containerExtension = containerExtension;
      }

      if((seenFields & 16) == 0) {
         this.info = null;
      } else {
         this.info = info;
      }

      if((seenFields & 32) == 0) {
         this.customSid = null;
      } else {
         this.customSid = customSid;
      }

      if((seenFields & 64) == 0) {
         this.added = null;
      } else {
         this.added = added;
      }

      if((seenFields & 128) == 0) {
         this.season = 0;
      } else {
         this.season = season;
      }

      if((seenFields & 256) == 0) {
         this.directSource = null;
      } else {
         this.directSource = directSource;
      }
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order, and the first mismatch returns false.
      // Intrinsics.areEqual treats two nulls as equal.
      if(this == other) {
         return true;
      } else if(!(other instanceof XtreamEpisode)) {
         return false;
      } else {
         XtreamEpisode episode = (XtreamEpisode)other;
         if(!Intrinsics.areEqual(this.id, episode.id)) {
            return false;
         } else if(this.episodeNum != episode.episodeNum) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, episode.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.containerExtension, episode.containerExtension)) {
            return false;
         } else if(!Intrinsics.areEqual(this.info, episode.info)) {
            return false;
         } else if(!Intrinsics.areEqual(this.customSid, episode.customSid)) {
            return false;
         } else if(!Intrinsics.areEqual(this.added, episode.added)) {
            return false;
         } else if(this.season != episode.season) {
            return false;
         } else if(!Intrinsics.areEqual(this.directSource, episode.directSource)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step adds the next field and multiplies the running total by 31. Int fields are added
      // directly and null references add 0. For example, an id with hash 0 and episodeNum 3 give
      // (0*31+3)*31 = 93 before title is folded in.
      int result = (this.id.hashCode() * 31 + this.episodeNum) * 31;
      String title = this.title;
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      result = (result + this.containerExtension.hashCode()) * 31;
      XtreamEpisodeInfo info = this.info;
      result = (result + (info == null ? 0 : info.hashCode())) * 31;
      String customSid = this.customSid;
      result = (result + (customSid == null ? 0 : customSid.hashCode())) * 31;
      String added = this.added;
      // season is a primitive int, so it is added with no null check.
      result = ((result + (added == null ? 0 : added.hashCode())) * 31 + this.season) * 31;
      String directSource = this.directSource;
      return result + (directSource != null ? directSource.hashCode() : 0);
   }

   @Override
   public String toString() {
      // The nested info prints through its own toString, and a null field appends the text null.
      StringBuilder builder = (new StringBuilder()).append("XtreamEpisode(id=").append(this.id).append(", episodeNum=").append(this.episodeNum).append(", title=").append(this.title).append(", containerExtension=").append(this.containerExtension).append(", info=").append(this.info).append(", customSid=").append(this.customSid).append(", added=").append(this.added).append(", season=").append(this.season).append(", directSource=");
      String directSource = this.directSource;
      return builder.append(directSource).append(")").toString();
   }
}
