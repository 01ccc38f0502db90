/*
 * Holds a deletion paging position as a value made of a delete stamp, a content type and an item
 * id, with equality and hashing over all three.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class DeletionCursor {
   public final int contentType;
   public final String deletedAt;
   public final long itemId;

   /**
    * The argument order (contentType, itemId, deletedAt) differs from the field order shown by
    * toString.
    */
   public DeletionCursor(int contentType, long itemId, String deletedAt) {
      this.deletedAt = deletedAt;
      this.contentType = contentType;
      this.itemId = itemId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeletionCursor)) {
         return false;
      } else {
         DeletionCursor that = (DeletionCursor)other;
         if (!Intrinsics.areEqual(this.deletedAt, that.deletedAt)) {
            return false;
         } else if (this.contentType != that.contentType) {
            return false;
         } else {
            return this.itemId == that.itemId;
         }
      }
   }

   @Override
   public final int hashCode() {
      int deletedAtHash = this.deletedAt.hashCode();
      int contentType = this.contentType;
      long itemId = this.itemId;
      // itemId is folded into an int by XOR of its high and low halves, as Long.hashCode does:
      // itemId 4294967301 (2^32 + 5) gives 5 ^ 1 = 4. deletedAt is hashed directly, so it must be
      // non-null here.
      return (deletedAtHash * 31 + contentType) * 31 + (int)(itemId ^ itemId >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DeletionCursor(deletedAt=");
      builder.append(this.deletedAt);
      builder.append(", contentType=");
      builder.append(this.contentType);
      builder.append(", itemId=");
      return android.support.v4.media.session.a_2.g(this.itemId, ")", builder);
   }
}
