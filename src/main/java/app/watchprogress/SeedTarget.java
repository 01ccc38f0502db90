/*
 * Immutable value holding a credential id, a series id, an optional CachedEpisode successor, a
 * thumbnail URL and a tmdbId. Equality, hashing and the text form all cover these five fields.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.CachedEpisode;
import app.util.HashUtils;

public final class SeedTarget {
   public final CachedEpisode successor;
   public final String seriesId;
   public final String credentialId;
   public final String thumbnailUrl;
   public final Integer tmdbId;

   /**
    * Throws if credentialId or seriesId is null; successor, thumbnailUrl and tmdbId may be null.
    */
   public SeedTarget(String credentialId, String seriesId, CachedEpisode successor, String thumbnailUrl, Integer tmdbId) {
      Intrinsics.checkNotNullParameter(credentialId, "credentialId");
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      this.credentialId = credentialId;
      this.seriesId = seriesId;
      this.successor = successor;
      this.thumbnailUrl = thumbnailUrl;
      this.tmdbId = tmdbId;
   }

   @Override
   public final int hashCode() {
      // Starts from credentialId times 31 and folds in the other fields in the same order equals
      // compares them, multiplying by 31 between steps, so equal objects feed the same inputs in
      // the same order.
      int result = this.credentialId.hashCode() * 31;
      result = HashUtils.mixHash(this.seriesId, result, 31);
      // A null successor adds 0 here.
      CachedEpisode next = this.successor;
      result = ((next == null ? 0 : next.hashCode()) + result) * 31;
      String thumbnail = this.thumbnailUrl;
      result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
      Integer tmdb = this.tmdbId;
      // tmdbId is added last with no further multiply; null adds 0, and tmdbId 42 adds 42, since
      // an Integer's hashCode is its value.
      return result + (tmdb != null ? tmdb.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Produces text such as SeedTarget(credentialId=c1, seriesId=s1, successor=null,
      // thumbnailUrl=null, tmdbId=7), with absent fields printed as null.
      StringBuilder builder = new StringBuilder("SeedTarget(credentialId=");
      builder.append(this.credentialId);
      builder.append(", seriesId=");
      builder.append(this.seriesId);
      builder.append(", successor=");
      builder.append(this.successor);
      builder.append(", thumbnailUrl=");
      builder.append(this.thumbnailUrl);
      builder.append(", tmdbId=");
      builder.append(this.tmdbId);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeedTarget)) {
         return false;
      } else {
         SeedTarget that = (SeedTarget)other;
         // Each field is compared with null-tolerant equality, and the first mismatch returns
         // false.
         if (!Intrinsics.areEqual(this.credentialId, that.credentialId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seriesId, that.seriesId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.successor, that.successor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tmdbId, that.tmdbId);
         }
      }
   }
}
