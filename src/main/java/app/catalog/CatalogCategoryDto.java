/*
 * Holds one catalog category as an immutable value with ten public final fields. It is built
 * either directly through the ten-argument constructor or by the serializer through the
 * constructor that takes a presence bitmask. The direct constructor rejects a null categoryId,
 * categoryName or credentialId. The bitmask constructor instead requires the bits for categoryId,
 * categoryName, contentType and credentialId and fills fixed defaults for the rest. equals,
 * hashCode and toString cover all ten fields in declaration order, so two instances match only
 * when every field matches.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CatalogCategoryDto {
   public static final CatalogCategoryDtoCompanion Companion = new CatalogCategoryDtoCompanion();
   public final String categoryId;
   public final String categoryName;
   public final int parentId;
   public final String contentType;
   public final String customCategoryName;
   public final boolean isVisible;
   public final int sortOrder;
   public final String credentialId;
   public final String contentSortMode;
   public final long lastUpdated;

   /**
    * Only categoryId, categoryName and credentialId are null-checked here; contentType,
    * customCategoryName and contentSortMode are stored exactly as given.
    */
   public CatalogCategoryDto(String categoryId, String categoryName, int parentId, String contentType, String customCategoryName, boolean isVisible, int sortOrder, String credentialId, String contentSortMode, long lastUpdated) {
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      Intrinsics.checkNotNullParameter(credentialId, "credentialId");
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.parentId = parentId;
      this.contentType = contentType;
      this.customCategoryName = customCategoryName;
      this.isVisible = isVisible;
      this.sortOrder = sortOrder;
      this.credentialId = credentialId;
      this.contentSortMode = contentSortMode;
      this.lastUpdated = lastUpdated;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CatalogCategoryDto(categoryId=");
      builder.append(this.categoryId).append(", categoryName=").append(this.categoryName).append(", parentId=").append(this.parentId).append(", contentType=").append(this.contentType).append(", customCategoryName=").append(this.customCategoryName).append(", isVisible=").append(this.isVisible).append(", sortOrder=").append(this.sortOrder).append(", credentialId=").append(this.credentialId).append(", contentSortMode=").append(this.contentSortMode).append(", lastUpdated=").append(this.lastUpdated).append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31. customCategoryName is the only
      // reference field guarded for null, so contentType and contentSortMode must be non-null
      // whenever the object is hashed.
      int result = this.categoryId.hashCode() * 31;
      result = ((result + this.categoryName.hashCode()) * 31 + this.parentId) * 31;
      result = (result + this.contentType.hashCode()) * 31;
      // isVisible adds 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
      result = (((result + (this.customCategoryName == null ? 0 : this.customCategoryName.hashCode())) * 31 + (this.isVisible ? 1231 : 1237)) * 31 + this.sortOrder) * 31;
      result = (result + this.credentialId.hashCode()) * 31;
      result = (result + this.contentSortMode.hashCode()) * 31;
      // lastUpdated is reduced to an int by XOR of its upper and lower 32 bits, as Long.hashCode
      // does; for example 0x100000002 gives 1 ^ 2 = 3.
      return result + (int) (this.lastUpdated ^ this.lastUpdated >>> 32);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CatalogCategoryDto)) {
         return false;
      } else {
         CatalogCategoryDto other = (CatalogCategoryDto)o;
         if (!Intrinsics.areEqual(this.categoryId, other.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) {
            return false;
         } else if (this.parentId != other.parentId) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentType, other.contentType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customCategoryName, other.customCategoryName)) {
            return false;
         } else if (this.isVisible != other.isVisible) {
            return false;
         } else if (this.sortOrder != other.sortOrder) {
            return false;
         } else if (!Intrinsics.areEqual(this.credentialId, other.credentialId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentSortMode, other.contentSortMode)) {
            return false;
         } else {
            return this.lastUpdated == other.lastUpdated;
         }
      }
   }

   // Used by the generated serializer; each bit of seen marks a field present in the input.
   public CatalogCategoryDto(int seen, String categoryId, String categoryName, int parentId, String contentType, String customCategoryName, boolean isVisible, int sortOrder, String credentialId, String contentSortMode, long lastUpdated) {
      // 139 is 1 + 2 + 8 + 128, the bits of categoryId, categoryName, contentType and
      // credentialId. For example seen = 135 gives 135 & 139 = 131, so the clear contentType bit
      // makes the helper report the missing fields against the serializer's descriptor.
      if (139 != (seen & 139)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 139, CatalogCategoryDtoSerializer.INSTANCE.getDescriptor());
         // Control does not continue past the helper call; this throw only ends the path so no
         // final field needs assigning on it.
         throw null;
      }

      this.categoryId = categoryId;
      this.categoryName = categoryName;
      // Absent optional fields take fixed defaults: parentId 0, customCategoryName null, isVisible
      // true, sortOrder 0, contentSortMode "default" and lastUpdated 0. A minimal input with seen
      // = 139 therefore yields isVisible true and contentSortMode "default".
      if ((seen & 4) == 0) {
         this.parentId = 0;
      } else {
         this.parentId = parentId;
      }

      this.contentType = contentType;
      if ((seen & 16) == 0) {
         this.customCategoryName = null;
      } else {
         this.customCategoryName = customCategoryName;
      }

      if ((seen & 32) == 0) {
         // Visibility defaults to true, unlike the numeric fields, so input lacking that element
         // produces isVisible = true rather than false.
         this.isVisible = true;
      } else {
         this.isVisible = isVisible;
      }

      if ((seen & 64) == 0) {
         this.sortOrder = 0;
      } else {
         this.sortOrder = sortOrder;
      }

      this.credentialId = credentialId;
      if ((seen & 256) == 0) {
         this.contentSortMode = "default";
      } else {
         this.contentSortMode = contentSortMode;
      }

      if ((seen & 512) == 0) {
         this.lastUpdated = 0L;
      } else {
         this.lastUpdated = lastUpdated;
      }

   }
}
