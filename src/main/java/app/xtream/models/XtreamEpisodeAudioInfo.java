/*
 * Holds an optional audio codec and channel count, built by XtreamEpisodeAudioInfoSerializer from
 * a bit mask of the elements it saw. Either field stays null when its element was absent. Equality
 * and hashing use both fields.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class XtreamEpisodeAudioInfo {
   public static final XtreamEpisodeAudioInfoCompanion Companion = new XtreamEpisodeAudioInfoCompanion();
   public final String codec;
   public final Integer channels;

   // seenFields: bit mask of the elements present; absent ones stay null
   public XtreamEpisodeAudioInfo(int seenFields, Integer channels, String codec) {
      // Bit 1 marks codec and bit 2 marks channels. The parameter list puts channels before codec,
      // which is the reverse of the element order.
      if((seenFields & 1) == 0) {
         this.codec = null;
      } else {
         this.codec = codec;
      }

      if((seenFields & 2) == 0) {
         this.channels = null;
      } else {
         this.channels = channels;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof XtreamEpisodeAudioInfo)) {
         return false;
      } else {
         XtreamEpisodeAudioInfo audioInfo = (XtreamEpisodeAudioInfo)other;
         if(!Intrinsics.areEqual(this.codec, audioInfo.codec)) {
            return false;
         } else if(!Intrinsics.areEqual(this.channels, audioInfo.channels)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String codec = this.codec;
      int channelsHash = 0;
      int codecHash;
      if(codec == null) {
         codecHash = 0;
      } else {
         codecHash = codec.hashCode();
      }

      // For example, codec null and channels 2 give 0*31 + 2 = 2.
      int result = codecHash * 31;
      Integer channels = this.channels;
      if(channels != null) {
         channelsHash = channels.hashCode();
      }

      return result + channelsHash;
   }

   @Override
   public String toString() {
      return "XtreamEpisodeAudioInfo(codec=" + this.codec + ", channels=" + this.channels + ")";
   }
}
