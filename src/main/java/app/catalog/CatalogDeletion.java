/*
 * Records that one catalog item of a given content type was deleted, with an optional Instant of
 * deletion, as an immutable value whose equality and hash cover all three fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;

public final class CatalogDeletion {
   public final CatalogContentType contentType;
   public final long itemId;
   public final Instant deletedAt;

   /**
    * No argument is null-checked. hashCode dereferences contentType, so it must be non-null before
    * hashing, while deletedAt may be null.
    */
   public CatalogDeletion(CatalogContentType contentType, long itemId, Instant deletedAt) {
      this.contentType = contentType;
      this.itemId = itemId;
      this.deletedAt = deletedAt;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CatalogDeletion(contentType=");
      builder.append(this.contentType).append(", itemId=").append(this.itemId).append(", deletedAt=").append(this.deletedAt).append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      int typeHash = this.contentType.hashCode() * 31;
      int itemHash = (int) (this.itemId ^ this.itemId >>> 32);
      Instant deleted = this.deletedAt;
      int deletedHash;
      if (deleted == null) {
         deletedHash = 0;
      } else {
         deletedHash = deleted.hashCode();
      }

      // With a null deletedAt the last term adds 0, so the result is (contentType hash * 31 +
      // folded itemId) * 31.
      return (typeHash + itemHash) * 31 + deletedHash;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CatalogDeletion)) {
         return false;
      } else {
         CatalogDeletion other = (CatalogDeletion)o;
         // contentType is compared by identity with != rather than equals, so a match requires the
         // very same contentType instance.
         if (this.contentType != other.contentType) {
            return false;
         } else if (this.itemId != other.itemId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deletedAt, other.deletedAt);
         }
      }
   }
}
