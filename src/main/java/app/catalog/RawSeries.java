/*
 * Holds one series record read from serialized input, with three required fields (seriesId, num,
 * name) and sixteen optional ones that are null when absent. Instances come only from the bitmask
 * constructor used by the serializer, which rejects input missing any required field. equals and
 * hashCode compare and mix all nineteen fields in declaration order, and toString lists them in
 * that same order.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RawSeries {
   public static final RawSeriesCompanion Companion = new RawSeriesCompanion();
   public final int seriesId;
   public final int num;
   public final String name;
   public final String categoryId;
   public final String coverPath;
   public final String plot;
   public final String cast;
   public final String director;
   public final String genre;
   public final String releaseDate;
   public final String rating;
   /**
    * rating is kept as text while rating5Based is a nullable Double; they are stored independently
    * and neither is derived from the other here.
    */
   public final Double rating5Based;
   public final String backdropPathSuffix;
   public final String youtubeTrailer;
   public final String episodeRunTime;
   /**
    * tmdbId and lastModified are boxed so that null can mean absent, kept distinct from an
    * explicit 0.
    */
   public final Integer tmdbId;
   public final Long lastModified;
   public final String syncedAt;
   public final String updatedAt;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RawSeries(seriesId=");
      builder.append(this.seriesId).append(", num=").append(this.num).append(", name=").append(this.name).append(", categoryId=").append(this.categoryId).append(", coverPath=").append(this.coverPath).append(", plot=").append(this.plot).append(", cast=").append(this.cast).append(", director=").append(this.director).append(", genre=").append(this.genre).append(", releaseDate=").append(this.releaseDate).append(", rating=").append(this.rating).append(", rating5Based=").append(this.rating5Based).append(", backdropPathSuffix=").append(this.backdropPathSuffix).append(", youtubeTrailer=").append(this.youtubeTrailer).append(", episodeRunTime=").append(this.episodeRunTime).append(", tmdbId=").append(this.tmdbId).append(", lastModified=").append(this.lastModified).append(", syncedAt=").append(this.syncedAt).append(", updatedAt=").append(this.updatedAt).append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // seriesId and num enter as raw ints; for seriesId = 1 and num = 2 this gives (1 * 31 + 2) *
      // 31 = 1023 before name's hash is added. name is hashed without a null guard, so it must be
      // non-null. Every other reference field below contributes 0 when null.
      int result = ((this.seriesId * 31 + this.num) * 31 + this.name.hashCode()) * 31;
      result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
      result = (result + (this.coverPath == null ? 0 : this.coverPath.hashCode())) * 31;
      result = (result + (this.plot == null ? 0 : this.plot.hashCode())) * 31;
      result = (result + (this.cast == null ? 0 : this.cast.hashCode())) * 31;
      result = (result + (this.director == null ? 0 : this.director.hashCode())) * 31;
      result = (result + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
      result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
      result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
      result = (result + (this.rating5Based == null ? 0 : this.rating5Based.hashCode())) * 31;
      result = (result + (this.backdropPathSuffix == null ? 0 : this.backdropPathSuffix.hashCode())) * 31;
      result = (result + (this.youtubeTrailer == null ? 0 : this.youtubeTrailer.hashCode())) * 31;
      result = (result + (this.episodeRunTime == null ? 0 : this.episodeRunTime.hashCode())) * 31;
      result = (result + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31;
      result = (result + (this.lastModified == null ? 0 : this.lastModified.hashCode())) * 31;
      result = (result + (this.syncedAt == null ? 0 : this.syncedAt.hashCode())) * 31;
      // The final field is added without a trailing multiply, so each of the nineteen fields gets
      // its own power of 31.
      return result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RawSeries)) {
         return false;
      } else {
         RawSeries other = (RawSeries)o;
         // Comparison stops at the first differing field. The two int keys are checked with plain
         // comparisons, and the reference fields go through Intrinsics.areEqual, where null
         // matches only null.
         if (this.seriesId != other.seriesId) {
            return false;
         } else if (this.num != other.num) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryId, other.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverPath, other.coverPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.plot, other.plot)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cast, other.cast)) {
            return false;
         } else if (!Intrinsics.areEqual(this.director, other.director)) {
            return false;
         } else if (!Intrinsics.areEqual(this.genre, other.genre)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseDate, other.releaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rating, other.rating)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rating5Based, other.rating5Based)) {
            // rating5Based is compared through Double.equals, so NaN matches NaN while 0.0 does
            // not match -0.0.
            return false;
         } else if (!Intrinsics.areEqual(this.backdropPathSuffix, other.backdropPathSuffix)) {
            return false;
         } else if (!Intrinsics.areEqual(this.youtubeTrailer, other.youtubeTrailer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodeRunTime, other.episodeRunTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tmdbId, other.tmdbId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastModified, other.lastModified)) {
            return false;
         } else if (!Intrinsics.areEqual(this.syncedAt, other.syncedAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.updatedAt, other.updatedAt);
         }
      }
   }

   // Used by the generated serializer; each bit of seen marks a field present in the input.
   public RawSeries(int seen, int seriesId, int num, String name, String categoryId, String coverPath, String plot, String cast, String director, String genre, String releaseDate, String rating, Double rating5Based, String backdropPathSuffix, String youtubeTrailer, String episodeRunTime, Integer tmdbId, Long lastModified, String syncedAt, String updatedAt) {
      // 7 covers bits 0 to 2, so seriesId, num and name must all be present. For example seen = 5
      // gives 5 & 7 = 5, and num is reported as missing.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, RawSeriesSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      // The required fields are copied without a null check; the mask test above is their only
      // guard.
      this.seriesId = seriesId;
      this.num = num;
      this.name = name;
      // Each optional field owns the next power of two, from 8 for categoryId up to 262144 (bit
      // 18) for updatedAt, and falls back to null when its bit is clear. A minimal seen of 7
      // therefore leaves all sixteen optional fields null.
      if ((seen & 8) == 0) {
         this.categoryId = null;
      } else {
         this.categoryId = categoryId;
      }

      if ((seen & 16) == 0) {
         this.coverPath = null;
      } else {
         this.coverPath = coverPath;
      }

      if ((seen & 32) == 0) {
         this.plot = null;
      } else {
         this.plot = plot;
      }

      if ((seen & 64) == 0) {
         this.cast = null;
      } else {
         this.cast = cast;
      }

      if ((seen & 128) == 0) {
         this.director = null;
      } else {
         this.director = director;
      }

      if ((seen & 256) == 0) {
         this.genre = null;
      } else {
         this.genre = genre;
      }

      if ((seen & 512) == 0) {
         this.releaseDate = null;
      } else {
         this.releaseDate = releaseDate;
      }

      if ((seen & 1024) == 0) {
         this.rating = null;
      } else {
         this.rating = rating;
      }

      if ((seen & 2048) == 0) {
         this.rating5Based = null;
      } else {
         this.rating5Based = rating5Based;
      }

      if ((seen & 4096) == 0) {
         this.backdropPathSuffix = null;
      } else {
         this.backdropPathSuffix = backdropPathSuffix;
      }

      if ((seen & 8192) == 0) {
         this.youtubeTrailer = null;
      } else {
         this.youtubeTrailer = youtubeTrailer;
      }

      if ((seen & 16384) == 0) {
         this.episodeRunTime = null;
      } else {
         this.episodeRunTime = episodeRunTime;
      }

      // Bits 15 to 17 (32768, 65536, 131072) gate tmdbId, lastModified and syncedAt. A clear bit
      // gives null rather than zero, so absence stays distinguishable from a sent value of 0.
      if ((32768 & seen) == 0) {
         this.tmdbId = null;
      } else {
         this.tmdbId = tmdbId;
      }

      if ((65536 & seen) == 0) {
         this.lastModified = null;
      } else {
         this.lastModified = lastModified;
      }

      if ((131072 & seen) == 0) {
         this.syncedAt = null;
      } else {
         this.syncedAt = syncedAt;
      }

      if ((seen & 262144) == 0) {
         this.updatedAt = null;
      } else {
         this.updatedAt = updatedAt;
      }

   }
}
