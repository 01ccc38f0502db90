/*
 * Holds per-stream display preferences keyed by streamId, with an optional custom name, icon and
 * cover URL and an int visibility flag. It is built either through the constructor that
 * null-checks streamId or by RawStreamPrefSerializer through the bitmask constructor. The bitmask
 * constructor requires only streamId and defaults visible to 1 and the strings to null. equals and
 * hashCode cover all five fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RawStreamPref {
   public static final RawStreamPrefCompanion Companion = new RawStreamPrefCompanion();
   public final String streamId;
   public final String customName;
   public final String customIcon;
   /**
    * visible is an int, not a boolean. The serializer treats 1 as its default, so only values
    * other than 1 are written when defaults are omitted.
    */
   public final int visible;
   public final String coverUrl;

   /**
    * visible comes first in this parameter list, unlike the field order. Only streamId is passed
    * to Intrinsics.e.
    */
   public RawStreamPref(int visible, String streamId, String customName, String customIcon, String coverUrl) {
      Intrinsics.checkNotNullParameter(streamId, "streamId");
      this.streamId = streamId;
      this.customName = customName;
      this.customIcon = customIcon;
      this.visible = visible;
      this.coverUrl = coverUrl;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RawStreamPref(streamId=");
      builder.append(this.streamId).append(", customName=").append(this.customName).append(", customIcon=").append(this.customIcon).append(", visible=").append(this.visible).append(", coverUrl=").append(this.coverUrl).append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // streamId is hashed without a null guard, the three optional strings add 0 when null, and
      // visible enters as its raw int.
      int result = this.streamId.hashCode() * 31;
      result = (result + (this.customName == null ? 0 : this.customName.hashCode())) * 31;
      result = ((result + (this.customIcon == null ? 0 : this.customIcon.hashCode())) * 31 + this.visible) * 31;
      return result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RawStreamPref)) {
         return false;
      } else {
         RawStreamPref other = (RawStreamPref)o;
         if (!Intrinsics.areEqual(this.streamId, other.streamId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customName, other.customName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customIcon, other.customIcon)) {
            return false;
         } else if (this.visible != other.visible) {
            return false;
         } else {
            return Intrinsics.areEqual(this.coverUrl, other.coverUrl);
         }
      }
   }

   // Used by the generated serializer; each bit of seen marks a field present in the input.
   public RawStreamPref(int seen, int visible, String streamId, String customName, String customIcon, String coverUrl) {
      // Only bit 0, streamId, is required. For example seen = 30, meaning every optional element
      // but no stream_id, gives 30 & 1 = 0 and throws.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, RawStreamPrefSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.streamId = streamId;
      if ((seen & 2) == 0) {
         this.customName = null;
      } else {
         this.customName = customName;
      }

      if ((seen & 4) == 0) {
         this.customIcon = null;
      } else {
         this.customIcon = customIcon;
      }

      // A clear bit 8 means no visible element arrived, which yields 1 rather than the 0 the
      // serializer starts with. For example seen = 1 gives visible 1 with null name, icon and
      // cover.
      if ((seen & 8) == 0) {
         this.visible = 1;
      } else {
         this.visible = visible;
      }

      if ((seen & 16) == 0) {
         this.coverUrl = null;
      } else {
         this.coverUrl = coverUrl;
      }

   }
}
